/*
 * Binds search results to list rows, each showing the song title and its formatted duration. When
 * a keyword is set, the title is drawn with that keyword highlighted. setKeywordAndData stores the
 * keyword before swapping in the new list, so every row rebinds with it.
 */
package com.bridarex.happy_music.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.happy_music.R
import com.bridarex.happy_music.data.MusicDataInfo
import app.music.util.MusicCoverUtils

class SearchSongAdapter(priceList: MutableList<MusicDataInfo>) :
    BaseQuickAdapter<MusicDataInfo, BaseViewHolder>(
        R.layout.happy_music_adapter_search_song, priceList
    ) {
    /**
     * Null or empty means titles are shown plain. Assigning it alone does not rebind rows already
     * on screen.
     */
    var keyword: String? = null

    public override fun convert(helper: BaseViewHolder, item: MusicDataInfo) {
        val vipView = helper.itemView.findViewById<AppCompatImageView>(R.id.vipView)
        val songName = helper.itemView.findViewById<TextView>(R.id.songName)
        val songDuration = helper.itemView.findViewById<TextView>(R.id.songDuration)

        vipView.visibility = View.VISIBLE

        if (keyword.isNullOrEmpty()){
            songName.text = item.title
        }else{
            // Highlight the search keyword inside the song title
            MusicCoverUtils.setHighlightedText(
                songName, keyword!!, item.title,
                mContext.getColor(R.color.basis_black), mContext.getColor(R.color.pic_delete_red)
            )
        }
        MusicCoverUtils.marqueeText(songName, null)

        // A null duration counts as "0"; a non-numeric string makes toInt throw
        // NumberFormatException.
        songDuration.text = MusicCoverUtils
            .formatDuration((item.duration ?: "0").toInt())
    }

    fun setKeywordAndData(keyword: String, data: ArrayList<MusicDataInfo>) {
        // This is set before setNewData so the rebinding that call triggers already sees the new
        // keyword.
        this.keyword = keyword
        super.setNewData(data)
    }

}
