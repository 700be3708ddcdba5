/*
 * Shows each ShareData as a row with a "share to" label followed by the phone number and the
 * creation time, and registers freeShareView so the host's child-click listener receives its taps.
 */
package app.diary.adapter

import android.widget.TextView
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.data.ShareData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShareBabyAdapter(info: MutableList<ShareData>)
    : BaseQuickAdapter<ShareData, BaseViewHolder>(R.layout.diary_adapter_share_baby, info) {

    override fun convert(helper: BaseViewHolder, item: ShareData) {

        val contentAccount = helper.itemView.findViewById<TextView>(R.id.contentAccount)
        val contentTime = helper.itemView.findViewById<TextView>(R.id.contentTime)
        helper.addOnClickListener(R.id.freeShareView)

        // 更新UI
        contentAccount.text = mContext.resources.getString(R.string.share_to) + " " + item.sharePhone
        contentTime.text = item.createTime
    }
}
