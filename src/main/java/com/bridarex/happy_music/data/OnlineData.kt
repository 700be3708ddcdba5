package com.bridarex.happy_music.data

/** The camera's CHECK_ONLINE report. */
data class OnlineData(
    val PLAYTIME: String = "",
    val END_PLAYTIME: String = "-1",
    val ASLEEP_MUTE: String = "",
    val FM_MODE: String = "",
    val VER: String = "",
    val volume: String = "0",
    val SD_STATE: String? = null,
    val YSGN: String? = null,
    val CRY_APPEASE: String? = null
)
