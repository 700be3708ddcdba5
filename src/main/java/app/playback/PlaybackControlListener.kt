/*
 * Callback contract through which playback controls report user actions and the playback position
 * to whoever implements it; times are passed as Long, and the current video event may be null.
 */
package app.playback

import com.bridarex.device.database.VideoEvent

interface PlaybackControlListener {
    fun onBackToLive()

    fun onStartLoadVideo(time: Long, speed: Float, isPlaying: Boolean,isFlag:Boolean)

    fun onVideoScale()

    fun onVideoRecord(isRecording: Boolean)

    fun onScreenshot()

    fun onVolumeMute()

    fun onFullScreen(isFullScreen: Boolean)

    fun onSwitchSpeed(speed: Int)

    fun onPlaybackSeek(time: Long)

    fun onPlaybackProgress(time: Long)

    fun onFilterEvent()

    fun onCurrentTimeVideoEvent(videoEvent: VideoEvent?)

    fun onReconnectDevice()

    fun onBackActivity()
}
