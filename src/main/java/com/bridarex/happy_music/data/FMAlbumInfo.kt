package com.bridarex.happy_music.data

/** A track of a free FM album. */
data class FMAlbumInfo(
    val fmId: String = "",
    val voiceId: String = "",
    val voiceName: String = ""
)
