/*
 * Runs voiceFinishedReset for the activity inside withDefault.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault

suspend fun voiceFinished(activity: MagicBoxVoiceToImageActivity) {
    withDefault {
        voiceFinishedReset(activity)
    }
}
