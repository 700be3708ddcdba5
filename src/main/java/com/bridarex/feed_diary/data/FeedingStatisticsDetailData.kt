package com.bridarex.feed_diary.data

/**
 * The records of one day (order/memos/feedingStatisticsDetail, getBabyDayDetail).
 */
data class FeedingStatisticsDetailData(
    val is_success: Int,
    val msg: String,
    val data: List<EventDetailData>,
)
