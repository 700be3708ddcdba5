/*
 * Status callbacks refresh the device fragment through updateDeviceState.
 */
package com.bridarex.baby2new.fragment

internal fun Baby2NewDeviceFragment.refreshOnStatusCallback() {
    updateDeviceState()
}
