/*
 * Holds is_success, msg and the VisitorData list of invited members.
 */
package com.bridarex.cloud.data

data class Visitor(
    val is_success: Int = 0,
    val msg: String = "",
    val data: List<VisitorData> = emptyList()
)
