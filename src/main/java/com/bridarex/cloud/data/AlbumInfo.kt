package com.bridarex.cloud.data

/** The files of one day. */
data class AlbumInfo(
    val date: String = "",
    val info: List<AlbumInfoData> = emptyList(),
    var select: Boolean = false
)
