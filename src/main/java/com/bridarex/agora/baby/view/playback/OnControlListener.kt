/*
 * Callbacks the playback view raises to its host for user actions: leaving, returning to live,
 * full screen, mute, speed, scaling, recording, screenshots, calendar and timeline picks, event
 * filters, data queries, video loading and reconnecting. The host does the actual work, and the
 * interface carries only the chosen values.
 */
package com.bridarex.agora.baby.view.playback

import com.bridarex.device.database.VideoEvent

interface OnControlListener {
    fun onBackActivity()
    fun onBackToLive()
    fun onFullScreen(isFullScreen: Boolean)
    fun onFilterEvent()
    fun onVolumeMute()
    fun onSwitchSpeed(index: Int)
    fun onVideoScale()
    /**
     * 视频录制
     * @param isHorizontal
     */
    fun onVideoRecord(isHorizontal: Boolean)

    fun onCurrentTimeVideoEvent(videoEvent: VideoEvent)

    fun onScreenshot()

    fun onCalendarSelect(date: String, time: Long)

    fun onVideoLineCursor(date: String, time: Long)

    fun onCurrentTimeEventType(eventType: Int)

    fun onQueryNewData(startTime: Long, endTime: Int)

    /**
     * @param startTime : 起始时间
     * @param trickPlaySpeed ：快速倍数
     * @param isFirstFragment ：是否是第一个片段
     * @param isFromDragging ：是否是拖动进度条定位触发
     */
    fun onStartLoadVideo(startTime: Long, trickPlaySpeed: Float, isFirstFragment: Boolean, isFromDragging: Boolean)

    fun onReconnectDevice()
}
