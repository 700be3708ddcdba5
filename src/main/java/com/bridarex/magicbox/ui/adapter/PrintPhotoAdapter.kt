package com.bridarex.magicbox.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bridarex.magicbox.R
import com.bridarex.magicbox.utils.GlideHelper
import media.MediaFile
import s5.b_2
import s5.c_2

class PrintPhotoAdapter(data: List<MediaFile>) : b_2<MediaFile, c_2>(R.layout.magic_box_print_select_photo_item, data) {

    override fun Q(helper: c_2?, item: MediaFile?) {

        if (helper == null) {
            return
        }

        val itemPhoto = helper.T<ImageView>(R.id.itemPhoto)
        val itemTakePhoto = helper.T<RelativeLayout>(R.id.itemTakePhoto)

        // The row where helper.j() is 0 shows the take-photo tile. Both branches set both views,
        // so reused rows never show both.
        if (helper.j() == 0) {
            itemPhoto.visibility = View.GONE
            itemTakePhoto.visibility = View.VISIBLE
        } else {
            itemPhoto.visibility = View.VISIBLE
            itemTakePhoto.visibility = View.GONE
        }

        // 加载图片
        GlideHelper.with(y).x(item?.path).h().z0(itemPhoto)

    }
}
