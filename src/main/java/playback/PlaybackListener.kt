package playback

import com.bridarex.device.database.VideoEvent

/**
 * Callbacks from the playback controls to their host. Each method reports one user action or seek
 * request.
 */
interface PlaybackListener {
    /**
     * 切换全屏/竖屏
     *
     * @param showFullScreen 是否全屏播放
     */
    fun onFullScreen(showFullScreen: Boolean)

    /**
     * 开始拉取跳转对应位置的历史视频
     *
     * @param seekTime     跳转时间
     * @param playSpeed    播放比例
     * @param autoCapture  是否自动抓拍
     * @param playAfterSet 设置完时间后是否要开始播放
     */
    fun onStartLoadVideo(
        seekTime: Long,
        playSpeed: Float,
        autoCapture: Boolean,
        playAfterSet: Boolean
    )

    /**
     * 播放当前时间对应的报警事件
     *
     * @param videoEvent 报警事件类型
     */
    fun onCurrentTimeVideoEvent(videoEvent: VideoEvent?)

    /**
     * 切换流畅/高清视频
     *
     */
    fun onVideoScale()

    /**
     * 跳转到指定位置，跟设备同步
     * 比如拖拽进度条松开后，跟设备同步
     *
     * @param currentTime 跳转到的时间
     */
    fun onSeekTo(currentTime: Long)

    /**
     * 切换静音/声音
     *
     */
    fun onVolumeMute()

    /**
     * 切换播放倍速
     *
     */
    fun onSwitchSpeed(speed: Int)

    /**
     * 调整到下一秒，用于结束播放的时候
     *
     * @param currentTime 当前时间
     */
    fun onTimeSet(currentTime: Long)

    /**
     * Takes no arguments, so the implementer decides what filtering means.
     */
    fun onFilterEvent()

    /**
     * 截屏
     *
     */
    fun onScreenshot()

    /**
     * 视频录像
     */
    fun onVideoRecord(isRecording: Boolean)

    /**
     * 回到实时直播
     */
    fun onBackToLive()

    /**
     * 关闭当前界面
     */
    fun onBackActivity()

    /**
     * 重连设备
     */
    fun onReconnectDevice()
}
