package com.bridarex.smart_frame.data

/** One voice message stored for the frame; uploadTime is "yyyy-MM-dd HH:mm:ss". */
data class FenriTecVoiceData(
    val id: String? = null,
    val deviceId: String? = null,
    val voice: String? = null,
    val fileMd5: String? = null,
    val duration: String? = null,
    val type: String? = null,
    val uploadTime: String? = null
)
