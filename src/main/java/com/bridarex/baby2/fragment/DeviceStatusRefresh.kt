/*
 * Forwards to the fragment's refreshDeviceState and adds no checks or state of its own.
 */
package com.bridarex.baby2.fragment

internal fun Baby2DeviceFragment.refreshDeviceStatus() {
    refreshDeviceState()
}
