/*
 * Binds a song list that has two blank rows appended. convert sets each row's cover, title, title
 * colour and status icon. Rows past the data are made invisible and left unbound. setPlayingState
 * stores a row position and a state, and only a state of 1 at that position highlights the row.
 */
package com.bridarex.happy_music.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.happy_music.R
import com.bridarex.happy_music.data.MusicDataInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SongAdapter(
    priceList: List<MusicDataInfo>
) : BaseQuickAdapter<MusicDataInfo, BaseViewHolder>(
    R.layout.happy_music_adapter_song,
    priceList
) {

    /**
     * -1 matches no row, so nothing is highlighted until setPlayingState is called.
     */
    private var playingPosition: Int = -1
    private var playStatus: Int = -1


    // 列表末尾多出两个空白占位项
    override fun getItemCount(): Int {
        // For example, 10 songs give 12 rows, and positions 10 and 11 are the blank ones.
        return super.getItemCount() + 2
    }


    override fun convert(helper: BaseViewHolder, item: MusicDataInfo?) {
        // Positions at or beyond data.size are the appended padding rows.
        if (helper.layoutPosition >= data.size) {
            helper.itemView.visibility = View.INVISIBLE
            return
        }
        helper.itemView.visibility = View.VISIBLE
        // Rows within the data have their item; only the padding rows above get getItem's null.
        item!!
        val ivIcon = helper.itemView.findViewById<AppCompatImageView>(R.id.songLogo)
        val ivStatus = helper.itemView.findViewById<AppCompatImageView>(R.id.songStatus)
        val tvSongName = helper.itemView.findViewById<TextView>(R.id.songName)
        item.coverUrl?.let {
            GlideHelper.getRequestManager(mContext)?.load(it)?.centerCrop()?.into(ivIcon)
        }
        tvSongName.text = item.title
        // 歌曲正在播放时文字高亮，否则为黑色
        if (playingPosition == helper.layoutPosition && playStatus == 1) {
            tvSongName.setTextColor(mContext.resources.getColor(R.color.growth_tips_color, null))
            ivStatus.background =mContext.resources.getDrawableForDensity(R.drawable.iv_fm_item_play,0,null)
        } else {
            tvSongName.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
            ivStatus.background = mContext.resources.getDrawableForDensity(R.drawable.iv_fm_item_pause,0,null)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPlayingState(playPosition: Int, playState: Int) {
        // Always stores both values and rebinds every row, even when nothing changed.
        this.playingPosition = playPosition
        this.playStatus = playState
        notifyDataSetChanged()
    }

}
