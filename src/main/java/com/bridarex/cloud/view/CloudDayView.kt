/*
 * Shows one row of a cloud album day grid by inflating a layout chosen by how many items the row
 * holds and whether its starting column is odd, then binding each item slot. setData stores the
 * row's start column, select mode and check-all flag before rebuilding the layout, because every
 * bind reads them. Each slot loads its picture through OssFileUtils and hands the cached file to
 * Glide on the main thread. Clicks are sent to the item-click callback, or, in select mode, toggle
 * the item's check state and notify the checked callback.
 */
package com.bridarex.cloud.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.cloud.R
import com.bridarex.cloud.data.AlbumInfoData
import com.bridarex.cloud.manager.OssFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CloudDayView : ConstraintLayout {
    private val baseContext : Context
    private lateinit var onItemClickListener : (Int) -> Unit
    private lateinit var onItemCheckedListener: () -> Unit
    private val items = arrayListOf<AlbumInfoData>()
    /**
     * Filled in init with the four row layouts: indexes 0 and 1 for one and two items, 2 and 3 for
     * the right and left three-item variants.
     */
    private val layoutIds = intArrayOf(0, 0, 0, 0)
    /**
     * Each triple holds the image, video-flag and checkbox ids for one slot, in slot order, so
     * bindItem(index) finds the views for items[index].
     */
    private val itemViewIds = arrayListOf(Triple(R.id.like_image1, R.id.videoFlag1, R.id.checkBox1), Triple( R.id.like_image2, R.id.videoFlag2, R.id.checkBox2),
        Triple(R.id.like_image3, R.id.videoFlag3, R.id.checkBox3),)
    /**
     * Only its parity is used, to pick between the two three-item layouts.
     */
    private var startColumn = 0
    private var selectMode = false
    private var checkedAll = false
    constructor(context : Context) : super(context) {
        baseContext = context
        init()
    }
    constructor(context: Context, attr : AttributeSet?) : super(context, attr) {
        baseContext = context
        init()
    }

    private fun init() {
        layoutIds[0] = R.layout.cloud_item_day_1
        layoutIds[1] = R.layout.cloud_item_day_2
        layoutIds[2] = R.layout.cloud_item_day_3_right
        layoutIds[3] = R.layout.cloud_item_day_3_left
        // At construction items is empty, so itemSize 0 falls to the else branch and the one-item
        // layout is shown with nothing bound.
        initLayout(items.size)
    }
    private fun initLayout(itemSize : Int) {
        removeAllViews()
        val layoutId = when (itemSize) {
            1 -> layoutIds[0]
            2 -> layoutIds[1]
            // For example, startColumn 5 gives 5 % 2 == 1, so the left-hand three-item layout is
            // used; startColumn 4 uses the right-hand one.
            3 -> if (startColumn % 2 == 1) layoutIds[3] else layoutIds[2]
            else -> layoutIds[0]
        }
        // Inflated without a parent, so the layout params are set explicitly before addView.
        val view= LayoutInflater.from(baseContext).inflate(layoutId, null, false)
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        for (i in 0 until itemSize) {
            bindItem(view, i)
        }
        addView(view)
    }

    private fun bindItem(view : View, index : Int) {
        val data = items[index]
        val itemView = view.findViewById<AppCompatImageView>(itemViewIds[index].first)
        val flag = view.findViewById<AppCompatImageView>(itemViewIds[index].second)
        val checkBox = view.findViewById<CheckBox>(itemViewIds[index].third)
        // In select mode a tap on the image flips the checkbox and copies the new state into
        // data.select; otherwise the slot index is reported.
        itemView.setOnClickListener {
            if (selectMode) {
                checkBox.isChecked = !checkBox.isChecked
                data.select = checkBox.isChecked
                onItemCheckedListener.invoke()
            } else onItemClickListener.invoke(index)
        }
        checkBox.setOnClickListener {
            // CheckBox toggles itself before running its click listener, so isChecked already
            // holds the new state here.
            data.select = checkBox.isChecked
            onItemCheckedListener.invoke()
        }
        flag.visibility = if (data.dataType == 0) View.INVISIBLE else View.VISIBLE
        checkBox.visibility = if (!selectMode) View.INVISIBLE else View.VISIBLE
        // Every bind resets the checkbox and data.select to checkedAll, overwriting earlier
        // per-item choices. The checked callback then fires once per bound item, so
        // setOnItemCheckedListener must be called before setData is given any items.
        checkBox.isChecked = checkedAll
        data.select = checkedAll
        onItemCheckedListener.invoke()
        val thumbnailPath = data.thumbnail
        if (thumbnailPath.isNullOrEmpty()) {
            // Fallback to full image/video
            if (data.dataType == 0) {
                // The owner id is userId when sourceType is 2 and userId is non-empty; otherwise
                // it is deviceId.
                OssFileUtils.cacheImage(data.userId, data.url, data.secretName, if (data.sourceType == 2 && !data.userId.isNullOrEmpty()) data.userId else data.deviceId, data.yearMonthDay) { filePath ->
                    MainScope().launch(Dispatchers.Main) {
                        GlideHelper.getRequestManager(baseContext)?.load(filePath)
                            ?.into(
                                itemView
                            )
                    }
                }
            } else {
                // The video fallback always passes deviceId, with no sourceType check.
                OssFileUtils.cacheVideo(
                    data.userId,
                    data.deviceId,
                    data.url,
                    data.yearMonthDay
                ) { filePath ->
                    MainScope().launch(Dispatchers.Main) {
                        GlideHelper.getRequestManager(baseContext)?.load(filePath)
                            ?.into(
                                itemView
                            )
                    }
                }
            }
        } else {
            // Load thumbnail
            OssFileUtils.cacheImage(data.userId, data.thumbnail, data.secretName, if (data.sourceType == 2 && !data.userId.isNullOrEmpty()) data.userId else data.deviceId, data.yearMonthDay) { filePath ->
                MainScope().launch(Dispatchers.Main) {
                    GlideHelper.getRequestManager(baseContext)?.load(filePath)
                        ?.into(
                            itemView
                        )
                }
            }
        }
    }

    fun setData(startColumn : Int, data: List<AlbumInfoData>, selectMode: Boolean, checkedAll: Boolean) {
        this@CloudDayView.startColumn = startColumn
        this@CloudDayView.selectMode = selectMode
        this@CloudDayView.checkedAll = checkedAll
        this@CloudDayView.items.clear()
        this@CloudDayView.items.addAll(data)
        // initLayout runs last, so the bind sees the new start column, select mode and check-all
        // state.
        this@CloudDayView.initLayout(data.size)
    }

    fun setOnItemClickListener(onItemClickListener: (Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemCheckedListener(onItemCheckedListener: () -> Unit) {
        this.onItemCheckedListener = onItemCheckedListener
    }
}
