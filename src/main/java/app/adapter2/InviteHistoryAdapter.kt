/*
 * Binds invitation history entries to message rows. Each row shows its time and a formatted notice
 * that includes a masked phone number. Pending invitations show accept and refuse buttons, while
 * accepted or refused ones show a result card instead. Both buttons are reported as child clicks
 * to the host's listener.
 */
package app.adapter2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bridarex.cloud.data.InviteHistoryDetailData
import com.bridarex.cloud.http.InviteType
import com.bridarex.haimababiai.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.Locale

class InviteHistoryAdapter(data: MutableList<InviteHistoryDetailData>) :
    BaseQuickAdapter<InviteHistoryDetailData, BaseViewHolder>(R.layout.adapter_app_message, data) {
    override fun convert(helper: BaseViewHolder, item: InviteHistoryDetailData) {
        val messageTimeView = helper.getView<TextView>(R.id.messageTimeView)
        val messageDetailView = helper.getView<TextView>(R.id.messageDetailView)
        val acceptLayout = helper.getView<LinearLayout>(R.id.acceptLayout)
        val acceptedCardView = helper.getView<CardView>(R.id.acceptedCardView)
        val acceptedView = helper.getView<TextView>(R.id.acceptedView)
        messageTimeView.text = item.createTime
        messageDetailView.text = String.format(
            Locale.getDefault(),
            mContext.resources.getString(R.string.cloud_invite_notify_message),
            item.pphone.replaceRange(3, 7, "****")
        )
        // Registered on every bind, whatever the status, even when the buttons' layout is hidden.
        helper.addOnClickListener(R.id.refuseView)
        helper.addOnClickListener(R.id.acceptView)
        // A status matching none of the three cases leaves the visibility and text from the
        // recycled row.
        when (item.status) {
            InviteType.RE_INVITE.type -> {
                acceptLayout.visibility = View.VISIBLE
                acceptedCardView.visibility = View.GONE
            }

            InviteType.ACCEPT.type -> {
                acceptLayout.visibility = View.GONE
                acceptedCardView.visibility = View.VISIBLE
                acceptedView.text = mContext.resources.getString(R.string.accepted)
            }

            InviteType.REFUSE.type -> {
                acceptLayout.visibility = View.GONE
                acceptedCardView.visibility = View.VISIBLE
                acceptedView.text = mContext.resources.getString(R.string.cloud_invite_refused)
            }
        }
    }
}
