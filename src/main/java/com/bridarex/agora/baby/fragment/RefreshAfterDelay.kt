/*
 * Suspends for 500 ms without blocking the thread, then runs onRefreshClick.
 */
package com.bridarex.agora.baby.fragment

import kotlinx.coroutines.delay

internal suspend fun AgoraDeviceFragment.refreshAfterDelay() {
    delay(500)
    onRefreshClick()
}
