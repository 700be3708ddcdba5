package com.bridarex.baby4.fragment

/**
 * device_status 回调 status 时的处理。
 */
internal fun deviceStatusCallbackStatus(fragment: Baby4PlayBackFragment) {

    // Reset playback state first, then show the loading indicator.
    fragment.resetStream()

    fragment.showLoading()

}
