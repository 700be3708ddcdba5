/*
 * Keeps one calendar popup, built with XPopup and anchored to a view, as shared singleton state.
 * show() only builds and stores the popup. dismissOrShow() displays it later, and scheduleCheck()
 * runs dismissOrShow() on the main thread after a delay. dismissOrShow() acts only on a popup that
 * is not showing: it either shows it again or, when dismissWhenHidden is set, dismisses and drops
 * it. dismiss() closes and drops it at any time.
 */
package com.bridarex.baby4.view.playback

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.bridarex.baby4.view.popup.Baby4PlaybackCalendarPopupView

object PlaybackPopupManager {
    private var popupView: BasePopupView? = null
    private var dismissWhenHidden = false

    fun show(
        context: Context,
        anchorView: View?,
        selectedDate: IntArray?,
        recordDates: List<String>?,
        calendarListener: CalendarChangeListener?,
        popupStateListener: SimpleCallback?
    ): PlaybackPopupManager {
        // The local popupView is the calendar content; the field below holds the wrapper that
        // XPopup builds around it.
        val popupView = Baby4PlaybackCalendarPopupView(context, false, selectedDate, recordDates, calendarListener)
        // No shadow and no dismissal on outside touches; popupStateListener gets the popup's state
        // callbacks.
        this.popupView = XPopup.Builder(context)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .atView(anchorView)
            .setPopupCallback(popupStateListener)
            .asCustom(popupView)

        return this
    }

    fun dismiss() {
        if (popupView != null) {
            if (popupView!!.isShow) {
                popupView!!.dismiss()
            }
        }

        popupView = null
    }

    fun isShowing(): Boolean {
        return popupView != null && popupView!!.isShow
    }

    fun scheduleCheck(delay: Long) {
        if (dismissWhenHidden) {
            return
        }

        // Each call makes a new main-looper Handler and nothing cancels the post, so if dismiss()
        // runs first, dismissOrShow() finds a null popup and does nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            runDismissCheck()
        }, delay)
    }

    private fun runDismissCheck() {
        dismissOrShow()
    }

    fun dismissOrShow() {
        if (popupView != null) {
            if (!popupView!!.isShow) {
                if (dismissWhenHidden) {
                    popupView!!.dismiss()
                    popupView = null
                } else {
                    popupView!!.show()
                }
            }
        }
    }
}
