package com.bridarex.baby4.fragment

/**
 * Only calls refreshMarvellous; nothing else is refreshed here.
 */
internal fun Baby4DeviceFragment.startAutoTimerRefresh() {
            refreshMarvellous()
}
