package com.bridarex.happy_music.data

/** The camera's GetAIMode report. */
data class AiModeData(
    val GetAIMode: String? = null
)
