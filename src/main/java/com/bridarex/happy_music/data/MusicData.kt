package com.bridarex.happy_music.data

/** A category of the music home page with its albums (list). */
data class MusicData(
    val ancestors: String? = null,
    val categoryId: String = "",
    val categoryName: String = "",
    val isMusic: String? = null,
    val list: List<MusicDataInfo> = emptyList(),
    val menuType: String? = null,
    val orderNum: String? = null,
    val parentId: String? = null,
    val status: String? = null,
    val tags: String? = null
)
