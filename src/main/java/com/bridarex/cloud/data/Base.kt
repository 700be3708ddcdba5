/*
 * Holds only is_success and msg, defaulting to 0 and an empty string.
 */
package com.bridarex.cloud.data

data class Base(
    val is_success: Int = 0,
    val msg: String = ""
)
