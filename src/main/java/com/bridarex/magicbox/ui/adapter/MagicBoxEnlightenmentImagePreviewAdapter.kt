/*
 * Binds each enlightenment item to a preview row. It first sizes the row's ratio frame from the
 * item's isInverted flag, then loads the picture in an AppScope coroutine. The chosen URL goes
 * through OssFileCache.downloadPrinterFile, and Glide loads the returned cache file with one
 * drawable as both placeholder and error image. Inverted items also get a
 * RotateTransformation(90f) from MagicBoxMemoBorderAdapter added to the request.
 */
package com.bridarex.magicbox.ui.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridarex.baselib.util.oss.OssFileCache
import com.bridarex.baselib.widget.RatioFrameLayout
import com.bridarex.magicbox.R
import com.bridarex.magicbox.data.EnlightenmentItemData
import com.bumptech.glide.Glide
import app.coroutine.AppScope
import app.coroutine.withDefault

class MagicBoxEnlightenmentImagePreviewAdapter : BaseQuickAdapter<EnlightenmentItemData, BaseViewHolder>(
    R.layout.magic_box_enlightenment_image_preview_item
) {

    override fun convert(holder: BaseViewHolder, item: EnlightenmentItemData) {
        val imageRoot = holder.getView<RatioFrameLayout>(R.id.previewImageRoot)
        val imageView = holder.getView<ImageView>(R.id.previewImageIv)
        // The safe cast means that if the root's params are not FrameLayout.LayoutParams, the
        // whole sizing block is skipped and no ratio is set.
        val imageParams = imageRoot.layoutParams as? FrameLayout.LayoutParams
        // Both branches set the same width, height and gravity. Only the ratio passed to
        // setSizeRatio differs: 3:4 for inverted items and 4:3 otherwise.
        imageParams?.let {
            // Inverted images are shown in portrait ratio
            if (item.isInverted == 1) {
                it.width = FrameLayout.LayoutParams.MATCH_PARENT
                it.height = FrameLayout.LayoutParams.WRAP_CONTENT
                it.gravity = android.view.Gravity.CENTER
                imageRoot.setSizeRatio(3f, 4f)
            } else {
                it.width = FrameLayout.LayoutParams.MATCH_PARENT
                it.height = FrameLayout.LayoutParams.WRAP_CONTENT
                it.gravity = android.view.Gravity.CENTER
                imageRoot.setSizeRatio(4f, 3f)
            }
            // Assigning the params back to the view is what applies the changed width, height and
            // gravity.
            imageRoot.layoutParams = it
        }
        AppScope.launch {
            // Fall back to the full image when there is no thumbnail
            val imageUrl = item.thumbUrl.ifEmpty { item.url }
            // Glide runs only after this call returns, so the row keeps its old content until the
            // download finishes.
            val cacheFile = OssFileCache.downloadPrinterFile(imageUrl)
            withDefault {
                val request = Glide.with(imageView)
                    .load(cacheFile)
                    .placeholder(R.drawable.img_print_photo_get_error)
                    .error(R.drawable.img_print_photo_get_error)
                    .dontAnimate()
                if (item.isInverted == 1) {
                    request.transform(MagicBoxMemoBorderAdapter.RotateTransformation(90f))
                }
                request
                    .into(imageView)
            }
        }
    }
}
