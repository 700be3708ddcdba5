package com.bridarex.happy_music.data

/** The camera's GET_MP3_PLAYINFO report. */
data class Mp3InfoData(
    val musicState: String? = null,
    val mp3_state: Int? = null,
    val mp3_name: String? = null,
    val play_id: String = "",
    val album_id: String? = null,
    val mp3_full_sec: Int = 0,
    val mp3_current_sec: Int = 0,
    val music0: String? = null,
    val music1: String? = null,
    val music2: String? = null,
    val music3: String? = null,
    val music4: String? = null,
    val music5: String? = null
)
