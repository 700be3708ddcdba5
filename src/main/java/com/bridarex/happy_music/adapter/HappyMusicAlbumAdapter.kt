/*
 * Binds album entries to rows that show a cover image, a music count label and a scrolling
 * category name. Covers are fetched through MusicCoverUtils.loadMusicCover and drawn on the main
 * dispatcher. Each draw is guarded by a view tag, so a recycled row does not draw a cover for a
 * URL it no longer holds.
 */
package com.bridarex.happy_music.adapter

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

class HappyMusicAlbumAdapter(
    albumList: List<MusicDataInfo>
) : BaseQuickAdapter<MusicDataInfo, BaseViewHolder>(
    R.layout.happy_music_adapter_album,
   albumList
) {
    override fun convert(helper: BaseViewHolder, info: MusicDataInfo?) {
        // A null entry keeps its slot in the list but is hidden.
        if (info == null) {
            helper.itemView.visibility = View.INVISIBLE
            return
        } else {
            helper.itemView.visibility = View.VISIBLE
        }
        val ivIcon = helper.itemView.findViewById<AppCompatImageView>(R.id.songLogo)
        val tvSongName = helper.itemView.findViewById<TextView>(R.id.songName)
        val tvSongNumbers = helper.itemView.findViewById<TextView>(R.id.songNumbers)
        // The tag records which cover URL this row now expects. The callback compares against it
        // before drawing.
        ivIcon.setTag(R.id.songLogo, info.coverUrl)
        // Clears the recycled image, so the previous album's cover is not shown while the new one
        // loads.
        ivIcon.setImageDrawable(null)
        info.coverUrl?.let {
            MusicCoverUtils.loadMusicCover(it) { bitmap ->
                GlobalScope.launch(Dispatchers.Main) {
                    // If the row was rebound to a different URL before this ran, the bitmap is
                    // dropped.
                    if (ivIcon.getTag(R.id.songLogo) != it) return@launch
                    // Exceptions from loading into the view are swallowed, which leaves the image
                    // empty.
                    try {
                        GlideHelper.getRequestManager(mContext)?.load(bitmap)?.centerCrop()?.into(ivIcon)
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
        // A missing musicCount is shown as 0, followed by the unit string.
        tvSongNumbers.text = "${info.musicCount ?: 0}${mContext.resources.getString(R.string.default_music_list_sum)}"
        MusicCoverUtils.marqueeText(tvSongName, info.categoryName)
    }

}
