/*
 * A list of DirInfo folders with a total, empty and 0 by default.
 */
package com.bridarex.cloud.data

data class DirList(
    val data: List<DirInfo> = emptyList(),
    val total: Int = 0
)
