package com.bridarex.smart_frame.data

/**
 * One voice message stored for the frame; uploadTime is "yyyy-MM-dd HH:mm:ss", duration in seconds
 * (0 when unknown), status "1" while not yet heard on the frame.
 */
data class FenriTecVoiceData(
    val id: String = "",
    val deviceId: String? = null,
    val voice: String? = null,
    val fileMd5: String? = null,
    val duration: Int = 0,
    val type: String = "",
    val uploadTime: String = "",
    val status: String? = null
)
