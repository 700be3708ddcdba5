/*
 * Holds MarvellousDateData groups and an Int named marvellous, defaulting to empty and 0.
 */
package com.bridarex.cloud.data

data class MarvellousData(
    val data: List<MarvellousDateData> = emptyList(),
    val marvellous: Int = 0
)
