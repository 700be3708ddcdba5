/*
 * Binds each EnlightenmentData item to a card showing its name and a cover image. The cover URL is
 * resolved through OssFileCache in a coroutine on AppScope, and the result is then loaded into the
 * ImageView with Glide.
 */
package com.bridarex.magicbox.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bridarex.baselib.util.oss.OssFileCache
import com.bridarex.magicbox.R
import com.bridarex.magicbox.data.EnlightenmentData
import com.bumptech.glide.Glide
import app.coroutine.AppScope
import app.coroutine.withDefault
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MagicBoxEnlightenmentCardAdapter(data: MutableList<EnlightenmentData>) :
    BaseQuickAdapter<EnlightenmentData, BaseViewHolder>(
        R.layout.magic_box_enlightenment_item_card,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: EnlightenmentData) {
        val itemCardImageIv = holder.getView<ImageView>(R.id.itemCardImageIv)
        val itemCardNameTv = holder.getView<TextView>(R.id.itemCardNameTv)
        // Cancels any earlier Glide request on this recycled view, so the previous item's image is
        // not left showing while the new cover resolves.
        Glide.with(itemCardImageIv).clear(itemCardImageIv)
        AppScope.launch {
            // If there is no non-blank coverUrl, the coroutine returns without loading anything,
            // so the view stays cleared.
            val url = item.coverUrl?.takeIf { it.isNotBlank() }
                ?.let { coverUrl -> OssFileCache.downloadPrinterFile(coverUrl) }
                ?: return@launch
            withDefault {
                Glide.with(itemCardImageIv)
                    .load(url)
                    .placeholder(R.drawable.img_print_photo_get_error)
                    .error(R.drawable.img_print_photo_get_error)
                    .dontAnimate()
                    .into(itemCardImageIv)
            }
        }

        itemCardNameTv.text = item.name
    }
}
