/*
 * Shows collected albums as rows with a cover, a scrolling name, up to two tag badges and a
 * description. getItemCount reports two more rows than the data holds, and convert hides those
 * extra rows, so the list ends in two blank rows. Covers load asynchronously through
 * MusicCoverUtils, and each cover view's tag records the URL it currently wants, so a late result
 * for a recycled row is dropped.
 */
package com.bridarex.happy_music.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.happy_music.R
import com.bridarex.happy_music.data.CollectDetail
import app.music.util.MusicCoverUtils

class CollectAlbumAdapter(albums: MutableList<CollectDetail>) :
    BaseQuickAdapter<CollectDetail, BaseViewHolder>(
        R.layout.happy_music_adapter_collect_album,
        albums
    ) {
    override fun convert(helper: BaseViewHolder, item: CollectDetail?) {
        if (helper.layoutPosition >= data.size) {
            helper.itemView.visibility = View.INVISIBLE
            return
        }
        helper.itemView.visibility = View.VISIBLE
        // Rows within the data have their item; only the padding rows above get getItem's null.
        item!!

        val tvAlbumCover =
            helper.itemView.findViewById<AppCompatImageView>(R.id.albumCover)
        val tvAlbumName =
            helper.itemView.findViewById<TextView>(R.id.albumName)
        val tvAlbumStatus = helper.itemView.findViewById<CheckBox>(R.id.collectStatus)
        val tvAlbumAge =
            helper.itemView.findViewById<TextView>(R.id.ageView)
        val ageViewCard: CardView? =
            helper.itemView.findViewById(R.id.ageViewCard)

        val tvAlbumType =
            helper.itemView.findViewById<TextView>(R.id.albumType)
        val albumTypeCard: CardView? =
            helper.itemView.findViewById(R.id.albumTypeCard)

        val tvAlbumInfo =
            helper.itemView.findViewById<TextView>(R.id.albumInfoView)

        // Every row starts checked whatever the item holds. Taps on the box are reported through
        // the adapter's child-click listener.
        tvAlbumStatus.isChecked = true
        helper.addOnClickListener(R.id.collectStatus)

        // Records the URL this view now wants and clears the old cover, so a recycled row never
        // shows the previous album while the new one loads.
        tvAlbumCover.setTag(R.id.albumCover, item.coverUrl)
        tvAlbumCover.setImageDrawable(null)
        item.coverUrl?.let { coverUrl ->
            MusicCoverUtils.loadMusicCover(coverUrl) { bitmap ->
                android.os.Handler(android.os.Looper.getMainLooper()).post {
                    // The callback may arrive after the view has been rebound to another album,
                    // and this tag check drops such stale bitmaps.
                    if (tvAlbumCover.getTag(R.id.albumCover) == coverUrl) {
                        GlideHelper.getRequestManager(mContext)?.load(bitmap)?.centerCrop()?.into(tvAlbumCover)
                    }
                }
            }
        }

        MusicCoverUtils.marqueeText(tvAlbumName, item.categoryName)

        // Tags pick the badges. Empty shows none, "3-6" shows only the age badge, and
        // "3-6,story,x" shows "3-6" and "story", with anything after the second part ignored.
        if (item.tags.isNullOrEmpty()) {
            ageViewCard?.visibility = View.GONE
            albumTypeCard?.visibility = View.GONE
        } else if (!item.tags.contains(",")) {
            ageViewCard?.visibility = View.VISIBLE
            tvAlbumAge?.text = item.tags
            albumTypeCard?.visibility = View.GONE
        } else {
            val split = item.tags.split(",")
            ageViewCard?.visibility = View.VISIBLE
            albumTypeCard?.visibility = View.VISIBLE
            tvAlbumAge?.text = split[0]
            tvAlbumType?.text = split[1]
        }

        tvAlbumInfo.text = item.description
    }

    // two extra trailing rows, hidden in convert
    override fun getItemCount(): Int {
        return super.getItemCount() + 2
    }
}
