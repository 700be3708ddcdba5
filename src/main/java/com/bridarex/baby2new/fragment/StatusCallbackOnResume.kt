package com.bridarex.baby2new.fragment

/**
 * The resume path delegates to refreshOnResume rather than refreshStatus.
 */
internal fun Baby2NewDeviceFragment.refreshOnStatusResume() {
    refreshOnResume()
}
