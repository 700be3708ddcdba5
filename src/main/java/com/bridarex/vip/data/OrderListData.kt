package com.bridarex.vip.data

/** One VIP order; payTradeStatus 3 means paid. */
data class OrderListData(
    val outTradeNo: String?,
    val mcName: String?,
    val totalAmount: String?,
    val payTradeStatus: Int,
    val payTime: String?,
    val vipPhone: String?
)
