/*
 * Binds banner entries to image rows, fetching each image through MusicCoverUtils and showing the
 * cached file it reports.
 */
package com.bridarex.happy_music.adapter

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.happy_music.R
import com.bridarex.happy_music.data.BoxSpannerData
import app.music.util.MusicCoverUtils

class SpannerAdapter(spannerList: MutableList<BoxSpannerData>) :
    BaseQuickAdapter<BoxSpannerData, BaseViewHolder>(
        R.layout.happy_music_adapter_spanner,
        spannerList
    ) {
    override fun convert(helper: BaseViewHolder, item: BoxSpannerData) {
        val imageView = helper.itemView.findViewById<AppCompatImageView>(R.id.imageView)
        // The tag names the image this view wants. The main-thread callback loads the cache path
        // only if the tag still matches, so a recycled view keeps the latest banner.
        imageView.setTag(R.id.imageView, item.img)
        item.img?.let { img ->
            MusicCoverUtils.loadSpannerImage(img) { cachePath ->
                Handler(Looper.getMainLooper()).post {
                    if (imageView.getTag(R.id.imageView) == img) {
                        GlideHelper.getRequestManager(mContext)?.load(cachePath)?.into(imageView)
                    }
                }
            }
        }
    }
}
