package com.bridarex.vip.data

/** The signed WeChat Pay request parameters made by the server for one order. */
data class WXOrderData(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
