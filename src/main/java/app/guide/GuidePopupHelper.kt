package app.guide

import android.content.Context
import cache.CacheStore
import com.blankj.utilcode.util.x_2
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby2new.R
import com.bridarex.baby2new.view.popup.Baby2NewFirstEnterGuidePopupView
import app.popup.f_2

object GuidePopupHelper {
    fun showFirstEnterGuide(context: Context, deviceId: String) {
        val guidePopupView = Baby2NewFirstEnterGuidePopupView(context)
        val popup = a8.a_2.a_3(context)
            .f(true)
            .e(false)
            .i(x_2.e())
            .h(x_2.d())
            .j(z.a_2.b(context, R.color.black50))
            .d(false)
            .c(false)
            .n(GuideDismissListener(deviceId))
            .a(guidePopupView)

        // A device with no stored flag defaults to true and sees the guide. It is also skipped
        // whenever popup.H() is true.
        if (CacheStore.getInstance("Baby2NewFirstEnterGuideDialog").getBoolean(deviceId, true) && !popup.H()) {
            popup.P()
        }
    }

    class GuideDismissListener(private val deviceId: String) : f_2() {
        override fun onDismiss(popupView: BasePopupView?) {
            super.onDismiss(popupView)
            // Storing false for this deviceId keeps the guide from opening again for that device.
            CacheStore.getInstance("Baby2NewFirstEnterGuideDialog").put(deviceId, false)
        }
    }
}
