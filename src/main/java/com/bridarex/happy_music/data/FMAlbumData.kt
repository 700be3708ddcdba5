/*
 * Tracks of an FM album; the Array property makes equals compare by reference.
 */
package com.bridarex.happy_music.data

data class FMAlbumData(
    val is_success: Int = 0,
    val data: Array<FMAlbumInfo>? = null
)
