/*
 * Copies each scroll of the observed list onto a second RecyclerView.
 */
package com.bridarex.agora.baby.activity

import androidx.recyclerview.widget.RecyclerView

class ScrollMirrorListener(private val view: RecyclerView) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only user drags or flings are copied; scrollBy leaves the target idle, so a two-way pair
        // does not echo.
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            view.scrollBy(dx, dy)
        }
    }
}
