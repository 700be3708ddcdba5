package com.bridarex.cloud.data

/** One row of the day view: its row index and up to three files. */
data class DayAlbum(
    val index: Int,
    val info: List<AlbumInfoData>
)
