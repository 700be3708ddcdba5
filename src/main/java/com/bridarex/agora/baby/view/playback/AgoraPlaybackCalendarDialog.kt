package com.bridarex.agora.baby.view.playback

import popup.PopupFactory
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.popup.PopupStateListener
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.agora.baby.view.popup.AgoraPlaybackCalendarPopupView

/**
 * Holds a single popup shared by all callers. setDialog replaces the reference without dismissing
 * any earlier popup.
 */
object AgoraPlaybackCalendarDialog {

    private var isIntercept = false
    private var dialog: BasePopupView? = null

    fun setDialog(
        mContext: Context,
        overView: View?,
        curSelectYearMonthDay: IntArray?,
        pointList: MutableList<String>?,
        onCalendarListener: OnPlaybackCalendarListener?,
        listener: PopupStateListener?
    ): AgoraPlaybackCalendarDialog {
        val agoraCalendarPopup =
            AgoraPlaybackCalendarPopupView(
                mContext,
                false,
                curSelectYearMonthDay,
                pointList,
                onCalendarListener
            )
        dialog = PopupFactory.PopupBuilder(mContext)
            .f(false)
            .e(true)
            .b(overView)
            .n(listener)
            .a(agoraCalendarPopup)


        // Returns the object so show() or showDelay() can be chained.
        return this
    }

    fun show() {
        if (dialog != null && dialog!!.H()) return
        if (isIntercept) {
            dialog?.u()
            dialog = null
        } else {
            dialog?.P()
        }
    }

    /**
     * show() reads dialog when the delay ends, so a dismiss() in the meantime turns it into a
     * no-op.
     */
    fun showDelay(millis: Long) {
        if (isIntercept) return
        Handler(Looper.getMainLooper()).postDelayed({ show() }, millis)
    }

    fun dismiss() {
        if (dialog != null) {
            if (dialog!!.H()) dialog!!.u()
        }
        // The reference is cleared even if the popup was not showing, so setDialog must run again
        // before the next show().
        dialog = null
    }

    fun isShow(): Boolean {
        return dialog != null && dialog!!.H()
    }

}
