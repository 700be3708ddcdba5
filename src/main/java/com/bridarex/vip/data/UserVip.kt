/*
 * Reply whose data is a UserVipData, declared non-null, with is_success and msg.
 */
package com.bridarex.vip.data

data class UserVip(val is_success: Int, val msg: String?, val data: UserVipData)
