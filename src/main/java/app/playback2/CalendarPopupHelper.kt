/*
 * Keeps at most one calendar popup in a singleton field, so later calls can check or close it.
 * showCalendarPopup wraps a Baby2PlusPlaybackCalendarPopupView in an XPopup with no shadow
 * background and no drag, anchored to attachView. It stores that popup and returns the helper for
 * chaining, but does not show it. dismissCurrent and isPopupShowing read the same field.
 * dismissAfter schedules dismissFromHandler after the given delay unless keepAlive is set.
 */
package app.playback2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby2plus.view.popup.Baby2PlusPlaybackCalendarPopupView

object CalendarPopupHelper {
    private var popupView:BasePopupView? = null

    private var keepAlive = false

    fun dismissFromHandler() {
        dismissPopup()
    }

    fun dismissCurrent() {
        this.popupView?.let { if(it.isShow()) it.dismiss() }
        // The reference is dropped even when isShow() is false, so later dismiss calls do nothing.
        this.popupView = null
    }

    fun isPopupShowing():Boolean {
        return popupView?.isShow()==true
    }

    fun showCalendarPopup(mContext: Context,attachView:View?,selectedDate:IntArray?, recordsYearMonthDays:List<String>?,
                          callback: CalendarChangeListener?, popupStateListener: SimpleCallback?): CalendarPopupHelper {
        val popup = Baby2PlusPlaybackCalendarPopupView(mContext, false, selectedDate, recordsYearMonthDays, callback)
        this.popupView = XPopup.Builder(mContext)
            .hasShadowBg(false)
            .enableDrag(false)
            .atView(attachView)
            .setPopupCallback(popupStateListener)
            .asCustom(popup)

        return this
    }

    fun dismissPopup() {
        this.popupView?.let {
            if(!it.isShow()) {
                if(keepAlive) {
                    it.dismiss()
                    this.popupView = null
                }else {
                    it.show()
                }
            }
        }
    }

    fun dismissAfter(time: Long) {
        if(keepAlive) return
        // A Handler on the main looper runs the delayed dismissal on the UI thread, whichever
        // thread calls this.
        val handler  = Handler(Looper.getMainLooper())
        handler.postDelayed({
            dismissFromHandler()
        }, time)
    }
}
