/*
 * Shows a full-screen first-use guide popup, at most once per device id until it is dismissed.
 * showFirstEnterGuide builds the popup and shows it only while the device's stored flag is still
 * true. GuideDismissListener writes false for that id when the popup closes, which keeps later
 * calls from showing it.
 */
package app.guide

import android.content.Context
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby2new.R
import com.bridarex.baby2new.view.popup.Baby2NewFirstEnterGuidePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

object GuidePopupHelper {
    fun showFirstEnterGuide(context: Context, deviceId: String) {
        val guidePopupView = Baby2NewFirstEnterGuidePopupView(context)
        // Outside taps and back presses are set not to close the popup, and dragging is turned
        // off.
        val popup = XPopup.Builder(context)
            .hasShadowBg(true)
            .enableDrag(false)
            .maxWidth(ScreenUtils.getScreenWidth())
            .maxHeight(ScreenUtils.getScreenHeight())
            .shadowBgColor(ContextCompat.getColor(context, R.color.black50))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(GuideDismissListener(deviceId))
            .asCustom(guidePopupView)

        // A device with no stored flag defaults to true and sees the guide. It is also skipped
        // whenever popup.isShow is true.
        if (SPUtils.getInstance("Baby2NewFirstEnterGuideDialog").getBoolean(deviceId, true) && !popup.isShow) {
            popup.show()
        }
    }

    class GuideDismissListener(private val deviceId: String) : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView?) {
            super.onDismiss(popupView)
            SPUtils.getInstance("Baby2NewFirstEnterGuideDialog").put(deviceId, false)
        }
    }
}
