/*
 * Copies each non-idle scroll of the observed list onto another RecyclerView.
 */
package com.bridarex.agora.baby.activity

import androidx.recyclerview.widget.RecyclerView

internal class ScrollSyncListener(private val view: RecyclerView?) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            // The target must be non-null by the first non-idle scroll, or the !! throws.
            view!!.scrollBy(dx, dy)
        }
    }
}
