package com.bridarex.cloud.data

data class CloudAlbum(
    val cloudId: String = "",
    val deviceId: String? = null,
    val secretName: String = "",
    val thumbnail: String = "",
    val url: String = ""
)
