/*
 * Keeps one XPopup-based resolution popup per Context. getOrCreate returns a cached helper, and
 * createPopup builds the popup around DeviceRealPlayResolutionPopupView and stores it without
 * showing it. showIfHidden or scheduleShow bring it back on screen. dismiss and release drop the
 * popup and clear the whole instance map.
 */
package com.bridarex.device.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import java.util.concurrent.ConcurrentHashMap
import callback.ResolutionListener

class ResolutionPopupHelper private constructor(private val context: Context) {
    private var dismissOnHide = false

    /**
     * init calls dismiss, whose release empties the instances map while getOrPut is still building
     * this helper, so creating a helper discards every earlier cached one before the new one is
     * stored.
     */
    init {
        dismiss()
    }

    companion object {
        private val instances = ConcurrentHashMap<Context, ResolutionPopupHelper>()

        fun getOrCreate(context: Context): ResolutionPopupHelper = instances.getOrPut(context) {
            ResolutionPopupHelper(context)
        }
    }

    private var popupView: BasePopupView? = null

    fun dismiss() {
        if (popupView?.isShow() == true) popupView?.dismiss()
        release()
    }

    fun isShowing(): Boolean = popupView?.isShow() == true

    fun release() {
        popupView = null
        instances.remove(context)
        instances.clear()
    }

    fun createPopup(
        deviceType: String,
        anchorView: View?,
        heightView: View?,
        resolutionIndex: Int,
        is4KAvalibale: Boolean = true,
        autoDismiss: Boolean = false,
        listener: ResolutionListener?
    ): ResolutionPopupHelper =
        DeviceRealPlayResolutionPopupView(context, resolutionIndex, deviceType, is4KAvalibale, listener).let {
            popupView = XPopup.Builder(context)
                .apply {
                    hasShadowBg(false)
                    dismissOnTouchOutside(autoDismiss)
                    // Caps the popup at heightView's measured height, or at 100 when heightView is
                    // null.
                    maxHeight(heightView?.measuredHeight ?: 100)
                    atView(anchorView)
                    popupAnimation(PopupAnimation.TranslateFromRight)
                    isDestroyOnDismiss(true)
                }.asCustom(it)

            this
        }

    fun showIfHidden() {
        // A null popup or one already showing is left alone; a hidden one is either dismissed and
        // released or shown again, depending on dismissOnHide.
        if (popupView?.isShow() == false) {
            if(dismissOnHide) {
                popupView?.dismiss()
                release()
            } else popupView?.show()
        }
    }

    fun scheduleShow(delayMillis: Long) {
        if(dismissOnHide)  return

        // Posts to the main looper, so the show check runs on the UI thread after delayMillis even
        // when called from another thread.
        Handler(Looper.getMainLooper()).postDelayed({
            showIfHidden()
        }, delayMillis)
    }
}
