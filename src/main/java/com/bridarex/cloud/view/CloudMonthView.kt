/*
 * Shows one tile of a cloud album month grid, inflating one of four layouts by item count and
 * loading each item's thumbnail into its image slot. setData copies the items, reverses a two-item
 * list, then rebuilds the layout. Each thumbnail is cached through OssFileUtils and passed to
 * Glide on the main thread.
 */
package com.bridarex.cloud.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.cloud.R
import com.bridarex.cloud.data.YearItem
import com.bridarex.cloud.manager.OssFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CloudMonthView : ConstraintLayout {
    private val baseContext : Context
    /**
     * Nullable, and read only while binding, so it must be set before setData or no click
     * listeners are attached.
     */
    private var onItemClickListener : ((Int) -> Unit)?= null
    private val items = arrayListOf<YearItem>()
    private val layoutIds = intArrayOf(0, 0, 0, 0)
    private val itemViewIds = arrayListOf(R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4)
    constructor(context : Context) : super(context) {
        baseContext = context
        init()
    }
    constructor(context: Context, attr : AttributeSet?) : super(context, attr) {
        baseContext = context
        init()
    }

    private fun init() {
        layoutIds[0] = R.layout.cloud_item_month_1
        layoutIds[1] = R.layout.cloud_item_month_2
        layoutIds[2] = R.layout.cloud_item_month_3
        layoutIds[3] = R.layout.cloud_item_month_4
        initLayout(items.size)
    }
    private fun initLayout(itemSize : Int) {
        removeAllViews()
        // The item count minus one picks the layout, with zero clamped to index 0: 3 items use
        // cloud_item_month_3, and 0 items show cloud_item_month_1 unbound.
        val layoutId = layoutIds[Math.max(0, itemSize - 1)]
        val view= LayoutInflater.from(baseContext).inflate(layoutId, null, false)
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        for (i in 0 until itemSize) {
            bindItem(view, i)
        }
        addView(view)
    }

    private fun bindItem(view : View, index : Int) {
        val itemView = view.findViewById<AppCompatImageView>(itemViewIds[index])
        // The reported index is the position in items after any reversal in setData.
        onItemClickListener?.let { listener -> itemView.setOnClickListener { listener.invoke(index) } }
        // The owner id is userId when sourceType is 2 and userId is non-empty, otherwise deviceId.
        OssFileUtils.cacheImage(items[index].userId, items[index].thumbnail, items[index].secretName, if (items[index].sourceType == 2 && items[index].userId.isNotEmpty()) items[index].userId else items[index].deviceId, items[index].yearMonthDay) { filePath ->
            MainScope().launch(Dispatchers.Main) {
                GlideHelper.getRequestManager(baseContext)?.load(filePath)?.into(itemView)
            }
        }
    }

    fun setData(data: List<YearItem>) {
        this@CloudMonthView.items.clear()
        this@CloudMonthView.items.addAll(data)
        // A two-item list [a, b] is shown as [b, a], so the click index 0 then refers to the
        // caller's data[1].
        if (data.size == 2) items.reverse()
        this@CloudMonthView.initLayout(items.size)
    }

    fun setOnItemClickListener(onItemClickListener: (Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }
}
