/*
 * Binds FeedBaby rows in a list where one baby is marked as selected and each row shows whether it
 * was shared. The row whose layout position equals selectedBabyId gets the selected background.
 * Rows with a non-empty shareUserId get the shared label colours and a delete icon, and all other
 * rows get the share label and an edit icon. Clicks on the action icon, the whole row and the
 * source card are registered as child clicks for the hosting screen to handle. Avatars use a
 * downloaded head image when img is set, and otherwise a bundled drawable chosen by sex.
 */
package app.diary.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.data.FeedBaby
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * selectedBabyId is compared with the row's layout position, not with a baby id; for example, a
 * value of 2 highlights the third row. It is a var so a caller can change it and rebind.
 */
class SelectBabyAdapter(info: List<FeedBaby>, var selectedBabyId: Int)
    : BaseQuickAdapter<FeedBaby, BaseViewHolder>(R.layout.diary_adapter_select_baby, info) {

    override fun convert(helper: BaseViewHolder, item: FeedBaby?) {

        // Each lookup is nullable, so a layout without one of these ids just skips the matching
        // update.
        val parentLayout: RelativeLayout? = helper?.itemView?.findViewById(R.id.parentLayout)
        val headImageView: AppCompatImageView? = helper?.itemView?.findViewById(R.id.babyHeadView)
        val sourceCardView: CardView? = helper?.itemView?.findViewById(R.id.babySourceCard)
        val sourceTextView: TextView? = helper?.itemView?.findViewById(R.id.babySourceView)
        val nickNameTextView: TextView? = helper?.itemView?.findViewById(R.id.babyNameView)
        val actionView: AppCompatImageView? = helper?.itemView?.findViewById(R.id.babyActionView)
        val yearTextView: TextView? = helper?.itemView?.findViewById(R.id.babyYearView)

        // These register the views with BaseQuickAdapter's child-click mechanism, and the host's
        // listener tells them apart by view id.
        helper?.addOnClickListener(R.id.babyActionView)
        helper?.addOnClickListener(R.id.parentLayout)
        helper?.addOnClickListener(R.id.babySourceCard)

        // 选择/状态控制
        if (selectedBabyId == helper?.layoutPosition) {
            // Density 0 in getDrawableForDensity means the drawable is resolved at the current
            // configuration's density.
            parentLayout?.background = mContext.resources.getDrawableForDensity(
                R.drawable.baby_item_select_shape, 0, null
            )
        }
        else {
            parentLayout?.background = mContext.resources.getDrawableForDensity(
                R.drawable.baby_item_shape, 0, null
            )
        }

        // 状态
        val shareId = item?.shareUserId
        // A null item or a null or empty shareUserId falls through to the else branch, which is
        // styled as the user's own baby.
        if (item != null && shareId != null && shareId.isNotEmpty()) {
            sourceCardView?.setCardBackgroundColor(mContext.getColor(R.color.diary_baby_shared_bg))
            sourceTextView?.setTextColor(mContext.getColor(R.color.basis_gray_2))
            sourceTextView?.text = mContext.resources.getString(R.string.diary_baby_from_share)

            // Shared babies get a delete icon, while own babies get an edit icon in the else
            // branch.
            actionView?.background = mContext.resources
                .getDrawableForDensity(R.drawable.diary_baby_delete, 0, null)
        }
        else {
            sourceCardView?.setCardBackgroundColor(mContext.getColor(R.color.diary_baby_used_bg))
            sourceTextView?.setTextColor(mContext.getColor(R.color.diary_baby_used_text))
            sourceTextView?.text = mContext.resources.getString(R.string.diary_baby_share)

            actionView?.background = mContext.resources
                .getDrawableForDensity(R.drawable.diary_baby_edit, 0, null)
        }

        // 更新UI
        nickNameTextView?.text = item?.nickname
        // A null item passes a null birth date to getBabyAge.
        yearTextView?.text = com.bridarex.baselib.util.CommonUtils.getBabyAge(item?.dateBirth)

        // 头像
        if (headImageView != null) {

            // For a null item, item?.img is null, so the local drawable branch runs; item?.sex is
            // then null, not 1, so the girl image is loaded.
            if (!item?.img.isNullOrEmpty()) {
                com.bridarex.baselib.util.oss.OssUtils.downloadHeadCover(item?.img) { head ->
                    com.bridarex.baselib.util.GlideHelper.getRequestManager(mContext)?.load(head)?.into(headImageView)
                }
            }
            else {

                // 加载本地图片
                if (item?.sex == 1) {
                    com.bridarex.baselib.util.GlideHelper.getRequestManager(mContext)?.load(R.drawable.boy_baby)?.into(headImageView)
                }
                else {
                    com.bridarex.baselib.util.GlideHelper.getRequestManager(mContext)?.load(R.drawable.girl_baby)?.into(headImageView)
                }

            }
        }
    }
}
