/*
 * A yearMonth with its image and video counts and its YearItem covers.
 */
package com.bridarex.cloud.data

data class YearData(
    val yearMonth: String = "",
    val imgCount: Int = 0,
    val videoCount: Int = 0,
    val items: List<YearItem> = emptyList()
)
