/*
 * Binds favorite print records to preview rows. Each imageUrl is downloaded through OssFileCache
 * in an AppScope coroutine, and Glide loads the cached file into the row's ImageView.
 */
package com.bridarex.magicbox.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridarex.baselib.util.oss.OssFileCache
import com.bridarex.magicbox.R
import com.bridarex.magicbox.data.PrintRecordFavoriteData
import com.bumptech.glide.Glide
import app.coroutine.AppScope
import app.coroutine.withDefault

class MagicBoxFavoriteImagePreviewAdapter : BaseQuickAdapter<PrintRecordFavoriteData, BaseViewHolder>(
    R.layout.magic_box_favorite_image_preview_item
) {

    override fun convert(holder: BaseViewHolder, item: PrintRecordFavoriteData) {
        val imageView = holder.getView<ImageView>(R.id.previewImageIv)
        AppScope.launch {
            val imageUrl = item.imageUrl
            val cacheFile = OssFileCache.downloadPrinterFile(imageUrl)
            withDefault {
                // The error drawable is also the placeholder, so a row shows the same image while
                // it loads and if loading fails. dontAnimate makes the result appear without a
                // fade.
                Glide.with(imageView)
                    .load(cacheFile)
                    .placeholder(R.drawable.img_print_photo_get_error)
                    .error(R.drawable.img_print_photo_get_error)
                    .dontAnimate()
                    .into(imageView)
            }
        }
    }
}
