package com.bridarex.skin

import com.lxj.xpopup.core.BasePopupView
import app.popup.PopupStateListener

class DismissCallback : PopupStateListener() {
    /**
     * Defers entirely to the base handling and does no extra work on dismiss.
     */
    override fun onDismiss(popupView: BasePopupView) {
        super.onDismiss(popupView)
    }
}
