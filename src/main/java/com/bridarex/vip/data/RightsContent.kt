/*
 * Title, subtitle, content text and an optional background Drawable for one entry.
 */
package com.bridarex.vip.data

import android.graphics.drawable.Drawable

data class RightsContent(val title: String, val secondTitle: String, val content: String, val background: Drawable?)
