/*
 * Callbacks from the playback screen to its host for navigation, seeking, event filtering,
 * screenshots, recording, scaling, muting, stream switching, reconnecting, loading recordings and
 * reporting playback time changes, with onCurrentTimeVideoEvent passing the recorded event at the
 * current time, or null.
 */
package app.playback3

import com.bridarex.device.database.VideoEvent

interface PlaybackListener {
    fun onBackActivity()

    /** 当前时间对应的录像事件 */
    fun onCurrentTimeVideoEvent(e: VideoEvent?)

    /** 回到直播预览界面 */
    fun onBackToLive()

    /** 点击拖动跳转回放 */
    fun onSeekTo(toTime: Long)

    /** 过滤事件 */
    fun onFilterEvent()

    /** 全屏按钮点击 */
    fun onFullScreen(fullScreen: Boolean)

    /**
     * 截屏
     */
    fun onScreenshot()

    /**
     * 录像
     */
    fun onVideoRecord(isRecordLocal:Boolean)

    /**
     * 缩放
     */
    fun onVideoScale()

    /**
     * 静音
     */
    fun onVolumeMute()

    /**
     * 切换码流
     */
    fun onSwitchSpeed(streamType: Int)

    /**
     * 重连设备
     */
    fun onReconnectDevice()

    /**
     * 开始加载录像
     */
    fun onStartLoadVideo(time1:Long,time2:Float,hour24:Boolean,time3:Boolean)
    /**
     * 回放时间改变
     */
    fun onPlaybackTimeChanged(time:Long)
}
