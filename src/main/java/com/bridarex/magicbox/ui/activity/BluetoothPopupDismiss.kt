/*
 * Dismisses the popup if one is shown, then returns to the main screen.
 */
package com.bridarex.magicbox.ui.activity

fun MagicBoxPrintPreviewActivity.dismissPopupAndReturn() {
    popupView?.dismiss()
    returnToMain()
}
