/*
 * Binds memo border choices to list items and draws a colored stroke around the item whose id
 * matches selectedId. An item with id -1 shows a fixed no-border drawable with no margins. Every
 * other item gets 1 dp margins, and a coroutine on AppScope fetches its file through OssFileCache
 * and hands it to Glide, rotated 90 degrees when isInverted is 1. Each ImageView keeps at most one
 * load job in loadJobs, and that job is cancelled when the view is bound again. setSelectedId
 * refreshes only the rows whose selection changed.
 */
package com.bridarex.magicbox.ui.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import app.coroutine.AppScope
import app.coroutine.withDefault
import com.blankj.utilcode.util.SizeUtils
import com.bridarex.baselib.util.oss.OssFileCache
import com.bridarex.magicbox.R
import com.bridarex.magicbox.data.MemoImageLabelData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.baselib.util.ResourceUtils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlinx.coroutines.Job

/**
 * 便签边框图片适配器
 */
class MagicBoxMemoBorderAdapter(data: MutableList<MemoImageLabelData>) :
    BaseQuickAdapter<MemoImageLabelData, BaseViewHolder>(R.layout.magic_box_memo_border_item, data) {

    /**
     * Holds the selected item's id, or null when nothing is selected. convert compares it by value
     * with item.id.
     */
    private var selectedId: Long? = null

    /** 每个图片控件当前的加载任务，重新绑定时取消。 */
    private val loadJobs = HashMap<ImageView, Job>()

    /** 选中态边框：选中显示色值描边，未选中为透明。 */
    private fun applyBorderStyle(
        borderView: com.hjq.shape.view.ShapeView,
        isSelected: Boolean,
        strokeColor: Int,
        @Suppress("UNUSED_PARAMETER") id: Long
    ) {
        // Builds a new transparent drawable with 4 dp corners on every bind. The 2 dp stroke is
        // added only when the item is selected, so unselected items show no outline.
        val shapeDrawable = GradientDrawable().apply {
            cornerRadius = SizeUtils.dp2px(4f).toFloat()
            setColor(Color.TRANSPARENT)
            if (isSelected) setStroke(SizeUtils.dp2px(2f), strokeColor)
        }
        borderView.background = shapeDrawable
    }

    override fun convert(holder: BaseViewHolder, item: MemoImageLabelData) {
        val borderStroke = holder.getView(R.id.borderItemStroke) as com.hjq.shape.view.ShapeView
        val contentIv = holder.getView(R.id.borderItemIv) as ImageView
        // Cancels the coroutine started for this recycled view's previous item before the new item
        // is bound.
        loadJobs.remove(contentIv)?.cancel()

        val isSelected = selectedId != null && selectedId == item.id
        val selectedColor = ResourceUtils.getColor(R.color.color_magic_box_theme)
        applyBorderStyle(borderStroke, isSelected, selectedColor, item.id)

        // An id of -1 marks the no-border choice. Glide's request on the view is cleared so it
        // cannot replace the fixed drawable, the margins are reset to zero, and no load job is
        // started.
        if (item.id == -1L) {
            Glide.with(contentIv).clear(contentIv)
            contentIv.setImageResource(R.drawable.img_memo_border_no)
            (contentIv.layoutParams as FrameLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 0)
                contentIv.layoutParams = this
            }
            return
        }


        // The margins are set on every bind because a recycled view may have come from a -1 item
        // whose margins were zero.
        val dp1 = ResourceUtils.getDimensionPixelSize2(R.dimen.dp_1)
        (contentIv.layoutParams as FrameLayout.LayoutParams).apply {
            setMargins(dp1, dp1, dp1, dp1)
            contentIv.layoutParams = this
        }

        // The job is stored under its view so the next convert for that view can cancel it. The
        // entry is only replaced or removed at the next bind of that view, not when the job
        // finishes.
        loadJobs[contentIv] = AppScope.launch {
            val downloadPrinterFile = OssFileCache.downloadPrinterFile(item.url)
            withDefault {
             Glide.with(contentIv)
              .load(downloadPrinterFile)
              .placeholder(R.drawable.img_print_photo_get_error)
              .error(R.drawable.img_print_photo_get_error)
              .dontAnimate()
              .apply {
                  // Only an isInverted value of 1 adds the 90 degree rotation, and any other value
                  // loads the image unrotated.
                  if (item.isInverted == 1) {
                      transform(RotateTransformation(90f))
                  }
              }
              .into(contentIv)
            }

        }

    }

    fun setSelectedId(id: Long?) {
        // Returns early when the id is unchanged, including null to null, so no rows are refreshed
        // needlessly.
        if (selectedId == id) return
        val oldId = selectedId
        selectedId = id

        // 仅刷新两项：取消旧选中的、勾选新选中的
        if (oldId != null) {
            val oldIndex = data.indexOfFirst { it.id == oldId }
            if (oldIndex >= 0) notifyItemChanged(oldIndex)
        }
        // For example, moving from id 7 to id 9 notifies only the rows holding those two ids.
        // Clearing to null notifies the old row and then the whole list. An id not found in data
        // refreshes nothing for that side.
        if (id != null) {
            val newIndex = data.indexOfFirst { it.id == id }
            if (newIndex >= 0) notifyItemChanged(newIndex)
        } else {
            // 取消选中：全表刷新
            notifyDataSetChanged()
        }
    }

    /**
     * Glide transformation that rotates the loaded bitmap by degrees. Its disk cache key includes
     * the angle, so results with different angles are cached apart.
     */
    class RotateTransformation(private val degrees: Float) : BitmapTransformation() {
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("rotate$degrees".toByteArray())
        }
        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(degrees)
            // Rotates the whole source with filtering and ignores outWidth and outHeight. A 90
            // degree turn therefore swaps the sides, so a 300x200 bitmap becomes 200x300.
            return Bitmap.createBitmap(
                toTransform,
                0,
                0,
                toTransform.width,
                toTransform.height,
                matrix,
                true
            )
        }
    }

}
