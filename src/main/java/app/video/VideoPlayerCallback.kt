package app.video

/**
 * Player event listener; onFullScreen passes the fullscreen state as a flag.
 */
interface VideoPlayerCallback {
	// 缓存视频
	fun onDownloadVideo()
	
	// 静音
	fun onVolumeMute()
	
	// 开始播放
	fun onStart()
	
	// 暂停
	fun onPause()
	
	// 全屏
	fun onFullScreen(isFullScreen: Boolean)
}
