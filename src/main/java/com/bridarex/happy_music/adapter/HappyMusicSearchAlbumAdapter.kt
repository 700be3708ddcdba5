/*
 * Shows album search results with a cover, description, up to two tag badges and a scrolling name
 * that highlights the current keyword. search stores the keyword before replacing the data, so
 * every rebound row uses the new keyword; with no keyword the name is shown plain.
 */
package com.bridarex.happy_music.adapter

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import app.music.util.MusicCoverUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.happy_music.R
import com.bridarex.happy_music.data.MusicDataInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HappyMusicSearchAlbumAdapter(albumList: List<MusicDataInfo>) :
    BaseQuickAdapter<MusicDataInfo, BaseViewHolder>(R.layout.happy_music_adapter_search_album, albumList) {

    var keyword: String? = null

    override fun convert(helper: BaseViewHolder, item: MusicDataInfo) {
        val albumCoverView =
            helper.itemView.findViewById<AppCompatImageView>(R.id.albumCoverView)
        val albumName = helper.itemView.findViewById<TextView>(R.id.albumName)
        val ageView = helper.itemView.findViewById<TextView>(R.id.ageView)
        val ageViewCard = helper.itemView.findViewById<CardView>(R.id.ageViewCard)
        val albumType = helper.itemView.findViewById<TextView>(R.id.albumType)
        val albumTypeCard = helper.itemView.findViewById<CardView>(R.id.albumTypeCard)
        val albumDetail = helper.itemView.findViewById<TextView>(R.id.albumDetail)
        albumDetail?.text = item.description
        // 加载专辑封面
        albumCoverView?.setTag(R.id.albumCoverView, item.coverUrl)
        albumCoverView?.setImageDrawable(null)
        item.coverUrl?.let { coverUrl ->
            MusicCoverUtils.loadMusicCover(coverUrl) { ico ->
                Handler(Looper.getMainLooper()).post {
                    if (albumCoverView != null && albumCoverView.getTag(R.id.albumCoverView) == coverUrl) {
                        GlideHelper.getRequestManager(mContext)?.load(ico)?.centerCrop()?.into(albumCoverView)
                    }
                }
            }
        }
        // 显示标记
        val tags = item.tags
        if (!tags.isNullOrEmpty()) {
            // A single tag without a comma fills only the age badge; otherwise the first two
            // comma-separated parts are used, e.g. "3-6,Story" shows "3-6" and "Story", and any
            // parts after the second are dropped.
            if (!tags.contains(",")) {
                ageViewCard.visibility = View.VISIBLE
                ageView.text = item.tags
                albumTypeCard.visibility = View.GONE
            } else {
                val tagList = tags.split(",")
                ageViewCard.visibility = View.VISIBLE
                albumTypeCard.visibility = View.VISIBLE
                ageView.text = tagList[0]
                albumType.text = tagList[1]
            }
        } else {
            ageViewCard.visibility = View.GONE
            albumTypeCard.visibility = View.GONE
        }
        // 显示专辑名
        fun enableMarquee(view: TextView) {
            view.ellipsize = TextUtils.TruncateAt.MARQUEE
            view.isSingleLine = true
            view.isSelected = true
            view.isFocusable = true
            view.isFocusableInTouchMode = true
        }
        // Marquee is enabled in a post, after the view is laid out; selected and focusable are set
        // because marquee scrolls only on a selected single-line view.
        albumName.post { enableMarquee(albumName) }
        if (keyword.isNullOrEmpty()) {
            albumName.text = item.categoryName
        } else {
            // Passes basis_black and pic_delete_red as the two colours for the keyword highlight.
            MusicCoverUtils.setHighlightedText(
                albumName,
                keyword,
                item.categoryName,
                mContext.getColor(R.color.basis_black),
                mContext.getColor(R.color.pic_delete_red)
            )
        }
    }

    fun search(keyword: String, data: ArrayList<MusicDataInfo>) {
        this.keyword = keyword
        super.setNewData(data)
    }
}
