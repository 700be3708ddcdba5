package com.bridarex.feed_diary.data

import com.bridarex.baselib.bean.DataBean

/**
 * The user's bound devices (bind/bind/getDeviceByUserId), from which a diary baby picks its nursing machine.
 */
data class BabyDeviceBean(
    val is_success: Int,
    val msg: String?,
    val data: List<DataBean>?,
)
