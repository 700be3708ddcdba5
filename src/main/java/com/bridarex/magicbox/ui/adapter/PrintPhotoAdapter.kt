/*
 * Lists MediaFile entries as photo thumbnails, except that the row at adapter position 0 shows a
 * take-photo tile in place of the image.
 */
package com.bridarex.magicbox.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bridarex.magicbox.R
import com.bumptech.glide.Glide
import media.MediaFile
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PrintPhotoAdapter(data: List<MediaFile?>) : BaseQuickAdapter<MediaFile?, BaseViewHolder>(R.layout.magic_box_print_select_photo_item, data) {

    override fun convert(helper: BaseViewHolder, item: MediaFile?) {

        if (helper == null) {
            return
        }

        val itemPhoto = helper.getView<ImageView>(R.id.itemPhoto)
        val itemTakePhoto = helper.getView<RelativeLayout>(R.id.itemTakePhoto)

        // The row where helper.getAdapterPosition() is 0 shows the take-photo tile. Both branches set both views,
        // so reused rows never show both.
        if (helper.getAdapterPosition() == 0) {
            itemPhoto.visibility = View.GONE
            itemTakePhoto.visibility = View.VISIBLE
        } else {
            itemPhoto.visibility = View.VISIBLE
            itemTakePhoto.visibility = View.GONE
        }

        // 加载图片
        Glide.with(mContext).load(item?.path).dontAnimate().into(itemPhoto)

    }
}
