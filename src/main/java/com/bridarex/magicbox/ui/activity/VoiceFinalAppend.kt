/*
 * Sets the activity text to its recognized text plus the new final text.
 */
package com.bridarex.magicbox.ui.activity

import com.bridarex.magicbox.ui.dialog.VoiceDialog

suspend fun voiceFinalAppend(activity: MagicBoxVoiceToImageActivity, text: String) {
    MagicBoxVoiceToImageActivity.setText(
        activity,
        MagicBoxVoiceToImageActivity.getRecognizedText(activity) + text
    )
    // The dialog gets the recognized text read again after setText, not the joined string.
    VoiceDialog.setRecognizedText(
        MagicBoxVoiceToImageActivity.getRecognizedText(activity)
    )
}
