/*
 * Events a video player reports: start, pause, download, mute and full-screen toggle.
 */
package com.bridarex.baby4.widget.msgVideoPlayer

interface VideoPlayerCallback {
    fun onStart()
    fun onPause()

    fun onDownloadVideo()

    fun onVolumeMute()

    fun onFullScreen(isFullScreen: Boolean)
}
