/*
 * Holds is_success, msg and a MarvellousData of date-grouped items.
 */
package com.bridarex.cloud.data

data class Marvellous(
    val is_success: Int = 0,
    val msg: String = "",
    val data: MarvellousData = MarvellousData()
)
