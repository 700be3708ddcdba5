/*
 * Runs voiceErrorReset for the activity inside withDefault.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault

suspend fun voiceError(activity: MagicBoxVoiceToImageActivity) {
    withDefault {
        voiceErrorReset(activity)
    }
}
