package com.bridarex.baby4.fragment

/**
 * Status callback that only delegates to queryDeviceState and changes nothing else.
 */
internal fun Baby4DeviceFragment.onDeviceStatusState() {
        queryDeviceState()
}
