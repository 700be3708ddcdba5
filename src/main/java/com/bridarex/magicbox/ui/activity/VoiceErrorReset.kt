/*
 * Resets the voice dialog first, then resets the activity's UI.
 */
package com.bridarex.magicbox.ui.activity

import com.bridarex.magicbox.ui.dialog.VoiceDialog

suspend fun voiceErrorReset(activity: MagicBoxVoiceToImageActivity) {
    VoiceDialog.reset()
    MagicBoxVoiceToImageActivity.resetUi(activity)
}
