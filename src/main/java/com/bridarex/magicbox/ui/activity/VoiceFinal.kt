/*
 * Passes final recognized text to voiceFinalAppend inside withDefault.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault

suspend fun voiceFinal(activity: MagicBoxVoiceToImageActivity, text: String) {
    withDefault {
        voiceFinalAppend(activity, text)
    }
}
