/*
 * Holds is_success, msg and a list of strings, empty by default.
 */
package com.bridarex.cloud.data

data class CloudCheckData(
    val is_success: Int = 0,
    val msg: String = "",
    val data: List<String> = emptyList()
)
