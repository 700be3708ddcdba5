/*
 * Creates and stores a new loading dialog, then shows it with the generating message.
 */
package com.bridarex.magicbox.ui.activity

import app.dialog.LoadingDialog2
import com.bridarex.magicbox.R

internal suspend fun MagicBoxVoiceToImageActivity.showGenerateLoading() {
    setLoadingDialog(LoadingDialog2(getContext()))
    getLoadingDialog()?.setMessage(getString(R.string.dialog_loading_generating))?.show()
}
