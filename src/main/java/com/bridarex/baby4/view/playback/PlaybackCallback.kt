/*
 * Lets the playback view hand user actions to its host, such as fullscreen, screenshot, recording,
 * speed, loading video at a time, reconnect, live, mute and seeking.
 */
package com.bridarex.baby4.view.playback

import com.bridarex.device.database.VideoEvent

interface PlaybackCallback {

    fun onFullScreen(fullScreen: Boolean)

    fun onScreenshot()

    fun onVideoRecord(recording: Boolean)

    fun onFilterEvent()

    fun onSwitchSpeed(speed: Int)

    fun onStartLoadVideo(time: Long, speed: Float, isLive: Boolean, force: Boolean)

    fun onCurrentTimeVideoEvent(videoEvent: VideoEvent?)

    fun onReconnectDevice()

    fun onVideoScale()

    fun onBackToLive()

    fun onVolumeMute()

    fun onBackActivity()

    fun onSeekTime(time: Long)

    fun onTimeChanged(time: Long)
}
