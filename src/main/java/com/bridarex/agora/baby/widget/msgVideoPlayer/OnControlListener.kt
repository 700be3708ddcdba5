/*
 * Declares the callbacks a player's controls call for play, pause, full-screen changes, seek-bar
 * drags, download and mute.
 */
package com.bridarex.agora.baby.widget.msgVideoPlayer

import android.widget.SeekBar

interface OnControlListener {
    /**
     * 播放
     */
    fun onStart()

    /**
     * 暂停
     */
    fun onPause()

    /**
     * 全屏
     */
    fun onFullScreen(full: Boolean)

    /**
     * 拖动进度条
     */
    fun onDragSeek(seekBar: SeekBar)

    /**
     * 下载
     */
    fun onDownloadVideo()

    /**
     * 静音
     */
    fun onVolumeMute()
}
