/*
 * Binds one directory per row: its name, image and video totals, and a CloudMonthView preview.
 * Each entry in the directory's cloudAlbum list is turned into a YearItem before being handed to
 * the view.
 */
package com.bridarex.cloud.adapter

import android.widget.TextView
import com.bridarex.cloud.R
import com.bridarex.cloud.data.DirInfo
import com.bridarex.cloud.data.YearItem
import com.bridarex.cloud.view.CloudMonthView
import java.util.Locale
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DirAdapter(data: MutableList<DirInfo>) :
    BaseQuickAdapter<DirInfo, BaseViewHolder>(R.layout.cloud_adapter_file, data) {
    override fun convert(helper: BaseViewHolder, item: DirInfo) {
        val cloudMonthView = helper.itemView.findViewById<CloudMonthView>(R.id.cloudMonthView)
        val photoTitle = helper.itemView.findViewById<TextView>(R.id.photoTitle)
        val photoNumber = helper.itemView.findViewById<TextView>(R.id.photoNumber)
        photoTitle.text = item.name
        // Null totals show as 0; both counts are passed as strings, so the format resource must
        // take string arguments.
        photoNumber.text = String.format(
            Locale.getDefault(), mContext.getString(R.string.cloud_backup_title),
            (item.imgTotal ?: 0).toString(),
            (item.videoTotal ?: 0).toString()
        )
        val data = ArrayList<YearItem>()
        item.cloudAlbum?.forEach {
            // A null or empty deviceId gives an empty id and the value 2 instead of 0. The date
            // part is whatever comes before the first space of createTime, or the whole string if
            // it has no space.
            data.add(
                YearItem(
                    0, it.deviceId ?: "", it.secretName, if (it.deviceId.isNullOrEmpty()) 2 else 0,
                    it.thumbnail, 0, item.userId, "", item.createTime.split(" ")[0]
                )
            )
        }
        cloudMonthView.setData(data)
    }
}
