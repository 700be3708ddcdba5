/*
 * Shows shared accounts as cards with an avatar, a name, the end of the phone number and a check
 * mark for chosen entries. Each bind first sets margins by position and then fills the views. The
 * first card gets 24dp on the left and the last card gets 24dp on the right, with 7dp on every
 * other side. The avatar URL comes back through a DataUtils.cacheVisitorCover callback, and only
 * then is it loaded with Glide.
 */
package app.vip.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.vip.R
import com.bridarex.vip.data.ShareAccountData
import com.bridarex.vip.manager.DataUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShareAccountAdapter(data: ArrayList<ShareAccountData>) : BaseQuickAdapter<ShareAccountData, BaseViewHolder>(R.layout.vip_adapter_cloud, data)
{



    override fun convert(helper: BaseViewHolder, item: ShareAccountData)
    {
        val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        val itemPosition = helper.layoutPosition
        // With a single item, the position-0 branch wins, so that card gets 24dp on the left and
        // 7dp on the right.
        if (itemPosition == 0)
        {
            layoutParams.leftMargin = SizeUtils.dp2px(24f)
            layoutParams.rightMargin = SizeUtils.dp2px(7f)
        } else if (itemPosition == mData.size - 1)
        {
            layoutParams.leftMargin = SizeUtils.dp2px(7f)
            layoutParams.rightMargin = SizeUtils.dp2px(24f)
        } else
        {
            layoutParams.leftMargin = SizeUtils.dp2px(7f)
            layoutParams.rightMargin = SizeUtils.dp2px(7f)
        }
        // Setting the params again makes the view request a new layout that uses the changed
        // margins.
        helper.itemView.layoutParams = layoutParams
        val shareHeadView = helper.itemView.findViewById<AppCompatImageView>(R.id.shareHeadView)
        val shareCheckView = helper.itemView.findViewById<AppCompatImageView>(R.id.shareCheckView)
        val shareNameView = helper.itemView.findViewById<TextView>(R.id.shareNameView)
        val sharePhoneView = helper.itemView.findViewById<TextView>(R.id.sharePhoneView)
        // The image is loaded only inside the callback, and the safe calls mean nothing loads when
        // getRequestManager returns null.
        DataUtils.cacheVisitorCover(item.img) { url: String ->
            GlideHelper.getRequestManager(mContext)?.load(url)?.into(shareHeadView)
        }
        // A null or empty share name is replaced by the app name.
        shareNameView.text = if (item.shareName.isNullOrEmpty()) mContext.getString(R.string.app_name) else item.shareName
        // With a null phone, this bind does not set the phone view's text at all.
        item.phone?.let {
            // Shows only the last four characters; a phone shorter than four characters is
            // shown whole.
            sharePhoneView.text = it.substring((it.length - 4).coerceAtLeast(0), it.length)
        }
        // INVISIBLE keeps the check's space, so the card's layout does not shift when it is
        // checked or unchecked.
        shareCheckView.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE
    }
}
