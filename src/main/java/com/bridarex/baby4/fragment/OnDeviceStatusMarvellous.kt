package com.bridarex.baby4.fragment

/**
 * Status callback that only delegates to refreshMarvellous and changes nothing else.
 */
internal fun Baby4DeviceFragment.onDeviceStatusMarvellous() {
        refreshMarvellous()
}
