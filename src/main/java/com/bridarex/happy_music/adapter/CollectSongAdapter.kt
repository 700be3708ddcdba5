/*
 * Lists collected songs with a running number, a scrolling title, a duration and a checked collect
 * box whose clicks go to the child-click listener. Two extra rows are counted past the data and
 * then hidden, which leaves blank space at the end. setPlayId stores the id of the playing song
 * and rebinds every row. A row whose pmId equals that id swaps its number for a play icon and
 * takes the highlight colour.
 */
package com.bridarex.happy_music.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.happy_music.R
import com.bridarex.happy_music.data.CollectDetail
import app.music.util.MusicCoverUtils

class CollectSongAdapter(songs: MutableList<CollectDetail>) :
    BaseQuickAdapter<CollectDetail, BaseViewHolder>(
        R.layout.happy_music_adapter_collect_song,
        songs
    ) {
    /**
     * Id of the song shown as playing, compared with each item's pmId in convert.
     */
    private var playId = ""

    override fun convert(helper: BaseViewHolder, item: CollectDetail?) {

        if (helper.layoutPosition >= data.size) {
            helper.itemView.visibility = View.INVISIBLE
            return
        }

        helper.itemView.visibility = View.VISIBLE
        // Rows within the data have their item; only the padding rows above get getItem's null.
        item!!

        val ivPlayFlage = helper.itemView.findViewById<AppCompatImageView>(R.id.playStatusImage)
        val songsNum = helper.itemView.findViewById<TextView>(R.id.songNum)
        val songName = helper.itemView.findViewById<TextView>(R.id.songName)
        val songsDuration = helper.itemView.findViewById<TextView>(R.id.songDuration)

        val collectStatus = helper.itemView.findViewById<CheckBox>(R.id.collectStatus)

        collectStatus.isChecked = true

        helper.addOnClickListener(R.id.collectStatus)

        // Numbers are 1-based from the layout position, so the first row reads "1".
        songsNum.text = "${helper.layoutPosition + 1}"

        MusicCoverUtils.marqueeText(songName, item.title)

        if (playId == item.pmId) {
            ivPlayFlage.visibility = View.VISIBLE
            songsNum.visibility = View.GONE
            songName.setTextColor(mContext.resources.getColor(R.color.growth_tips_color, null))
        } else {
            ivPlayFlage.visibility = View.GONE
            songsNum.visibility = View.VISIBLE
            songName.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
        }

        // A missing duration is formatted as 0 rather than skipped.
        songsDuration.text = MusicCoverUtils.formatDuration(item.duration?.toInt() ?: 0)
    }

    // two extra trailing rows, hidden in convert
    override fun getItemCount(): Int {
        return super.getItemCount() + 2
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPlayId(playId: String) {
        this.playId = playId
        notifyDataSetChanged()
    }
}
