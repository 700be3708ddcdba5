/*
 * States the playback view goes through: loading, playing, paused, recording, and the cases with
 * no records, no SD card, or no connection.
 */
package com.bridarex.agora.baby.view.playback

enum class PlaybackStatus {
    FLAG_LOADING,
    FLAG_LOADING_BY_DRAG,
    FLAG_LOADING_FIRST_SUCCESS,
    FLAG_SUCCESSFUL,
    FLAG_PAUSE,
    FLAG_UPDATE_VIDEO_LINE,

    FLAG_RECORDING,

    // 此时间段内没有数据
    FLAG_NO_RECORDS,
    FLAG_NO_SD_CARD,
    // 离线
    FLAG_OFFLINE,
    // 断开连接
    FLAG_DISCONNECTED
}
