/*
 * Waits two seconds, then runs hideLoadingAndRefresh inside withDefault to dismiss the popup and
 * call onDetailBack.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun MagicBoxPrintDetailActivity.refreshAfterWriteDelay() {
    // The delay is cancellable, so cancelling the caller's coroutine during the wait skips the
    // refresh.
    delay(2.toDuration(DurationUnit.SECONDS))
    withDefault { hideLoadingAndRefresh() }
}
