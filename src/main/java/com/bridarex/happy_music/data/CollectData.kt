/*
 * Collected songs or albums plus a total, defaulting to an empty list and zero.
 */
package com.bridarex.happy_music.data

data class CollectData(
    val data: List<CollectDetail> = emptyList(),
    val total: Int = 0
)
