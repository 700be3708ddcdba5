package app.adapter2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bridarex.cloud.data.InviteHistoryDetailData
import com.bridarex.cloud.http.InviteType
import com.bridarex.haimababiai.R
import s5.b_2
import s5.c_2
import java.util.Locale

class InviteHistoryAdapter(data: MutableList<InviteHistoryDetailData>) :
    b_2<InviteHistoryDetailData, c_2>(R.layout.adapter_app_message, data) {
    override fun Q(helper: c_2, item: InviteHistoryDetailData) {
        val messageTimeView = helper.T<TextView>(R.id.messageTimeView)
        val messageDetailView = helper.T<TextView>(R.id.messageDetailView)
        val acceptLayout = helper.T<LinearLayout>(R.id.acceptLayout)
        val acceptedCardView = helper.T<CardView>(R.id.acceptedCardView)
        val acceptedView = helper.T<TextView>(R.id.acceptedView)
        messageTimeView.text = item.createTime
        // Masks characters 3 to 6 of pphone, so 12345678901 shows as 123****8901; a pphone under
        // seven characters throws.
        messageDetailView.text = String.format(
            Locale.getDefault(),
            y.resources.getString(R.string.cloud_invite_notify_message),
            item.pphone.replaceRange(3, 7, "****")
        )
        helper.Q(R.id.refuseView)
        helper.Q(R.id.acceptView)
        // A status matching none of the three types leaves both views as the reused row last had
        // them.
        when (item.status) {
            InviteType.RE_INVITE.type -> {
                acceptLayout.visibility = View.VISIBLE
                acceptedCardView.visibility = View.GONE
            }

            InviteType.ACCEPT.type -> {
                acceptLayout.visibility = View.GONE
                acceptedCardView.visibility = View.VISIBLE
                acceptedView.text = y.resources.getString(R.string.accepted)
            }

            InviteType.REFUSE.type -> {
                acceptLayout.visibility = View.GONE
                acceptedCardView.visibility = View.VISIBLE
                acceptedView.text = y.resources.getString(R.string.cloud_invite_refused)
            }
        }
    }
}
