/*
 * Shows the recognized text plus a partial result in the dialog without changing the activity's
 * text.
 */
package com.bridarex.magicbox.ui.activity

import com.bridarex.magicbox.ui.dialog.VoiceDialog

suspend fun voicePartialAppend(activity: MagicBoxVoiceToImageActivity, text: String) {
    VoiceDialog.setRecognizedText(MagicBoxVoiceToImageActivity.getRecognizedText(activity) + text)
}
