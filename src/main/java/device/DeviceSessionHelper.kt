package device

import android.content.Context
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bridarex.baby4.R
import com.bridarex.baby4.view.popup.Baby4FirstEnterGuidePopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Baby4's first visit to a camera's live view: the three-page guide shows once per device id and
 * is marked seen when it is dismissed (as the other models' first-enter guides).
 */
object DeviceSessionHelper {
    private const val STORE = "Baby4FirstEnterGuideDialog"

    fun bindDevice(context: Context, deviceId: String) {
        val popup = XPopup.Builder(context)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .maxWidth(ScreenUtils.getScreenWidth())
            .maxHeight(ScreenUtils.getScreenHeight())
            .shadowBgColor(ContextCompat.getColor(context, R.color.black50))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    SPUtils.getInstance(STORE).put(deviceId, false)
                }
            })
            .asCustom(Baby4FirstEnterGuidePopupView(context))
        if (SPUtils.getInstance(STORE).getBoolean(deviceId, true) && !popup.isShow) {
            popup.show()
        }
    }
}
