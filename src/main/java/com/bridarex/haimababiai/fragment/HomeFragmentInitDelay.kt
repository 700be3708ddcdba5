/*
 * Suspends for three seconds, then marks HomeFragment's initial delay as finished. If the
 * coroutine is cancelled during the wait, the flag is not set.
 */
package com.bridarex.haimababiai.fragment

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

internal suspend fun HomeFragment.showAfterInitDelay() {
    val initDelay = 3.toDuration(DurationUnit.SECONDS)
    delay(initDelay)
    setInitDelayFinished(true)
}
