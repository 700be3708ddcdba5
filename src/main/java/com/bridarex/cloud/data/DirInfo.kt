package com.bridarex.cloud.data

/** A cloud folder with the first files it holds (cloudAlbum). */
data class DirInfo(
    val mcdId: String = "",
    val name: String = "",
    val userId: String = "",
    val imgTotal: Int? = null,
    val videoTotal: Int? = null,
    val createTime: String = "",
    val cloudAlbum: List<CloudAlbum>? = null
)
