/*
 * Waits two seconds, then closes the write popup and resets the write state.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun MagicBoxVoiceToImageActivity.onWriteDataStatusDelayed() {
    delay(2.seconds)
    withDefault {
        dismissWritePopup()
    }
}
