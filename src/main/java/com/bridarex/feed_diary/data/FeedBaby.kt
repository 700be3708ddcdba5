package com.bridarex.feed_diary.data

/**
 * A baby of the feeding diary, as the diary screens and baby pickers read it.
 */
data class FeedBaby(
    val id: String?,
    val nickname: String?,
    val dateBirth: String?,
    val img: String?,
    val sex: Int,
    val deviceId: String?,
    val shareUserId: String? = null,
)
