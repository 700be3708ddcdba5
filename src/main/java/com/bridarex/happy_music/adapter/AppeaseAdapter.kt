/*
 * Binds a list of MusicDataInfo entries to rows that each show a cover, a trimmed title and a play
 * or pause mark. The row at playingPosition is drawn as playing only while playState is 1.
 * setPlayState changes both values together and rebinds every row, so the owner calls it whenever
 * playback moves or stops.
 */
package com.bridarex.happy_music.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.happy_music.R
import com.bridarex.happy_music.data.MusicDataInfo

class AppeaseAdapter(priceList: List<MusicDataInfo>) :
    BaseQuickAdapter<MusicDataInfo, BaseViewHolder>(R.layout.happy_music_adapter_appease, priceList) {

    //1：正在播放 -1：一开始不播放
    private var playState = -1

    /**
     * Row drawn as playing. At -1 it matches no row, so nothing is highlighted until setPlayState
     * is called.
     */
    private var playingPosition = -1

    override fun convert(helper: BaseViewHolder, item: MusicDataInfo) {
        // Rows whose position falls past the data are hidden and left unbound.
        if (helper.layoutPosition >= data.size) {
            helper.itemView.visibility = View.INVISIBLE
            return
        }
        helper.itemView.visibility = View.VISIBLE

        val ivSongLogo = helper.itemView.findViewById<AppCompatImageView>(R.id.songLogo)
        val ivSongStatus = helper.itemView.findViewById<AppCompatImageView>(R.id.songStatus)

        val tvSongName = helper.itemView.findViewById<TextView>(R.id.songName)

        item.coverUrl?.let { coverUrl ->
            GlideHelper.getRequestManager(mContext)?.load(coverUrl)?.centerCrop()?.into(ivSongLogo)
        }
        // Cuts the title at the first ".mp3", so "rain.mp3" shows as "rain" and "a.mp3.old" shows
        // as "a". A null title leaves the text empty.
        tvSongName.text = item.title?.let { title ->
            if (title.contains(".mp3")) {
                title.substring(0, title.indexOf(".mp3"))
            } else title
        }
        // Both conditions must hold, so after setPlayState(3, 0) row 3 is drawn paused like every
        // other row.
        if (playingPosition == helper.layoutPosition && playState == 1) {
            tvSongName.setTextColor(mContext.resources.getColor(R.color.app_color, null))
            ivSongStatus.background =
                mContext.resources.getDrawableForDensity(R.drawable.iv_fm_item_play, 0, null)
        } else {
            tvSongName.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
            ivSongStatus.background =
                mContext.resources.getDrawableForDensity(R.drawable.iv_fm_item_pause, 0, null)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPlayState(position: Int, playState: Int) {
        this.playingPosition = position
        this.playState = playState
        notifyDataSetChanged()
    }
}
