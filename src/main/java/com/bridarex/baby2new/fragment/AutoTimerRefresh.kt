/*
 * The auto-timer refresh on the device fragment just reruns updateDeviceState.
 */
package com.bridarex.baby2new.fragment

internal fun Baby2NewDeviceFragment.refreshOnAutoTimer() {
    updateDeviceState()
}
