package com.bridarex.cloud.data

/** One page of the cloud album, grouped by day, with the totals of the album's owner. */
data class AlbumData(
    val data: List<AlbumInfo> = emptyList(),
    val imgTotal: Int = 0,
    val videoTotal: Int = 0,
    val myCloudImgTotal: Int = 0,
    val myCloudVideoTotal: Int = 0
)
