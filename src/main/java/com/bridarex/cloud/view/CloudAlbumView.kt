/*
 * Shows an album preview of up to six tiles, inflating a layout chosen by the item count, plus a
 * "+N" badge when there are more items. setData copies the items and rebuilds the view, and
 * initLayout binds each tile through onDrawLayout. Each tile gets a click callback with its
 * position and a video flag, and an image that OssFileUtils caches and then hands back through a
 * callback. Glide loads that image into the tile on the main dispatcher.
 */
package com.bridarex.cloud.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.cloud.R
import com.bridarex.cloud.data.AlbumInfoData
import com.bridarex.cloud.manager.OssFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CloudAlbumView : ConstraintLayout {

    private val dataList = ArrayList<AlbumInfoData>()
    /**
     * Indexed by item count capped at 6: index 0 is the empty layout, and seven or more items
     * reuse the six-tile layout.
     */
    private val layoutIds = intArrayOf(
        R.layout.cloud_item_album_0,
        R.layout.cloud_item_album_1,
        R.layout.cloud_item_album_2,
        R.layout.cloud_item_album_3,
        R.layout.cloud_item_album_4,
        R.layout.cloud_item_album_5,
        R.layout.cloud_item_album_6
    )
    /**
     * Pair i holds the image view id and video flag id of tile i, and there are as many pairs as
     * tiles.
     */
    private val idPairs = listOf(
        R.id.like_image1 to R.id.videoFlag1,
        R.id.like_image2 to R.id.videoFlag2,
        R.id.like_image3 to R.id.videoFlag3,
        R.id.like_image4 to R.id.videoFlag4,
        R.id.like_image5 to R.id.videoFlag5,
        R.id.like_image6 to R.id.videoFlag6
    )
    /**
     * Calling setOnClickListener first is required; tapping a tile before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: (Int) -> Unit

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // dataList is still empty during construction, so the empty layout is shown.
        initLayout(dataList.size)
    }

    fun initLayout(count: Int) {
        // Clearing first keeps exactly one inflated layout as the child after each rebuild.
        removeAllViews()
        val layoutView = View.inflate(context, layoutIds[count.coerceAtMost(6)], null)
        // The empty layout gets no layout params and no tile binding.
        if (count == 0) {
            addView(layoutView)
            return
        }
        layoutView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // For example, 9 items bind six tiles with hasMore true, so the badge reads "+3".
        for (i in 0 until count.coerceAtMost(6)) {
            onDrawLayout(layoutView, i, count > 6)
        }
        addView(layoutView)
    }

    fun onDrawLayout(itemView: View, position: Int, hasMore: Boolean) {
        val data = dataList[position]
        if (hasMore) {
            itemView.findViewById<TextView>(R.id.moreTv).apply {
                visibility = View.VISIBLE
                text = "+${dataList.size - 6}"
            }
        }
        val likeImageView = itemView.findViewById<AppCompatImageView>(idPairs[position].first)
        likeImageView.setOnClickListener { onClickListener.invoke(position) }
        // dataType 0 counts as an image. INVISIBLE hides the flag but keeps its space, and any
        // other type shows it.
        itemView.findViewById<AppCompatImageView>(idPairs[position].second).visibility =
            if (data.dataType == 0) View.INVISIBLE else View.VISIBLE
        // Without a thumbnail, images are cached from url and other types through cacheVideo. With
        // a thumbnail, it is always cached as an image.
        if (data.thumbnail.isNullOrEmpty()) {
            if (data.dataType == 0) {
                // The id passed here is userId when sourceType is 2 and userId is non-empty,
                // otherwise deviceId.
                OssFileUtils.cacheImage(data.userId, data.url, data.secretName, if (data.sourceType == 2 && !data.userId.isNullOrEmpty()) data.userId else data.deviceId,data.yearMonthDay) {
                    // Launching on Dispatchers.Main keeps the Glide load into the view on the UI
                    // thread, whatever thread runs the callback.
                    MainScope().launch(Dispatchers.Main) {
                        GlideHelper.getRequestManager(context)?.load(it)?.into(likeImageView)
                    }
                }
            } else {
                OssFileUtils.cacheVideo(data.userId, data.deviceId, data.url, data.yearMonthDay) {
                    MainScope().launch(Dispatchers.Main) {
                        GlideHelper.getRequestManager(context)?.load(it)?.into(likeImageView)
                    }
                }
            }
        } else {
            OssFileUtils.cacheImage(data.userId, data.thumbnail, data.secretName, if (data.sourceType == 2 && !data.userId.isNullOrEmpty()) data.userId else data.deviceId,data.yearMonthDay) {
                MainScope().launch(Dispatchers.Main) {
                    GlideHelper.getRequestManager(context)?.load(it)?.into(likeImageView)
                }
            }
        }
    }

    fun setData(data: List<AlbumInfoData>) {
        dataList.clear()
        // The items must be copied before initLayout, because onDrawLayout reads dataList by
        // position.
        dataList.addAll(data)
        initLayout(data.size)
    }

    /**
     * This overloads View.setOnClickListener by its parameter type, and the callback receives the
     * tapped tile's position.
     */
    fun setOnClickListener(onClickListener: (Int) -> Unit) {
        this.onClickListener = onClickListener
    }

    companion object
}
