/*
 * Holds is_success, msg and a DirList page of cloud folders.
 */
package com.bridarex.cloud.data

data class Dir(
    val is_success: Int = 0,
    val msg: String = "",
    val data: DirList = DirList()
)
