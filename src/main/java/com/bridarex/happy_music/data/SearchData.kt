/*
 * Search result as musicList and musicCategoryList, both empty by default.
 */
package com.bridarex.happy_music.data

data class SearchData(
    val musicList: List<MusicDataInfo> = emptyList(),
    val musicCategoryList: List<MusicDataInfo> = emptyList()
)
