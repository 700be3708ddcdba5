/*
 * Callback contract for playback controls: fullscreen, reconnect, back, event filter, seeking,
 * loading video by seek time and speed, return to live, screenshot, recording, mute, scaling, time
 * ticks, speed and the current VideoEvent.
 */
package playback.calendar

import com.bridarex.device.database.VideoEvent

interface PlaybackControlListener {
    fun onFullScreen(isFullScreen: Boolean)
    fun onReconnectDevice()
    fun onBackActivity()
    fun onFilterEvent()
    fun onSeekTime(time:Long)
    fun onStartLoadVideo(
        seekTime: Long,
        speed: Float,
        isResume: Boolean,
        isChangePlaying: Boolean
    )
    fun onBackToLive()
    fun onScreenshot()
    fun onVideoRecord(isVideoRecording: Boolean)
    fun onVolumeMute()
    fun onVideoScale()
    fun onTimeTick(calendar: Long)
    fun onSwitchSpeed(speed: Int)

    fun onCurrentTimeVideoEvent(event: VideoEvent?)
}
