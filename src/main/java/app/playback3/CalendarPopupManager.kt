/*
 * Keeps one XPopup calendar popup anchored to a view and shows it after a delay. showCalendar
 * builds and stores the popup without showing it. toggleDelayed later posts toggle to the main
 * thread, which shows the popup only if it is still stored and not yet visible. dismiss hides and
 * forgets it, so a toggle still pending then does nothing.
 */
package app.playback3

import com.lxj.xpopup.XPopup
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby3.view.popup.Baby3PlaybackCalendarPopupView
import com.lxj.xpopup.interfaces.XPopupCallback

object CalendarPopupManager {
    private var popupView: BasePopupView? = null
    private var dismissImmediately = false

    fun dismiss() {
        if (popupView?.isShow == true) {
            popupView?.dismiss()
        }
        popupView = null
    }

    fun isPopupShowing(): Boolean = popupView?.isShow == true

    fun showCalendar(
        context: Context,
        anchor: View?,
        selectedDate: IntArray?,
        scheme: List<String>?,
        listener: CalendarListener?,
        stateListener: XPopupCallback?
    ): CalendarPopupManager {
        val calendarPopup = Baby3PlaybackCalendarPopupView(
            context,
            false,
            selectedDate,
            scheme,
            listener
        )
        // The builder turns off the shadow background and dragging, positions the popup relative
        // to anchor, and passes the popup's state callbacks to stateListener.
        val popup = XPopup.Builder(context).hasShadowBg(false).enableDrag(false).atView(anchor)
            .setPopupCallback(stateListener)
        popupView = popup.asCustom(calendarPopup)
        return this
    }

    /**
     * Does nothing when no popup is stored or the stored one is already showing.
     */
    private fun toggle() {
        if (popupView != null) {
            if (popupView?.isShow == false) {
                if (dismissImmediately) {
                    popupView?.dismiss()
                    popupView = null
                } else {
                    popupView?.show()
                }
            }
        }
    }

    /**
     * The post uses the main looper, so toggle runs on the UI thread whichever thread calls this;
     * nothing is posted while dismissImmediately is set.
     */
    fun toggleDelayed(delayMillis: Long) {
        if (dismissImmediately) return
        Handler(Looper.getMainLooper()).postDelayed({ toggle() }, delayMillis)
    }
}
