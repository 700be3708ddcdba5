package com.bridarex.happy_music.data

/** A banner of the music home page. */
data class BoxSpannerData(
    val img: String? = null,
    val url: String? = null
)
