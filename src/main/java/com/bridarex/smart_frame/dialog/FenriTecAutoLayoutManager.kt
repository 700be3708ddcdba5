package com.bridarex.smart_frame.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Album row of the auto-play dialog: horizontal like the main screen's row, and like it not
 * draggable in either direction (the dialog moves the selection itself).
 */
class FenriTecAutoLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally() = false
    override fun canScrollVertically() = false
}
