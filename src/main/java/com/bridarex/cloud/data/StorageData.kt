package com.bridarex.cloud.data

/** The album by year and month, with its totals and the newest photo and video (covers). */
data class StorageData(
    val data: List<Year> = emptyList(),
    val imgTotal: Int = 0,
    val videoTotal: Int = 0,
    val imgCloudAlbum: CloudAlbum? = null,
    val videoCloudAlbum: CloudAlbum? = null
)
