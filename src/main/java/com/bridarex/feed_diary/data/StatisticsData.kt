package com.bridarex.feed_diary.data

/**
 * One event type's total over the chosen period: how many records (number) and their summed
 * value (milliliters, minutes, ...).
 */
data class StatisticsData(
    val number: Int = 0,
    val type: String = "",
    val value: Int = 0,
)
