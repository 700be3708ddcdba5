/*
 * A reply with only is_success and a nullable msg.
 */
package com.bridarex.vip.data

data class Activity(val is_success: Int, val msg: String?)
