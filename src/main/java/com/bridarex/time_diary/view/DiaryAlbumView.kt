/*
 * Shows up to three photo thumbnails for a list of LikeDataInfo items, choosing a layout by item
 * count and labelling any extra items as "+N". setData copies the list and rebuilds the single
 * child view. Each shown cell gets a click callback with its item and index, a video marker, and
 * an image. The image comes either straight from the item's thumbnail path or from the path that
 * SimFileUtils.setImageDecrypt returns. setOnClickListener must be called before any cell is
 * tapped, because the callback is a lateinit field.
 */
package com.bridarex.time_diary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.time_diary.R
import com.bridarex.time_diary.data.LikeDataInfo
import config.PathConfig
import kotlin.math.min

/**
 * @description: 照片的展示模板
 */
class DiaryAlbumView : ConstraintLayout {

    constructor(context: Context) : super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context,attrs){
        init()
    }

    /**
     * Holds layout resources indexed by the item count, which initLayout caps at SHOW_MAX.
     */
    private val layouts = IntArray(7)
    private val data = mutableListOf<LikeDataInfo>()
    /**
     * Holds the image and video-marker view ids for each cell, indexed by item position.
     */
    private val viewItemList = arrayListOf(
        Pair(R.id.like_image1, R.id.videoFlag1),
        Pair(R.id.like_image2, R.id.videoFlag2),
        Pair(R.id.like_image3, R.id.videoFlag3),
        Pair(R.id.like_image4, R.id.videoFlag4),
        Pair(R.id.like_image5, R.id.videoFlag5),
        Pair(R.id.like_image6, R.id.videoFlag6)
    )

    /**
     * Fills the layout table and then builds the empty-state layout, because data is still empty
     * during construction.
     */
    private fun init() {
        layouts[0] = R.layout.time_diary_item_album_0
        layouts[1] = R.layout.time_diary_item_album_1
        layouts[2] = R.layout.time_diary_item_album_2
        layouts[3] = R.layout.time_diary_item_album_3
        layouts[4] = R.layout.time_diary_item_album_4
        layouts[5] = R.layout.time_diary_item_album_5
        layouts[6] = R.layout.time_diary_item_album_6
        initLayout(data.size)
    }

    /**
     * Replaces whatever is shown with the layout for min(tag, SHOW_MAX) items. For example, 5
     * items inflate layout 3, draw cells 0 to 2 and set the more label to "+2". With 0 items the
     * empty layout is added without width settings or cell setup.
     */
    private fun initLayout(tag: Int) {
        removeAllViews()
        val vLayout = LayoutInflater.from(context).inflate(layouts[min(tag, SHOW_MAX)], null, false)
        if (tag == 0) {
            addView(vLayout)
            return
        }
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        vLayout.layoutParams = layoutParams
        val count = min(tag, SHOW_MAX)
        for (i in 0 until count) {
            onDrawLayout(vLayout, i, tag > SHOW_MAX)
        }
        addView(vLayout)
    }

    /**
     * A non-empty path loads with the default picture as both placeholder and error image. An
     * empty path shows the default picture directly.
     */
    private fun loadImage(imageView: AppCompatImageView, path:String) {
        if (path.length > 0){
            // 用于加载本地预览以及网络图片
            GlideHelper.getRequestManager(context)
                ?.load(path)
                ?.placeholder(R.drawable.baby_wonderful_default)
                ?.error(R.drawable.baby_wonderful_default)
                ?.into(imageView)
        } else {
            GlideHelper.getRequestManager(context)
                ?.load(R.drawable.baby_wonderful_default)
                ?.into(imageView)
        }
    }

    private fun onDrawLayout(layout: View, pos: Int, showMore: Boolean) {
        val item = data[pos]
        if (showMore) layout.findViewById<TextView>(R.id.moreTv).run {
            visibility = View.VISIBLE
            text = "+${data.size - SHOW_MAX}"
        }

        val imageView = layout.findViewById<AppCompatImageView>(viewItemList[pos].first)
        imageView.setOnClickListener {
            onClickListener.invoke(item, pos)
        }

        layout.findViewById<AppCompatImageView>(viewItemList[pos].second).also {
            showVideoFlag(it, item)
        }

        // Local items load their thumbnail path as is. Otherwise setImageDecrypt receives the
        // cache directory, device id, thumbnail and secret name. The string its callback returns
        // is stored on the item through encodeFileHeader and is also loaded into the cell.
        if (isLocal) {
            loadImage(imageView, item.thumbnail)
        } else {
            SimFileUtils.setImageDecrypt(context, cachePath, item.deviceId,item.thumbnail,item.secretName){
                item.praiseAnalysis = SimFileUtils.encodeFileHeader(it)
                loadImage(imageView, it)
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the marker's space in the layout when the item has no
     * video.
     */
    private fun showVideoFlag(view: View,item: LikeDataInfo){
        view.visibility = if (item.video.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Copies the items so later changes to the caller's list don't alter what the cells and click
     * callbacks read, then redraws. isLocal chooses the image loading path for every cell.
     */
    fun setData(data: List<LikeDataInfo>, isLocal: Boolean = false) {
        this.isLocal = isLocal
        this.data.clear()
        this.data.addAll(data)
        initLayout(data.size)
    }

    private lateinit var onClickListener: (data: LikeDataInfo, position: Int) -> Unit
    fun setOnClickListener(onClickListener: (data: LikeDataInfo, position: Int) -> Unit) {
        this.onClickListener = onClickListener
    }

    private var isLocal: Boolean = false
    companion object {
        val cachePath: String = PathConfig.BABY_LIKE_DIR_CACHE_PRIVATE

        private const val SHOW_MAX = 3
    }
}
