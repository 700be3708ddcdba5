/*
 * Holds one shared XPopup calendar popup. setDialog builds the popup anchored at overView, stores
 * it and returns this object so show() can be chained. show, showDelay, dismiss and isShow then
 * act on that stored popup.
 */
package com.bridarex.agora.baby.view.playback

import com.lxj.xpopup.XPopup
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.agora.baby.view.popup.AgoraPlaybackCalendarPopupView

object AgoraPlaybackCalendarDialog {

    private var isIntercept = false
    private var dialog: BasePopupView? = null

    fun setDialog(
        mContext: Context,
        overView: View?,
        curSelectYearMonthDay: IntArray?,
        pointList: MutableList<String>?,
        onCalendarListener: OnPlaybackCalendarListener?,
        listener: SimpleCallback?
    ): AgoraPlaybackCalendarDialog {
        val agoraCalendarPopup =
            AgoraPlaybackCalendarPopupView(
                mContext,
                false,
                curSelectYearMonthDay,
                pointList,
                onCalendarListener
            )
        dialog = XPopup.Builder(mContext)
            .hasShadowBg(false)
            .enableDrag(true)
            .atView(overView)
            .setPopupCallback(listener)
            .asCustom(agoraCalendarPopup)


        return this
    }

    fun show() {
        // A popup already on screen is left alone. When isIntercept is set, the stored popup is
        // dropped instead of shown.
        if (dialog != null && dialog!!.isShow()) return
        if (isIntercept) {
            dialog?.dismiss()
            dialog = null
        } else {
            dialog?.show()
        }
    }

    fun showDelay(millis: Long) {
        if (isIntercept) return
        // The delayed show() runs on the main thread, where isIntercept is checked again.
        Handler(Looper.getMainLooper()).postDelayed({ show() }, millis)
    }

    fun dismiss() {
        if (dialog != null) {
            if (dialog!!.isShow()) dialog!!.dismiss()
        }
        // The reference is cleared even if the popup was hidden, so show() does nothing until
        // setDialog runs again.
        dialog = null
    }

    fun isShow(): Boolean {
        return dialog != null && dialog!!.isShow()
    }

}
