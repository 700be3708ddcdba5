/*
 * Backend answer listing free FM albums; is_success defaults to 0, the list to empty.
 */
package com.bridarex.happy_music.data

data class FMData(
    val is_success: Int = 0,
    val data: List<FMDataInfo> = emptyList()
)
