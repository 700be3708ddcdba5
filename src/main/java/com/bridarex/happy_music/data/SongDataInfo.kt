package com.bridarex.happy_music.data

/** The songs of an album and whether the user collected the album. */
data class SongDataInfo(
    val data: List<MusicDataInfo> = emptyList(),
    val isCollect: Boolean = false
)
