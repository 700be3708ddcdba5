package com.bridarex.device.adapter

/**
 * 录像过滤器
 */
data class PlaybackFilterData(
    val event: String,  // 事件名称
    var isChecked: Boolean  // 是否选中
)
