/*
 * Same shape as Base: is_success plus a msg that may be null.
 */
package com.bridarex.vip.data

data class Secret(val is_success: Int, val msg: String?)
