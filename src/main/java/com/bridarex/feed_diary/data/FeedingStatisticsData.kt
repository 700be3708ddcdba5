package com.bridarex.feed_diary.data

/**
 * A page of a statistics series (order/memos/feedingStatistics, babyActivity): one FeedingData per day.
 */
data class FeedingStatisticsData(
    val is_success: Int,
    val msg: String,
    val data: List<FeedingData>,
)
