/*
 * Refreshes the result view without touching any loading dialog.
 */
package com.bridarex.magicbox.ui.activity

internal suspend fun MagicBoxVoiceToImageActivity.refreshGenerateResult() {
    refreshResultView()
}
