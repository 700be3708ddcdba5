/*
 * Lists invited visitors, with avatar, nickname, masked phone and an action label that depends on
 * the invitation status. Null entries are kept in the list but drawn invisible, so they still take
 * up a slot. The action label is registered as a child-click target, so the owner reacts to taps
 * through the adapter's child-click listener.
 */
package com.bridarex.cloud.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.cloud.R
import com.bridarex.cloud.data.VisitorData
import com.bridarex.cloud.http.InviteType
import com.bridarex.cloud.manager.OssFileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class VisitorAdapter(data: MutableList<VisitorData?>) :
    BaseQuickAdapter<VisitorData?, BaseViewHolder>(R.layout.cloud_adapter_visitor, data) {

    override fun convert(helper: BaseViewHolder, item: VisitorData?) {
        // INVISIBLE keeps the placeholder's space in the layout. Returning early also skips the
        // child-click registration, so a placeholder cannot be tapped.
        if (item == null) {
            helper.itemView.visibility = View.INVISIBLE
            return
        }
        // Has to be reset because a recycled holder may have been hidden by a null item earlier.
        helper.itemView.visibility = View.VISIBLE
        val headCardView = helper.itemView.findViewById<CardView>(R.id.headCardView)
        val visitorImageView = helper.itemView.findViewById<AppCompatImageView>(R.id.visitorImageView)
        val visitorNickname = helper.itemView.findViewById<TextView>(R.id.visitorNickname)
        val visitorPhone = helper.itemView.findViewById<TextView>(R.id.visitorPhone)
        val visitView = helper.itemView.findViewById<TextView>(R.id.visitView)

        // The avatar is loaded only inside the callback, with whatever OssFileUtils passes back.
        OssFileUtils.cacheHeadImage(item.img) {
            GlideHelper.getRequestManager(mContext)?.load(it)?.into(visitorImageView)
        }
        visitorNickname.text = item.shareName
        // Replaces the characters at indices 3 to 6 with four asterisks, so "abcdefghijk" becomes
        // "abc****hijk"; a phone shorter than 7 characters throws.
        visitorPhone.text = item.phone.replaceRange(3, 7, "****")
        val status = item.status
        // Pending and refused invitations dim the avatar and texts to 30% opacity; only accepted
        // ones show at full opacity.
        if (status == InviteType.RE_INVITE.type) {//邀请中
            headCardView.alpha = 0.3f
            visitorNickname.alpha = 0.3f
            visitorPhone.alpha = 0.3f
            visitView.text = mContext.getString(R.string.cloud_accepting)
            visitView.setTextColor(mContext.getColor(R.color.text_hint_color))
        } else if (status == InviteType.ACCEPT.type) {//已同意
            headCardView.alpha = 1f
            visitorNickname.alpha = 1f
            visitorPhone.alpha = 1f
            visitView.text = mContext.getString(R.string.cloud_cancel_visit)
            visitView.setTextColor(mContext.getColor(R.color.pic_delete_red))
        } else if (status == InviteType.REFUSE.type) {//拒绝
            headCardView.alpha = 0.3f
            visitorNickname.alpha = 0.3f
            visitorPhone.alpha = 0.3f
            // Builds a two-coloured label: the refusal notice in the hint colour, then the
            // re-invite prompt in blue.
            SpanUtils.with(visitView)
                .append(mContext.getString(R.string.cloud_invite_refused) + "，")
                .setForegroundColor(mContext.getColor(R.color.text_hint_color))
                .append(mContext.getString(R.string.cloud_reinvite))
                .setForegroundColor(Color.parseColor("#FF1B5CD9"))
                .create()
        }
        helper.addOnClickListener(R.id.visitView)
    }
}
