/*
 * Shows a day's clips as a thumbnail grid. setData copies the list into dataList and rebuilds the
 * view, choosing one of six layouts by item count. Up to five items are bound through fixed
 * view-id configs. A sixth slot, when present, also carries a "+N" label for items beyond six.
 * Each bound thumbnail gets a click callback with its bean and slot index, a video badge, and an
 * image shown after asynchronous decryption.
 */
package com.bridarex.device.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridarex.baselib.bean.DayClipsDetailsBean
import com.bridarex.baselib.util.BitmapUtil
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.device.R
import config.PathConfig
import kotlin.math.min

class AlbumView : ConstraintLayout {
    /**
     * Holds the items last passed to setData; bindItems reads it by index, so it must hold at
     * least count items whenever initLayout runs.
     */
    val dataList = arrayListOf<DayClipsDetailsBean>()
    /**
     * Read at click time, so a listener set after setData still receives clicks from thumbnails
     * that are already bound.
     */
    private var clickListener: ((bean: DayClipsDetailsBean, index: Int) -> Unit)? = null
    fun setClickListener(imageClick: ((bean: DayClipsDetailsBean, index: Int) -> Unit)) {
        clickListener = imageClick
    }

    private fun initLayout(count: Int) {
        // The views from the previous setData go first, so an empty list leaves nothing on screen.
        this.removeAllViews()
        if (count == 0)
            return
        // Layout choice is capped at six: 3 items inflate item_album_3, while 8 items inflate
        // item_album_6, whose last slot then shows "+2".
        val containerId = layoutIds[min(count, 6) - 1]
        val container = LayoutInflater.from(context).inflate(containerId, null, false)
        container.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        bindItems(container, count)
        addView(container)
    }

    /**
     * 只绑定布局中全部暴露的index
     */
    private fun bindItems(container: View, count: Int) {
        getLayoutConfigs().also {
            // getLayoutConfigs has five entries, so min(count, 5) keeps both the config index and
            // the data index in range.
            for (index in 0 until min(count, 5)) {
                val bean = dataList[index]
                bindItem(container, bean, it[index])
            }
            // Only the bean at index 5 fills the sixth slot; items past it are counted in the
            // label but never shown.
            if (count > 5) {
                val bean = dataList[5]
                bindMoreCount(container, bean, count)
            }
        }
    }

    /**
     * 点击、缩略图，视频标志
     */
    private fun bindItem(container: View, bean: DayClipsDetailsBean, config: LayoutConfig) {
        val likeImage = container.findViewById<ImageView>(config.imageViewId)
        val videoFlag = container.findViewById<ImageView>(config.videoFlagId)
        setItemClick(likeImage, bean, config.index)
        setVideoFlagVisible(videoFlag, bean.video)
        loadThumbnail(bean, likeImage)
    }

    private fun bindMoreCount(container: View, bean: DayClipsDetailsBean, dataCount: Int) {
        val moreTv = container.findViewById<TextView>(R.id.moreTv)
        bindItem(container, bean, LayoutConfig(R.id.like_image6, R.id.videoFlag6, 5))
        // With exactly six items the label is INVISIBLE, keeping its space, and its text is left
        // as the layout defines it.
        moreTv.visibility = if (dataCount > 6) View.VISIBLE else View.INVISIBLE
        if (dataCount > 6) {
            moreTv.text =  "+" + (dataCount - 6)
        }
    }

    private fun loadThumbnail(bean: DayClipsDetailsBean, view: ImageView) {
        // deviceId and thumbnail are asserted non-null, so a bean missing either throws before any
        // request; the decrypted result is stored on the bean through encodeFileHeader and then
        // displayed.
        SimFileUtils.setImageDecrypt(
            context, likeDirCache, bean.deviceId!!,
            bean.thumbnail!!, bean.secretName
        ) {
            bean.praiseAnalysis = SimFileUtils.encodeFileHeader(it)
            loadImage(it, view)
        }
    }

    private fun setItemClick(likeImage: ImageView, bean: DayClipsDetailsBean, index: Int) {
        likeImage.setOnClickListener {
            clickListener?.invoke(bean, index)
        }
    }

    /**
     * The badge shows only when the bean's video field is a non-empty string.
     */
    private fun setVideoFlagVisible(likeImage: ImageView, videoFlag: String?) {
        likeImage.visibility =
            if (videoFlag.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    private fun getLayoutConfigs() = listOf(
        LayoutConfig(R.id.like_image1, R.id.videoFlag1, 0),
        LayoutConfig(R.id.like_image2, R.id.videoFlag2, 1),
        LayoutConfig(R.id.like_image3, R.id.videoFlag3, 2),
        LayoutConfig(R.id.like_image4, R.id.videoFlag4, 3),
        LayoutConfig(R.id.like_image5, R.id.videoFlag5, 4)
    )

    fun setData(data: List<DayClipsDetailsBean>) {
        dataList.clear()
        dataList.addAll(data)
        initLayout(data.size)
    }

    private fun loadImage(url: String?, target: ImageView) {
        try {
            if (url.isNullOrEmpty()) {
                GlideHelper.getRequestManager(context)?.load(R.drawable.baby_wonderful_default)
                    ?.into(target)
                return
            }
            // A value ending in .jpg is loaded as a path or URL; anything else is treated as
            // base64 image data and decoded to a bitmap first.
            if (url.endsWith(".jpg")) {
                GlideHelper.getRequestManager(context)?.load(url)
                    ?.placeholder(R.drawable.baby_wonderful_default)
                    ?.error(R.drawable.baby_wonderful_default)
                    ?.into(target)
            } else {
                var realBitmap = BitmapUtil.base64ToBitmap(url)
                GlideHelper.getRequestManager(context)?.load(realBitmap)
                    ?.placeholder(R.drawable.baby_wonderful_default)
                    ?.error(R.drawable.baby_wonderful_default)
                    ?.into(target)
            }

        } catch (le: Exception) {
            // 加载失败时忽略
        }

    }

    /**
     * Pairs an image view id and its video badge id with the slot index that the click listener
     * receives.
     */
    data class LayoutConfig(val imageViewId: Int, val videoFlagId: Int, val index: Int)

    companion object {
        private val likeDirCache: String = PathConfig.BABY_LIKE_DIR_CACHE_PRIVATE

    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    /**
     * Indexed by item count minus one, so entries must stay in ascending order of slot count.
     */
    private val layoutIds = intArrayOf(
        R.layout.item_album_1, R.layout.item_album_2, R.layout.item_album_3,
        R.layout.item_album_4, R.layout.item_album_5, R.layout.item_album_6
    )

}
