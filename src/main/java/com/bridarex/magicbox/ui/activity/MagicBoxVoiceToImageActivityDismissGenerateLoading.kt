/*
 * Closes the generation loading dialog, doing nothing when none has been set.
 */
package com.bridarex.magicbox.ui.activity

internal suspend fun MagicBoxVoiceToImageActivity.dismissGenerateLoading() {
    getLoadingDialog()?.dismiss()
}
