package com.bridarex.cloud.data

/** One file shown in the preview pager. */
data class PreviewData(
    val userId: String?,
    val cloudId: String,
    val video: String,
    val thumbnail: String,
    val img: String,
    val secretName: String,
    val deviceId: String
)
