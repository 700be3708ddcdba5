package com.bridarex.vip.data

/** The server's answer to order/alipay/createPayment: data is the signed order string. */
data class AliOrderData(val is_success: Int, val msg: String?, val data: String)
