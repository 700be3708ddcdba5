package app.popup2

import android.content.Context
import app.compat.ColorCompat
import app.dialog.PopupFactory
import app.popup.PopupStateListener
import app.storage.CacheStore
import com.blankj.utilcode.util.x_2
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.view.popup.AgoraFirstEnterGuidePopupView

object FirstEnterGuideHelper {

    fun showFirstEnterGuide(context: Context, deviceId: String) {
        val popupView = AgoraFirstEnterGuidePopupView(context)
        val popup = PopupFactory.Builder(context)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .maxWidth(x_2.e())
            .maxHeight(x_2.d())
            .shadowBgColor(ColorCompat.getColor(context, R.color.black50))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(DismissListener(deviceId))
            .asCustom(popupView)
        
        val cache = CacheStore.getInstance("AgoraFirstEnterGuideDialog")
        // The flag is stored per device id and defaults to true, so a device with no saved entry
        // shows the guide.
        if (cache.getBoolean(deviceId, true) && !popup.H()) {
            popup.P()
        }
    }

    /**
     * 弹窗关闭事件
     */
    private class DismissListener(private val deviceId: String) : PopupStateListener() {
        /**
         * Marks this device's guide as seen only once the popup is dismissed, using the same store
         * name that showFirstEnterGuide reads.
         */
        override fun onDismiss(popupView: BasePopupView?) {
            super.onDismiss(popupView)
            CacheStore.getInstance("AgoraFirstEnterGuideDialog").put(deviceId, false)
        }

    }
}
