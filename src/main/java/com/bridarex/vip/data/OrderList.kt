/*
 * Orders reply; the order list sits one level deeper, in data.data.
 */
package com.bridarex.vip.data

data class OrderList(val is_success: Int, val msg: String?, val data: Page) {
    data class Page(val data: List<OrderListData>)
}
