package com.bridarex.smart_frame.data

/** One page of the user's likes. */
data class LikeAllData(
    val data: List<LikeDataInfo> = emptyList(),
    val total: Int = 0
)
