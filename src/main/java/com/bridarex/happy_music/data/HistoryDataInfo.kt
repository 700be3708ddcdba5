package com.bridarex.happy_music.data

/** A song played on the camera. */
data class HistoryDataInfo(
    val pmId: String? = null,
    val categoryIds: String? = null,
    val title: String? = null,
    val coverUrl: String? = null,
    val duration: String? = null
)
