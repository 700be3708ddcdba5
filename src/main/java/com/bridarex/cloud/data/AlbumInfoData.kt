package com.bridarex.cloud.data

/** One file in the cloud album. dataType 1 is a video; sourceType 2 is a file uploaded from the phone. */
data class AlbumInfoData(
    val cloudId: String = "",
    val userId: String? = null,
    val deviceId: String = "",
    val url: String = "",
    val thumbnail: String? = null,
    val secretName: String = "",
    val dataType: Int = 0,
    val sourceType: Int = 0,
    val yearMonthDay: String = "",
    val cloudAlbumName: String? = null,
    val createTime: String = "",
    var select: Boolean = false
)
