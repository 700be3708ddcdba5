/*
 * Pages through a list of picture sources in a ViewPager, where each page is an inflated PhotoView
 * with zoom and rotate on, loaded through Glide without animation. Each page view is its own key:
 * instantiateItem adds and returns it, isViewFromObject compares by equality, and destroyItem
 * removes it.
 */
package com.bridarex.device.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bridarex.baselib.photoView.PhotoView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.device.R

/**
 * @describe:预览图片
 */
class PreviewPagerAdapter(private val context: Context, private val pics: List<String>?) :
    PagerAdapter() {
    private var onItemClickPic: (() -> Unit)? = null
    fun setOnItemClickPic(onItemClickPic: () -> Unit) {
        this.onItemClickPic = onItemClickPic
    }

    override fun getCount(): Int {
        return pics?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping the old ones.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = LayoutInflater.from(context).inflate(R.layout.item_preview_media_pic, container, false)
        val previewMediaPic = v.findViewById<PhotoView>(R.id.previewMediaPic)
        previewMediaPic.enableZoom()
        previewMediaPic.enableRotate()
        previewMediaPic.scaleType = ImageView.ScaleType.FIT_CENTER
        // pics is non-null here because getCount is 0 when it is null, so no page is requested.
        GlideHelper.getRequestManager(context)?.load(pics!![position])?.dontAnimate()?.into(previewMediaPic)
        container.addView(v)
        previewMediaPic.setOnClickListener { onItemClickPic?.invoke() }
        return v
    }
}
