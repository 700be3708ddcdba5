/*
 * Closes the write popup if one exists, then always resets the write state.
 */
package com.bridarex.magicbox.ui.activity

internal suspend fun MagicBoxVoiceToImageActivity.dismissWritePopup() {
    getLoadingPopup()?.dismiss()
    resetWriteState()
}
