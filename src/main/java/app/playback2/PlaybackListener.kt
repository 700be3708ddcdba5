/*
 * Declares the callbacks a playback screen raises for volume, recording, screenshots, scaling,
 * loading, time, reconnecting, speed, full-screen, navigation, seeking and video-event changes,
 * each as its own method.
 */
package app.playback2

import com.bridarex.device.database.VideoEvent

interface PlaybackListener {
    fun onVolumeMute()
    fun onVideoRecord(isRecording:Boolean)
    fun onScreenshot()
    fun onVideoScale()

    // rate, isLive, initialPlay
    fun onStartLoadVideo(time:Long,rate:Float,isLive:Boolean,initialPlay:Boolean)
    fun onTimeChanged(time:Long)
    fun onReconnectDevice()
    fun onBackToLive()
    fun onSwitchSpeed(currentRate: Int)
    fun onFullScreen(isFullScreen:Boolean)
    fun onBackActivity()
    fun onSeek(value:Long)
    fun onFilterEvent()
    fun onCurrentTimeVideoEvent(videoEvent: VideoEvent?)
}
