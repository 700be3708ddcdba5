package com.bridarex.happy_music.data

/** A collected song or album. */
data class CollectDetail(
    val ancestors: String? = null,
    val categoryId: String? = null,
    val categoryIds: String? = null,
    val categoryName: String? = null,
    val coverUrl: String? = null,
    val description: String? = null,
    val duration: String? = null,
    val isMusic: String? = null,
    val language: String? = null,
    val menuType: String? = null,
    val orderNum: String? = null,
    val source: String? = null,
    val parentId: String? = null,
    val pmId: String? = null,
    val tags: String? = null,
    val title: String? = null,
    val url: String? = null,
    val vid: String? = null,
    var collect: Boolean = true
)
