package com.bridarex.happy_music.data

/** The camera's GetAIMode report; CRY_APPEASE names the song played to calm a crying baby. */
data class AiModeData(
    val GetAIMode: String? = null,
    val CRY_APPEASE: String? = null
)
