/*
 * Binds article items into rows that show a title and a cover image. Read items get a grey title
 * and unread ones a dark title. On each bind, the image view is tagged with the item's image key
 * and reset to a placeholder. A coroutine then resolves the cover through OssFileCache and moves
 * to the main thread to load it with Glide, skipping the memory and disk caches. The tag lets the
 * Glide listener drop results for rows that were recycled meanwhile, and showNoData clears the
 * list and installs a no-data view.
 */
package com.bridarex.discover.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import app.coroutine.AppScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssFileCache
import com.bridarex.discover.R
import com.bridarex.discover.data.BabyKnowData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BabyKnowAdapter(list: List<BabyKnowData.DataBean.KnowsBean.ItemsBean>) :
    BaseQuickAdapter<BabyKnowData.DataBean.KnowsBean.ItemsBean, BaseViewHolder>(
        R.layout.item_know_second,
        list
    ) {
    override fun convert(helper: BaseViewHolder, item: BabyKnowData.DataBean.KnowsBean.ItemsBean) {
        val textColor = Color.parseColor(if (item.isRead) "#A1A3A7" else "#131317")
        helper.setText(R.id.article_title, item.title)
        helper.setTextColor(R.id.article_title, textColor)
        val imageV = helper.getView(R.id.iv_bg) as ImageView
        // The tag records which image this view currently expects, and onResourceReady compares it
        // with the finished load; a later bind of the same view overwrites it.
        imageV.tag = item.img

        // Resetting to the placeholder first stops a recycled view from showing the previous
        // item's cover while the download runs.
        imageV.setImageResource(R.drawable.bg_small_babypro)
        AppScope.launch {
            val url = OssFileCache.downloadCover(item.img)
            // The Glide request and its `into` call must run on the main thread, so the work is
            // switched to Dispatchers.Main after downloadCover returns.
            withContext(Dispatchers.Main) {
                // If getRequestManager yields null, the safe calls skip the whole chain and the
                // placeholder stays.
                GlideHelper.getRequestManager(mContext)?.load(url)
                    ?.placeholder(R.drawable.bg_small_babypro)
                    ?.error(R.drawable.bg_small_babypro)
                    ?.centerCrop()
                    ?.skipMemoryCache(true)
                    ?.diskCacheStrategy(DiskCacheStrategy.NONE)
                    ?.transition(DrawableTransitionOptions.withCrossFade(300))
                    ?.listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide show the error drawable on its own.
                            imageV.tag = null
                            return false
                        }

                        // Returning false lets Glide set the drawable with the 300 ms cross-fade,
                        // while returning true makes Glide treat the result as handled and leave
                        // the view alone.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The view may have been rebound to another item meanwhile; skip the stale image then
                            return imageV.tag != item.img
                        }
                    })
                    ?.into(imageV)
            }
        }
    }

    /**
     * Clears the rows and shows the common no-data layout. The temporary FrameLayout only supplies
     * layout params, because attachToRoot is false.
     */
    fun showNoData() {
        setNewData(null)
        setEmptyView(
            LayoutInflater.from(Utils.getApp())
                .inflate(R.layout.view_common_nodata, FrameLayout(Utils.getApp()), false)
        )
    }
}
