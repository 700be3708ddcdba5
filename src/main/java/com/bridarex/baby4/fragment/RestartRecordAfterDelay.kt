package com.bridarex.baby4.fragment

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Waits 500 ms before toggleRecording, so it must run inside a coroutine.
 */
internal suspend fun Baby4DeviceFragment.restartRecordAfterDelay() {
            delay(500.milliseconds)
            toggleRecording()
}
