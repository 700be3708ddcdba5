/*
 * Binds recommended tracks to rows showing a cover, a title, a tag label and a play/pause icon.
 * Covers load through MusicCoverUtils.loadMusicCover and are drawn on the main dispatcher only if
 * the view's tag still holds the same URL. The icon depends on two fields set through
 * setPlayState: which pmId is current and whether it is playing. Changing either field rebinds
 * every row.
 */
package com.bridarex.happy_music.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.happy_music.R
import com.bridarex.happy_music.data.MusicDataInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.music.util.MusicCoverUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HappyMusicRecommendAdapter(
    musicList: List<MusicDataInfo>
) : BaseQuickAdapter<MusicDataInfo, BaseViewHolder>(
    R.layout.happy_music_adapter_recommend,
    musicList
) {
    private var isPlaying = false
    /**
     * Holds the pmId of the track marked current; convert compares each item against it.
     */
    private var currentPlayId = ""

    override fun convert(helper: BaseViewHolder, item: MusicDataInfo) {
        val ivIcon = helper.itemView.findViewById<AppCompatImageView>(R.id.songLogo)
        val ivStatus = helper.itemView.findViewById<AppCompatImageView>(R.id.playStatus)
        val tvSongName = helper.itemView.findViewById<TextView>(R.id.songName)
        val tvSongType = helper.itemView.findViewById<TextView>(R.id.songType)
        ivIcon.setTag(R.id.songLogo, item.coverUrl)
        // Cancels any Glide request still bound to this view and then clears the image. A recycled
        // row therefore neither finishes an old load nor shows an old cover.
        GlideHelper.getRequestManager(mContext)?.clear(ivIcon)
        ivIcon.setImageDrawable(null)
        item.coverUrl?.let {
            MusicCoverUtils.loadMusicCover(it) { bitmap ->
                GlobalScope.launch(Dispatchers.Main) {
                    // Drops the bitmap if the row has since been bound to a different cover URL.
                    if (ivIcon.getTag(R.id.songLogo) != it) return@launch
                    try {
                        GlideHelper.getRequestManager(mContext)?.load(bitmap)?.centerCrop()?.into(ivIcon)
                    } catch (ignored: Exception) {

                    }
                }
            }
        }
        MusicCoverUtils.marqueeText(tvSongName, item.title)
        val tags = item.tags
        if (!tags.isNullOrEmpty()) {
            // A single tag is shown as it is. For a comma-separated list, only the second entry is
            // shown, so "pop,jazz,rock" shows "jazz".
            if (!tags.contains(",")) {
                tvSongType?.visibility = View.VISIBLE
                MusicCoverUtils.marqueeText(tvSongType, item.tags)
            } else {
                val split = tags.split(",")
                tvSongType?.visibility = View.VISIBLE
                MusicCoverUtils.marqueeText(tvSongType, split[1])
            }
        } else {
            tvSongType?.visibility = View.GONE
        }
        // The play icon appears only on the row whose pmId equals currentPlayId while isPlaying is
        // true. Every other row, including the current track when paused, gets the pause icon.
        val iconId = if (item.pmId == currentPlayId && isPlaying) {
            R.drawable.iv_fm_item_play
        } else {
            R.drawable.iv_fm_item_pause
        }
        ivStatus.background = mContext.resources.getDrawableForDensity(iconId,0,null)

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPlayState(playId: String, isPlaying: Boolean) {
        // The redraw is skipped when neither value changed, so repeated identical updates do not
        // rebind the list.
        if (currentPlayId != playId || this.isPlaying != isPlaying) {
            this.currentPlayId = playId
            this.isPlaying = isPlaying
            notifyDataSetChanged()
        }
    }

}
