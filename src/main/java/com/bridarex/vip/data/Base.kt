/*
 * Generic reply with is_success and a msg that may be null.
 */
package com.bridarex.vip.data

data class Base(val is_success: Int, val msg: String?)
