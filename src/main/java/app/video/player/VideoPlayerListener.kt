/*
 * Callbacks a video player raises for mute, download, full-screen toggling, start and pause.
 */
package app.video.player

interface VideoPlayerListener {
    fun onVolumeMute()

    fun onDownloadVideo()

    fun onFullScreen(isFullScreen: Boolean)

    fun onStart()

    fun onPause()
}
