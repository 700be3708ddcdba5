/*
 * Resets the voice dialog, copies the recognized text into the prompt, then discards the ASR
 * manager if there is one.
 */
package com.bridarex.magicbox.ui.activity

import com.bridarex.magicbox.ui.dialog.VoiceDialog

suspend fun voiceFinishedReset(activity: MagicBoxVoiceToImageActivity) {
    VoiceDialog.reset()
    MagicBoxVoiceToImageActivity.setPromptText(
        activity,
        MagicBoxVoiceToImageActivity.getRecognizedText(activity)
    )
    MagicBoxVoiceToImageActivity.getAsrManager(activity)?.discard()
}
