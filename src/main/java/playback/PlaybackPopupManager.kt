/*
 * Keeps a single calendar popup, built with XPopup and anchored to a view, in a singleton field.
 * show only builds and stores the popup. hideIfIdle puts a built but hidden popup on screen, and
 * hideDelayed schedules that call on the main thread.
 */
package playback

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby2.view.popup.Baby2PlaybackCalendarPopupView

@SuppressLint("StaticFieldLeak")
object PlaybackPopupManager {

    private var popup: BasePopupView? = null

    /**
     * While true, hideDelayed does nothing and hideIfIdle dismisses the popup instead of showing
     * it.
     */
    private var dismissWhenHidden = false

    fun show(
        context: Context,
        anchor: View?,
        selectedDate: IntArray?,
        datesWithRecords: List<String>?,
        onDateSelected: CalendarListener?,
        lifecycleListener: SimpleCallback?
    ): PlaybackPopupManager {
        val dialog = Baby2PlaybackCalendarPopupView(
            context,
            false,
            selectedDate,
            datesWithRecords,
            onDateSelected
        )

        popup = XPopup.Builder(context)
            .hasShadowBg(false)
            .enableDrag(false)
            .atView(anchor)
            .setPopupCallback(lifecycleListener)
            .asCustom(dialog)

        return this
    }

    fun hideDelayed(delayMillis: Long) {
        if (dismissWhenHidden) return
        // A new main-looper Handler is made on each call, so a pending call cannot be cancelled.
        // When it runs, it acts on whatever popup is stored at that time.
        Handler(Looper.getMainLooper()).postDelayed({
            hideIfIdle()
        }, delayMillis)
    }

    fun dismiss() {
        if (popup?.isShow == true) {
            popup!!.dismiss()
        }
        popup = null
    }

    fun isShowing(): Boolean {
        return popup?.isShow == true
    }

    // Brings a hidden popup back on screen, or drops it when it is flagged for dismissal.
    fun hideIfIdle() {
        val current = popup
        if (current == null || current.isShow) return
        if (dismissWhenHidden) {
            current.dismiss()
            popup = null
            return
        }
        current.show()
    }
}
