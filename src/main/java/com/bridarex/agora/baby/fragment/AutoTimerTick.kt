/*
 * Extension on AgoraDeviceFragment; each call simply runs refreshDevice once.
 */
package com.bridarex.agora.baby.fragment

internal fun AgoraDeviceFragment.autoTimerTick() {
    refreshDevice()
}
