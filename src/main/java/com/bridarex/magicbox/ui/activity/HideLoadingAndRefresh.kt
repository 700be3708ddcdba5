/*
 * Dismisses popupView when present, then runs onDetailBack whether or not a popup existed.
 */
package com.bridarex.magicbox.ui.activity

internal fun MagicBoxPrintDetailActivity.hideLoadingAndRefresh() {
    popupView?.dismiss()
    onDetailBack()
}
