package com.bridarex.feed_diary.data

/**
 * One account a diary baby is shared with (order/feed/baby/shareManage): its phone, its user id
 * (what delShare takes) and when the share was made, shown as received.
 */
data class ShareData(
    val shareUserId: String,
    val sharePhone: String?,
    val createTime: String?,
)

/** The reply of order/feed/baby/shareManage: status, message and the baby's shares. */
data class BabyShare(
    val is_success: Int,
    val msg: String,
    val data: List<ShareData>,
)
