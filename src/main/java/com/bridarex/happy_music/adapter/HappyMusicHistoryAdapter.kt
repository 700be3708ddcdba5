/*
 * Lists play history rows with a 1-based number, title, optional duration and a playing marker on
 * the row at playingIndex, which is fixed when the adapter is built. getItemCount reports three
 * rows past the data, and convert hides them, so they take space but show nothing.
 */
package com.bridarex.happy_music.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.music.util.MusicCoverUtils
import com.bridarex.happy_music.R
import com.bridarex.happy_music.data.HistoryDataInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HappyMusicHistoryAdapter(val playingIndex: Int, histories: List<HistoryDataInfo>) :
    BaseQuickAdapter<HistoryDataInfo, BaseViewHolder>(R.layout.happy_music_adapter_list, histories) {

    override fun convert(helper: BaseViewHolder, item: HistoryDataInfo?) {
        // Trailing placeholder rows stay invisible
        if (helper.layoutPosition >= getData().size) {
            // INVISIBLE, not GONE, so the padding rows keep their layout height.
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
            // History rows never show album text or the collect button; the safe calls skip these
            // if the layout lacks those views.
            songAlbum?.visibility = View.GONE
            collectStatus?.visibility = View.GONE
            // Position 0 shows "1".
            songNum.text = "${helper.layoutPosition + 1}"
            // The vipStatus icon follows only whether coverUrl is non-empty.
            if (item.coverUrl.isNullOrEmpty()) {
                vipStatus.visibility = View.GONE
            } else {
                vipStatus.visibility = View.VISIBLE
            }
            MusicCoverUtils.marqueeText(songName, item.title)

            // The playing row swaps its number for the play icon and recolours the title; both
            // branches set every property, so a recycled row carries nothing over from its
            // previous item.
            if (playingIndex == helper.layoutPosition) {
                playStatusImage.visibility = View.VISIBLE
                songNum.visibility = View.GONE
                songName.setTextColor(mContext.resources.getColor(R.color.growth_tips_color, null))
            } else {
                playStatusImage.visibility = View.GONE
                songNum.visibility = View.VISIBLE
                songName.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
            }
            // With no duration the whole info line collapses; otherwise the duration string is
            // parsed as an integer and passed to formatDuration.
            songInfoLayout.visibility =
                if (item.duration.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (item.duration.isNullOrEmpty()) {
                songDuration.visibility = View.GONE
            } else {
                songDuration.visibility = View.VISIBLE
                songDuration.text =
                    MusicCoverUtils.formatDuration(item.duration.toInt())
            }
        }
    }

    // Three extra placeholder rows after the real items
    override fun getItemCount(): Int {
        // E.g. 5 histories give 8 rows; positions 5 to 7 fail the size check in convert and stay
        // invisible.
        return super.getItemCount() + 3
    }
}
