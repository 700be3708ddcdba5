/*
 * Holds a result flag as an Int together with a message string.
 */
package com.bridarex.feed_diary.data

data class DiaryBaseData(
    val is_success: Int,
    val msg: String,
)
