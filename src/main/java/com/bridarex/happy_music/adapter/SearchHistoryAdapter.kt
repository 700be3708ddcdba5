/*
 * Binds each search-history string to one list row, showing it in a single-line TextView that is
 * marked selected so long entries can scroll instead of staying still.
 */
package com.bridarex.happy_music.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.happy_music.R

class SearchHistoryAdapter(priceList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.happy_music_adapter_search_history, priceList
    ) {

    public override fun convert(helper: BaseViewHolder, item: String) {
        val songName = helper.itemView.findViewById<TextView>(R.id.songName)
        songName.isSingleLine = true
        // Selection is what lets a single-line TextView run a marquee, if its layout asks for one.
        songName.isSelected = true
        songName.text = item
    }
}
