/*
 * Sets the playable flag before checking the surface, so it stays true even when playback cannot
 * start yet.
 */
package com.bridarex.baby4.activity

/**
 * 设备状态回调中的播放逻辑。
 * 标记为可播放；若视频画面的 Surface 有效且播放位置未到结尾，则开始播放并标记为播放中。
 */
internal fun Baby4MessagePlayerActivity.deviceStatusCheckPlayback() {
    playable = true
    val sv = (videoPlayer?.videoPlayView)?.surface
    if (sv == null || !sv.isValid()) return
    val position = videoPlayer?.seekBar?.progress ?: 0
    val duration = videoPlayer?.seekBar?.max ?: 0
    // A null seek bar makes position and duration both 0, and 0 < 0 is false, so nothing plays.
    if (position < duration) {
        playFile()
        videoPlayer?.setVideoPlaying(true)
    }
}
