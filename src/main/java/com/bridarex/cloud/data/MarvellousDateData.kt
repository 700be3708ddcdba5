/*
 * One date's MarvellousInfoData items for a deviceId, with a mutable select flag.
 */
package com.bridarex.cloud.data

data class MarvellousDateData(
    val date: String = "",
    val info: ArrayList<MarvellousInfoData> = arrayListOf(),
    val deviceId: String = "",
    var select: Boolean = false
)
