/*
 * Reply wrapping the WXOrderData that holds one order's signed WeChat Pay parameters.
 */
package com.bridarex.vip.data

data class WXOrder(val is_success: Int, val msg: String?, val data: WXOrderData)
