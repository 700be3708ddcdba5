/*
 * Waits two seconds after a write, then closes and resets the popup.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun MagicBoxMemoActivity.handleWriteDataStatus() {
    delay(2.seconds)
    withDefault { resetAfterWrite() }
}
