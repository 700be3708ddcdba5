/*
 * One cloud file's ids, secretName, thumbnail and url links, sourceType and yearMonthDay, all with
 * non-null defaults.
 */
package com.bridarex.cloud.data

data class CloudAlbum(
    val cloudId: String = "",
    val deviceId: String = "",
    val secretName: String = "",
    val thumbnail: String = "",
    val url: String = "",
    val userId: String = "",
    val sourceType: Int = 0,
    val yearMonthDay: String = ""
)
