/*
 * Shows favorite print images and can switch into a multi-select mode. selectionMode,
 * selectedPositions and toggleSelection share state: the caller toggles positions, each toggle
 * rebinds one row, and convert draws the checkmark from the set. getSelectedItems maps the set
 * back to data items in the order they were selected. Long presses go to onItemLongClick with the
 * bound position.
 */
package com.bridarex.magicbox.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridarex.baselib.util.oss.OssFileCache
import com.bridarex.magicbox.R
import com.bridarex.magicbox.data.PrintRecordFavoriteData
import com.bumptech.glide.Glide
import app.coroutine.AppScope
import app.coroutine.withDefault

class MagicBoxFavoriteImageLibraryAdapter(
    data: MutableList<PrintRecordFavoriteData>
) : BaseQuickAdapter<PrintRecordFavoriteData, BaseViewHolder>(
    R.layout.magic_box_favorite_image_library_item,
    data
) {

    var selectionMode: Boolean = false
        set(value) {
            field = value
            if (!value) {
                selectedPositions.clear()
            }
            notifyDataSetChanged()
        }

    /**
     * The insertion-ordered set keeps the order of selection. If position 2 is deselected and then
     * selected again, it moves to the end.
     */
    val selectedPositions = linkedSetOf<Int>()
    var onItemLongClick: ((Int) -> Boolean)? = null

    override fun convert(holder: BaseViewHolder, item: PrintRecordFavoriteData) {
        val imageView = holder.getView<ImageView>(R.id.itemImageIv)
        val selectIv = holder.getView<ImageView>(R.id.itemSelectIv)
        val position = holder.layoutPosition
        // The tag records which URL this view was last bound to.
        imageView.setTag(R.id.itemImageIv, item.imageUrl)
        AppScope.launch {
            val imageUrl = item.imageUrl
            val cacheFile = OssFileCache.downloadPrinterFile(imageUrl)
            // A recycled view may be rebound to another item while the download runs. In that case
            // its tag differs, and the stale image is not loaded.
            if (imageView.getTag(R.id.itemImageIv) != imageUrl) return@launch
            withDefault {
                Glide.with(imageView)
                    .load(cacheFile)
                    .placeholder(R.drawable.img_print_photo_get_error)
                    .error(R.drawable.img_print_photo_get_error)
                    .dontAnimate()
                    .into(imageView)
            }
        }
        if (selectionMode) {
            selectIv.visibility = View.VISIBLE
            if (selectedPositions.contains(position)) {
                selectIv.setImageResource(R.drawable.pay_select_on)
            } else {
                selectIv.setImageResource(R.drawable.pay_select_no)
            }
        } else {
            selectIv.visibility = View.GONE
        }
    }

    fun toggleSelection(position: Int) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position)
        } else {
            selectedPositions.add(position)
        }
        // This rebinds only the toggled row, so convert redraws its checkmark.
        notifyItemChanged(position)
    }

    fun getSelectedItems(): List<PrintRecordFavoriteData> {
        // Selected positions are used directly as indices into data.
        return selectedPositions.map { position ->
            data[position]
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnLongClickListener {
            // Returns false when no callback is set, so the long press is not consumed.
            onItemLongClick?.invoke(position) ?: false
        }
    }
}
