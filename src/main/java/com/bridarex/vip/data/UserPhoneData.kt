/*
 * Reply listing UserPhoneInfo entries, each a user id with its phone.
 */
package com.bridarex.vip.data

data class UserPhoneData(val is_success: Int, val msg: String?, val data: List<UserPhoneInfo>)
