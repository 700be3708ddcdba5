/*
 * Reply carrying the ShareAccountData accounts that the VIP can be shared with.
 */
package com.bridarex.vip.data

data class ShareAccount(val is_success: Int, val msg: String?, val data: List<ShareAccountData>)
