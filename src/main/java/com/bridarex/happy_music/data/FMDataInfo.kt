package com.bridarex.happy_music.data

/** A free FM album kept on the camera. */
data class FMDataInfo(
    val fmId: String = "",
    val title: String = "",
    val details: String? = null,
    val imgPath: String? = null
)
