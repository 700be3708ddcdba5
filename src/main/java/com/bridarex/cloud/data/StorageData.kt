package com.bridarex.cloud.data

/** Files by year and month (data) and the folders (dirs) of the album. */
data class StorageData(
    val data: List<Year> = emptyList(),
    val imgTotal: Int = 0,
    val videoTotal: Int = 0
)
