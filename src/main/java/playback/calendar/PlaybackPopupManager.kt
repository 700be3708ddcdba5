/*
 * Keeps one XPopup calendar popup in singleton state. show wraps a Baby2PlaybackCalendarPopupView,
 * built from the date, event strings and listener, in a popup anchored at targetView with no
 * shadow and no dismissal on outside touch, then stores it. forceDismiss closes a showing popup
 * and always drops the reference. dismissDelayed defers dismissPopup to the main looper.
 */
package playback.calendar

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby2new.view.popup.Baby2PlaybackCalendarPopupView

object PlaybackPopupManager {
    private var popupView: BasePopupView? = null
    /**
     * Read by dismissDelayed and dismissPopup; it starts false and nothing here changes it.
     */
    private var autoDismiss: Boolean = false

    fun show(mContext: Context, targetView: View?, date: IntArray?, events: List<String>?, listener: CalendarSelectionListener?, callback: SimpleCallback?): PlaybackPopupManager {
        val calendarPopup = Baby2PlaybackCalendarPopupView(mContext, false, date, events, listener)
        popupView = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .atView(targetView)
            .setPopupCallback(callback)
            .asCustom(calendarPopup)
        return this
    }

    fun dismissDelayed(timeMillis: Long) {
        if (autoDismiss) return
        // A new main-looper Handler runs runDismiss after timeMillis, so the check runs on the UI
        // thread whichever thread calls this.
        Handler(Looper.getMainLooper()).postDelayed(::runDismiss, timeMillis)
    }

    fun runDismiss() {
        dismissPopup()
    }

    fun forceDismiss() {
        // Dismisses only a showing popup, but the reference is cleared in every case.
        if (popupView != null && popupView!!.isShow) {
            popupView?.dismiss()
        }
        popupView = null
    }

    fun isPopupShowing(): Boolean {
        return (popupView != null && popupView!!.isShow)
    }

    private fun dismissPopup() {
        // Acts only while a popup is stored and isShow is false. With autoDismiss the reference is
        // dropped; otherwise it is kept.
        if (popupView != null && !popupView!!.isShow && popupView != null) {
            if (autoDismiss) {
                popupView!!.dismiss()
                popupView = null
            } else popupView!!.show()
        }
    }
}
