package com.bridarex.smart_frame.data

/** One library picture put on the frame (ota/screen/saveSmallImg), with its 1-based place. */
data class FromLibData(
    val deviceId: String,
    val id: String?,
    val sort: String
)
