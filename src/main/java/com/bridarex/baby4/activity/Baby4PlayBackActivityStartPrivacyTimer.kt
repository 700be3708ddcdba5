package com.bridarex.baby4.activity

/**
 * 开启隐私文件更新轮询
 */
fun com.bridarex.baby4.activity.Baby4PlayBackActivity.startPrivacyTimer(
    playTimeMillis: Long
) {
    // Reuses seekTo with the current speed and true as the third argument.
    seekTo(playTimeMillis, curSpeed, true)
}
