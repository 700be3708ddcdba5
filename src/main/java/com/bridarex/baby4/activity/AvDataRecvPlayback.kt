package com.bridarex.baby4.activity

/**
 * 音视频数据接收回调的具体逻辑。
 * 将播放状态置为未播放，并以 receivedBytes/fileSize 更新下载进度。
 */
internal fun Baby4MessagePlayerActivity.avDataRecvPlayback() {
    // Throws NullPointerException when videoPlayer is null, so progress is never
    // updated.
    videoPlayer!!.setVideoPlaying(false)
    updateDownloadProgress(receivedBytes, fileSize)
}
