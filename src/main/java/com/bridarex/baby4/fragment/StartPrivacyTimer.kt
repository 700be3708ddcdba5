package com.bridarex.baby4.fragment

/**
 * 隐私计时器回调：按播放时间定位。
 */
internal fun startPrivacyTimer(fragment: Baby4PlayBackFragment, playTimeMillis: Long) {
    // Passes the fragment's current timeZoneNumber alongside playTimeMillis to the seek.
    fragment.seekToTime(playTimeMillis, fragment.timeZoneNumber, true)
}
