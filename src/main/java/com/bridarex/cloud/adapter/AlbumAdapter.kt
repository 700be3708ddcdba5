/*
 * Shows one row per day of album content: a day heading and a CloudAlbumView with that day's
 * items. Tapping the album view opens the day screen through CloudApp, handing over the injected
 * launcher so the result comes back to whoever registered it.
 */
package com.bridarex.cloud.adapter

import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import android.widget.TextView
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.cloud.R
import com.bridarex.cloud.base.CloudApp
import com.bridarex.cloud.data.AlbumInfo
import com.bridarex.cloud.view.CloudAlbumView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AlbumAdapter(private val launcher: ActivityResultLauncher<Intent>, data: MutableList<AlbumInfo>) :
    BaseQuickAdapter<AlbumInfo, BaseViewHolder>(R.layout.cloud_adapter_main_album, data) {

    override fun convert(helper: BaseViewHolder, item: AlbumInfo) {
        val dateView = helper.itemView.findViewById<TextView>(R.id.dateView)
        val cloudAlbumView = helper.itemView.findViewById<CloudAlbumView>(R.id.cloudAlbumView)
        // Plain string equality with CommonUtils.getCurrentDate(), so both values must use the
        // same date format for the "today" label to show.
        if (item.date == CommonUtils.getCurrentDate()) {
            dateView.text = mContext.getString(R.string.today)
        } else {
            // Assumes at least three dash-separated parts, so "a-b-c" becomes "a年b月c日"; with fewer
            // parts the indexing throws.
            val date = item.date.split("-")
            dateView.text = date[0] + "年" + date[1] + "月" + date[2] + "日"
        }
        cloudAlbumView.setData(item.info)
        cloudAlbumView.setOnClickListener {
            CloudApp.startDayActivity(mContext, launcher, "preview", item.date, true, item.info)
        }
    }
}
