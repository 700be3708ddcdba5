/*
 * Callbacks for video controls: start, pause, mute, full screen toggle and download.
 */
package video

interface VideoControlListener {
    fun onStart()
    fun onPause()
    fun onVolumeMute()
    fun onFullScreen(isFull: Boolean)
    fun onDownloadVideo()
}
