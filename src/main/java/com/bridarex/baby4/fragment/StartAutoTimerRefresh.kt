package com.bridarex.baby4.fragment

/**
 * Only calls loadMarvellousInfo; nothing else is refreshed here.
 */
internal fun Baby4DeviceFragment.startAutoTimerRefresh() {
            loadMarvellousInfo()
}
