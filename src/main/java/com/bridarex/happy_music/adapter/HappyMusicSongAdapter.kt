/*
 * Lists songs with a number, title, album text, duration, collect button and playing marker, and
 * pads the end with three invisible rows. A row counts as playing either by position through
 * playingPosition or, when categoryIds is not "Music", by a match between playingSongId and its
 * pmId. setPlaySongId changes the id and redraws all rows, and taps on the collect button go to
 * the adapter's child-click listener.
 */
package com.bridarex.happy_music.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.music.util.MusicCoverUtils
import com.bridarex.happy_music.R
import com.bridarex.happy_music.data.MusicDataInfo
import com.bridarex.happy_music.http.AlbumType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HappyMusicSongAdapter(var playingPosition: Int, musicList: List<MusicDataInfo>) :
    BaseQuickAdapter<MusicDataInfo, BaseViewHolder>(R.layout.happy_music_adapter_list, musicList) {

    var playingSongId = ""

    override fun convert(helper: BaseViewHolder, item: MusicDataInfo?) {
        // Trailing placeholder rows stay invisible
        if (helper.layoutPosition >= getData().size) {
            helper.itemView.visibility = View.INVISIBLE
        } else {
            helper.itemView.visibility = View.VISIBLE
            // Rows within the data have their item; only the padding rows above get getItem's null.
            item!!
            val songInfoLayout = helper.itemView.findViewById<LinearLayout>(R.id.songInfoLayout)
            val playStatusImage =
                helper.itemView.findViewById<AppCompatImageView>(R.id.playStatusImage)
            val songNum = helper.itemView.findViewById<TextView>(R.id.songNum)
            val vipStatus = helper.itemView.findViewById<AppCompatImageView>(R.id.vipStatus)
            val songName = helper.itemView.findViewById<TextView>(R.id.songName)
            val songDuration = helper.itemView.findViewById<TextView>(R.id.songDuration)
            val songAlbum = helper.itemView.findViewById<TextView>(R.id.songAlbum)
            val collectStatus = helper.itemView.findViewById<AppCompatImageView>(R.id.collectStatus)
            // A null categoryIds is passed as an empty string; only the VIP and COLLECT album
            // types show the collect button.
            val albumType =
                MusicCoverUtils.getAlbumType(item.categoryIds ?: "")
            when (albumType) {
                AlbumType.VIP, AlbumType.COLLECT -> {
                    collectStatus.visibility = View.VISIBLE
                }
                else -> {
                    collectStatus.visibility = View.GONE
                }
            }
            songNum.text = "${helper.layoutPosition + 1}"
            if (item.coverUrl.isNullOrEmpty()) {
                vipStatus.visibility = View.GONE
            } else {
                vipStatus.visibility = View.VISIBLE
            }
            MusicCoverUtils.marqueeText(songName, item.title)

            // Example: with playingSongId "a" and an item whose pmId is "a" but whose categoryIds
            // is "Music", the id test fails and only playingPosition can mark it; rows in other
            // categories match by id even when playingPosition points elsewhere.
            if ((item.categoryIds != "Music" && playingSongId == item.pmId) || playingPosition == helper.layoutPosition){
                playStatusImage.visibility = View.VISIBLE
                songNum.visibility = View.GONE
                songName.setTextColor(mContext.resources.getColor(R.color.growth_tips_color, null))
            } else {
                playStatusImage.visibility = View.GONE
                songNum.visibility = View.VISIBLE
                songName.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
            }
            // The info line collapses only when both description and duration are empty; otherwise
            // each of them shows or hides on its own.
            songInfoLayout.visibility = if (item.description.isNullOrEmpty() && item.duration.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (item.description.isNullOrEmpty()) {
                songAlbum.visibility = View.GONE
            } else {
                songAlbum.visibility = View.VISIBLE
                songAlbum.text = item.description
            }
            if (item.duration.isNullOrEmpty()) {
                songDuration.visibility = View.GONE
            } else {
                songDuration.visibility = View.VISIBLE
                songDuration.text =
                    MusicCoverUtils.formatDuration(item.duration.toInt())
            }
            // isCollect is compared with true, so null shows the empty collect icon.
            collectStatus.setImageResource(
                if (item.isCollect == true) R.drawable.icon_collected else R.drawable.icon_collect
            )
            // Registers collectStatus with the adapter's child-click callback, so the caller
            // handles collect taps by position.
            helper.addOnClickListener(R.id.collectStatus)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPlaySongId(playSongId: String) {
        this.playingSongId = playSongId
        notifyDataSetChanged()
    }

    // Three extra placeholder rows after the real items
    override fun getItemCount(): Int {
        // E.g. 10 songs give 13 rows; positions 10 to 12 stay invisible because convert checks the
        // real data size first.
        return super.getItemCount() + 3
    }
}
