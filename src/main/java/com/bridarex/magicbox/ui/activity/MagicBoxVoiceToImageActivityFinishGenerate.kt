/*
 * Ends generation by closing the loading dialog before refreshing the result view.
 */
package com.bridarex.magicbox.ui.activity

internal suspend fun MagicBoxVoiceToImageActivity.finishGenerate() {
    getLoadingDialog()?.dismiss()
    refreshResultView()
}
