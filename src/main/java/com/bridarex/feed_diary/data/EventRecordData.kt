package com.bridarex.feed_diary.data

import android.graphics.drawable.Drawable

/**
 * A recordable event type as the pickers show it: its type key, icon and label.
 */
data class EventRecordData(
    val type: String,
    val drawable: Drawable?,
    val detail: String,
)
