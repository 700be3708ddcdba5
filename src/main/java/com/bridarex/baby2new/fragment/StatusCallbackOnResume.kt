package com.bridarex.baby2new.fragment

/**
 * The resume path delegates to reloadDevice rather than updateDeviceState.
 */
internal fun Baby2NewDeviceFragment.refreshOnStatusResume() {
    reloadDevice()
}
