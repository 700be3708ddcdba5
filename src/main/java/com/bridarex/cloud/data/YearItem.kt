package com.bridarex.cloud.data

/** A cover file of a month or folder. */
data class YearItem(
    val dataType: Int = 0,
    val deviceId: String = "",
    val secretName: String = "",
    val sourceType: Int = 0,
    val thumbnail: String = "",
    val status: Int = 0,
    val userId: String = "",
    val url: String = "",
    val yearMonthDay: String = ""
)
