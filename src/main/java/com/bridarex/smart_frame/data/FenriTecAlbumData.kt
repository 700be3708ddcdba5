package com.bridarex.smart_frame.data

/** One picture stored for the frame (its album or its library); pick 1 = chosen, isShow 1 = shown now. */
data class FenriTecAlbumData(
    val id: String = "",
    val deviceId: String? = null,
    val img: String = "",
    val fileMd5: String? = null,
    val sort: String? = null,
    val rotate: Int = 0,
    var pick: Int = 0,
    var isShow: Int = 0,
    val uploadTime: String? = null
)
