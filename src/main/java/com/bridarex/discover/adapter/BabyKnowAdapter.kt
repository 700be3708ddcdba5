package com.bridarex.discover.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import app.coroutine.AppScope
import coroutine.withDefault
import com.blankj.utilcode.util.c0_2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssFileCache
import com.bridarex.discover.R
import com.bridarex.discover.data.BabyKnowData
import m5.d_2
import n5.h_2
import s5.b_2
import s5.c_2

class BabyKnowAdapter(list: List<BabyKnowData.DataBean.KnowsBean.ItemsBean>) :
    b_2<BabyKnowData.DataBean.KnowsBean.ItemsBean, c_2>(
        R.layout.item_know_second,
        list
    ) {
    override fun Q(helper: c_2, item: BabyKnowData.DataBean.KnowsBean.ItemsBean) {
        // Read items get the grey title colour; unread ones use the dark colour.
        val textColor = Color.parseColor(if (item.isRead) "#A1A3A7" else "#131317")
        helper.Y(R.id.article_title, item.title)
        helper.Z(R.id.article_title, textColor)
        val imageV = helper.T(R.id.iv_bg) as ImageView
        // Tagging the view with this item's image key lets the async load below tell whether the
        // view still belongs to this item when the image arrives.
        imageV.tag = item.img

        // The placeholder is set right away so a recycled view never keeps showing the previous
        // item's image while the cover downloads.
        imageV.setImageResource(R.drawable.bg_small_babypro)
        AppScope.launch {
            val url = OssFileCache.downloadCover(item.img)
            withDefault {
                GlideHelper.with(y)?.x(url)
                    ?.W(R.drawable.bg_small_babypro)
                    ?.j(R.drawable.bg_small_babypro)
                    ?.h()
                    ?.g0(true)
                    ?.g(w4.c_2.b)
                    ?.K0(f5.d_2.h(300))
                    ?.n0(object : d_2<Drawable> {
                        override fun b(
                            e: GlideException?,
                            model: Any?,
                            target: h_2<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A failed load clears the tag; returning false does not stop the
                            // configured error drawable handling.
                            imageV.tag = null
                            return false
                        }

                        override fun a(
                            resource: Drawable?,
                            model: Any?,
                            target: h_2<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The view may have been rebound to another item meanwhile; skip the stale image then
                            return imageV.tag != item.img
                        }
                    })
                    ?.z0(imageV)
            }
        }
    }

    fun showNoData() {
        C0(null)
        A0(
            LayoutInflater.from(c0_2.a())
                .inflate(R.layout.view_common_nodata, FrameLayout(c0_2.a()), false)
        )
    }
}
