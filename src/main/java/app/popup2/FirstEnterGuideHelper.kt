/*
 * Shows a full-screen guide popup once per device id. A SharedPreferences file named
 * "AgoraFirstEnterGuideDialog" stores one flag per device id, defaulting to true. Any dismissal
 * writes false, so later calls for that id skip showing the popup.
 */
package app.popup2

import android.content.Context
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.view.popup.AgoraFirstEnterGuidePopupView

object FirstEnterGuideHelper {

    fun showFirstEnterGuide(context: Context, deviceId: String) {
        val popupView = AgoraFirstEnterGuidePopupView(context)
        // Touching outside and pressing Back are both disabled, so the popup stays open until the
        // guide view or other code dismisses it.
        val popup = XPopup.Builder(context)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .maxWidth(ScreenUtils.getScreenWidth())
            .maxHeight(ScreenUtils.getScreenHeight())
            .shadowBgColor(ContextCompat.getColor(context, R.color.black50))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(DismissListener(deviceId))
            .asCustom(popupView)
        
        val cache = SPUtils.getInstance("AgoraFirstEnterGuideDialog")
        // The popup is built even when the flag is already false; only show() is skipped.
        if (cache.getBoolean(deviceId, true) && !popup.isShow()) {
            popup.show()
        }
    }

    /**
     * 弹窗关闭事件
     */
    private class DismissListener(private val deviceId: String) : SimpleCallback() {
        /**
         * False is written for this device on every dismissal, whatever triggered it.
         */
        override fun onDismiss(popupView: BasePopupView?) {
            super.onDismiss(popupView)
            SPUtils.getInstance("AgoraFirstEnterGuideDialog").put(deviceId, false)
        }

    }
}
