/*
 * Restarts the playback stream file, then shows the loading indicator.
 */
package com.bridarex.baby4.activity

/**
 * 设备回调状态
 */
fun com.bridarex.baby4.activity.Baby4PlayBackActivity.deviceStatusCallbackStatus() {
    restartStreamFile()
    showPlaybackLoading()
}
