package app.playback

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.babyprotencent.view.popup.BabyProTencentPlaybackCalendarPopupView

/**
 * 回放弹窗工具类
 */
object PlaybackPopupHelper {

    var dismissOnHide = false

    var currentPopup: BasePopupView? = null

    /**
     * Clears the reference even when the popup is not showing, so the next show always starts from
     * a fresh popup.
     */
    fun dismissPopup() {
        currentPopup?.let { popup ->
            if (popup.isShow()) {
                popup.dismiss()
            }
        }
        currentPopup = null
    }

    fun isPopupShowing(): Boolean {
        return currentPopup?.isShow() == true
    }

    /**
     * 创建回放日历弹窗
     *
     * @param context 上下文
     * @param targetView 目标视图
     * @param selectedDate 选中日期
     * @param recordDates 录制日期列表
     * @param calendarListener 日历监听器
     * @param popupStateListener 弹窗状态监听器
     * @return PlaybackPopupHelper 实例
     */
    fun showPlaybackCalendar(
        context: Context,
        targetView: View?,
        selectedDate: IntArray?,
        recordDates: List<String>?,
        calendarListener: PlaybackCalendarListener?,
        popupStateListener: SimpleCallback?
    ): PlaybackPopupHelper {
        val calendarPopup = BabyProTencentPlaybackCalendarPopupView(context,false, selectedDate, recordDates, calendarListener)
        // Replaces any earlier popup without dismissing it; call dismissPopup first if one may
        // still be open.
        currentPopup = XPopup.Builder(context)
            .hasShadowBg(false)
            .enableDrag(false)
            .atView(targetView)
            .setPopupCallback(popupStateListener)
            .asCustom(calendarPopup)
        return this
    }

    /**
     * Acts only when isShow() is false. With dismissOnHide the popup is released through dismiss();
     * otherwise show() is called and the reference is kept.
     */
    fun closePopup() {
        currentPopup?.let { popup ->
            if (!popup.isShow()) {
                if (dismissOnHide) {
                    popup.dismiss()
                    currentPopup = null
                } else {
                    popup.show()
                }
            }
        }
    }

    fun hideDelayed() {
        closePopup()
    }

    /**
     * 延迟调用 closePopup
     */
    fun hideAfterDelay(delayMillis: Long) {
        if (dismissOnHide) return
        // Posted on the main looper so it runs on the UI thread. It cannot be cancelled, and it
        // acts on whatever currentPopup holds when it fires.
        Handler(Looper.getMainLooper()).postDelayed({
            hideDelayed()
        }, delayMillis)
    }
}
