/*
 * Closes any open swipe menu as soon as the list scrolls.
 */
package com.bridarex.agora.baby.activity

import androidx.recyclerview.widget.RecyclerView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class SwipeScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Attach only to a SwipeRecyclerView; any other RecyclerView makes this cast throw.
        recyclerView as SwipeRecyclerView
        recyclerView.smoothCloseMenu()
    }
}
