package com.bridarex.smart_frame.data

/** One liked picture or video of the user; isSelected and cachePath are local to the pickers. */
data class LikeDataInfo(
    val id: String? = null,
    val deviceId: String = "",
    val img: String = "",
    val thumbnail: String = "",
    val video: String? = null,
    val secretName: String = "",
    val createTime: String? = null,
    var isSelected: Boolean = false,
    var cachePath: String? = null
)
