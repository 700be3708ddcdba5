/*
 * Holds is_success, msg and a StorageData breakdown by year and month.
 */
package com.bridarex.cloud.data

data class Storage(
    val is_success: Int = 0,
    val msg: String = "",
    val data: StorageData = StorageData()
)
