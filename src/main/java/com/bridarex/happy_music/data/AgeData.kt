package com.bridarex.happy_music.data

/** An age group of the music home page. */
data class AgeData(
    val categoryId: String = "",
    val categoryName: String = ""
)
