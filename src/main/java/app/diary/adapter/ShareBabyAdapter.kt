package app.diary.adapter

import android.widget.TextView
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.data.ShareData
import s5.b_2
import s5.c_2

class ShareBabyAdapter(info: MutableList<ShareData>)
    : b_2<ShareData, c_2>(R.layout.diary_adapter_share_baby, info) {

    override fun Q(helper: c_2, item: ShareData) {

        val contentAccount = helper.itemView.findViewById<TextView>(R.id.contentAccount)
        val contentTime = helper.itemView.findViewById<TextView>(R.id.contentTime)
        helper.Q(R.id.freeShareView)

        // 更新UI
        contentAccount.text = y.resources.getString(R.string.share_to) + " " + item.sharePhone
        // createTime is shown exactly as received, with no formatting.
        contentTime.text = item.createTime
    }
}
