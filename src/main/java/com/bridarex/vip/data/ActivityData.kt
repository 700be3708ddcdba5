package com.bridarex.vip.data

import com.google.gson.Gson

/**
 * A free-VIP campaign. Without a campaign the server's plain-text answer goes into remark.
 * toString gives the JSON form, which VipActionActivity reads back from its extra.
 */
data class ActivityData(
    val id: String?,
    val status: Int,
    val img: String?,
    val imgDetail: String?,
    val remark: String?,
    val endTime: String?
) {
    override fun toString(): String = Gson().toJson(this)
}
