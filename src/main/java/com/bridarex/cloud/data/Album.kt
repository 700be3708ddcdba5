/*
 * Holds is_success, msg and one AlbumData page, each with a default when absent.
 */
package com.bridarex.cloud.data

data class Album(
    val is_success: Int = 0,
    val msg: String = "",
    val data: AlbumData = AlbumData()
)
