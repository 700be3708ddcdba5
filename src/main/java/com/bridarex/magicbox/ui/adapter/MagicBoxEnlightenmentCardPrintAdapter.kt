/*
 * Binds EnlightenmentItemData items to printable cards whose image box switches between portrait
 * and landscape sizes by isInverted. The image URL, thumbnail first, is resolved through
 * OssFileCache in an AppScope coroutine. It is then loaded with Glide and rotated 90 degrees for
 * inverted items. A tag on the ImageView ties each async load to the current binding, and taps on
 * the print button go through the adapter's child click listener.
 */
package com.bridarex.magicbox.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.bridarex.baselib.util.oss.OssFileCache
import com.bridarex.magicbox.R
import com.bridarex.magicbox.data.EnlightenmentItemData
import com.bumptech.glide.Glide
import app.coroutine.AppScope
import app.coroutine.withDefault
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MagicBoxEnlightenmentCardPrintAdapter(data: MutableList<EnlightenmentItemData>) :
    BaseQuickAdapter<EnlightenmentItemData, BaseViewHolder>(
        R.layout.magic_box_enlightenment_item_card_print,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: EnlightenmentItemData) {
        val itemRoot: View = holder.getView<ConstraintLayout>(R.id.itemRoot)
        val itemImageIv = holder.getView<ImageView>(R.id.itemImageIv)
        val itemNameTv = holder.getView<TextView>(R.id.itemNameTv)
        val itemPrintTv = holder.getView<TextView>(R.id.itemPrintTv)

        val rootLayoutParams: ViewGroup.LayoutParams = itemRoot.layoutParams
        val imageLayoutParams: ViewGroup.LayoutParams = itemImageIv.layoutParams
        // An isInverted of exactly 1 gives a 104x139 dp image in a 220 dp row; any other value
        // gives 139x104 dp in a 168 dp row.
        if (item.isInverted == 1) {
            imageLayoutParams.width = SizeUtils.dp2px(104f)
            imageLayoutParams.height = SizeUtils.dp2px(139f)
            rootLayoutParams.height = SizeUtils.dp2px(220f)
        } else {
            imageLayoutParams.width = SizeUtils.dp2px(139f)
            imageLayoutParams.height = SizeUtils.dp2px(104f)
            rootLayoutParams.height = SizeUtils.dp2px(168f)
        }
        itemImageIv.layoutParams = imageLayoutParams
        itemRoot.layoutParams = rootLayoutParams
        // The view remembers which item it was last bound to, so a late download for an older item is dropped.
        itemImageIv.setTag(R.id.itemImageIv, item)
        AppScope.launch {
            // Only an empty thumbUrl falls back to the full url; a blank but non-empty one is used
            // as is.
            val preferredUrl = item.thumbUrl.ifEmpty { item.url }
            val url = OssFileCache.downloadPrinterFile(preferredUrl)
            if (itemImageIv.getTag(R.id.itemImageIv) !== item) return@launch
            withDefault {
                val request = Glide.with(itemImageIv)
                    .load(url)
                    .placeholder(R.drawable.img_print_photo_get_error)
                    .error(R.drawable.img_print_photo_get_error)
                    .dontAnimate()
                // Inverted items get MagicBoxMemoBorderAdapter.RotateTransformation with 90
                // degrees before the request is sent into the view.
                if (item.isInverted == 1) {
                    request.transform(MagicBoxMemoBorderAdapter.RotateTransformation(90f))
                }
                request.into(itemImageIv)
            }
        }

        itemNameTv.text = item.title

        // Registers itemPrintTv for the adapter's child click callback, so taps on the print
        // button reach the handler for item child clicks.
        holder.addOnClickListener(R.id.itemPrintTv)
    }
}
