/*
 * Pairs a userId with its phone; both are declared non-null strings.
 */
package com.bridarex.vip.data

data class UserPhoneInfo(val userId: String, val phone: String)
