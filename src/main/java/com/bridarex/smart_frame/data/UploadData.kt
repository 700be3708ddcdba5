package com.bridarex.smart_frame.data

/** One picture of an ota/screen/uploadImgs request. */
data class UploadData(
    val deviceId: String,
    val fileMd5: String,
    val txtUrl: String,
    val isChoose: Int?,
    val status: Int,
    val fork: Int?,
    val isForward: Int,
    val ratio: Int
)
