/*
 * A popup callback whose dismiss handler only runs the base SimpleCallback behaviour.
 */
package com.bridarex.skin

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class DismissCallback : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        super.onDismiss(popupView)
    }
}
