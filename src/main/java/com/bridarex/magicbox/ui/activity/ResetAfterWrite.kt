/*
 * Dismisses the popup if present, then resets popup state.
 */
package com.bridarex.magicbox.ui.activity

internal fun MagicBoxMemoActivity.resetAfterWrite() {
    popupView()?.dismiss()
    resetPopup()
}
