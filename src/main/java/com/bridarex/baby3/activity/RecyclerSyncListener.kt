package com.bridarex.baby3.activity

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the message player's time line and message list scrolled together: a list forwards its
 * movement to the other one only while it is itself scrolling, so the scrollBy on the idle list
 * does not echo back.
 */
class RecyclerSyncListener(private val other: RecyclerView?) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            other?.scrollBy(dx, dy)
        }
    }
}

/** The same forwarding for the other direction (message list to time line). */
class RecyclerSyncListenerReverse(private val other: RecyclerView?) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            other?.scrollBy(dx, dy)
        }
    }
}

/** The message list's own scroll listener; it takes no action of its own. */
class ScrollStateListener : RecyclerView.OnScrollListener()
