package com.bridarex.baby4.view.playback

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.popup.PopupStateListener
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby4.view.popup.Baby4PlaybackCalendarPopupView
import popup.PopupFactory

/**
 * Holds one calendar popup at a time. Each show() replaces the stored reference.
 */
object PlaybackPopupManager {
    private var popupView: BasePopupView? = null
    private var dismissWhenHidden = false

    fun show(
        context: Context,
        anchorView: View?,
        selectedDate: IntArray?,
        recordDates: List<String>?,
        calendarListener: CalendarChangeListener?,
        popupStateListener: PopupStateListener?
    ): PlaybackPopupManager {
        val popupView = Baby4PlaybackCalendarPopupView(context, false, selectedDate, recordDates, calendarListener)
        // Anchored to anchorView with no shadow background. Touches outside do not dismiss it.
        this.popupView = PopupFactory.PopupBuilder(context)
            .setHasShadowBg(false)
            .setDismissOnTouchOutside(false)
            .atView(anchorView)
            .setListener(popupStateListener)
            .asCustom(popupView)

        return this
    }

    fun dismiss() {
        if (popupView != null) {
            if (popupView!!.H()) {
                popupView!!.u()
            }
        }

        // The reference is cleared on every call, even when no dismissal call was made.
        popupView = null
    }

    fun isShowing(): Boolean {
        return popupView != null && popupView!!.H()
    }

    /**
     * Does nothing once dismissWhenHidden is set. Otherwise the check runs on the main thread
     * after delay ms.
     */
    fun scheduleCheck(delay: Long) {
        if (dismissWhenHidden) {
            return
        }

        Handler(Looper.getMainLooper()).postDelayed({
            runDismissCheck()
        }, delay)
    }

    private fun runDismissCheck() {
        dismissOrShow()
    }

    fun dismissOrShow() {
        if (popupView != null) {
            if (!popupView!!.H()) {
                if (dismissWhenHidden) {
                    popupView!!.u()
                    popupView = null
                } else {
                    popupView!!.P()
                }
            }
        }
    }
}
