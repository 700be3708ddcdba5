/*
 * Binds each baby record to a selectable row with an avatar, nickname, check box and background.
 * The single checkedPosition field marks the chosen row. setCheckedPosition stores it and redraws
 * the whole list, and convert then styles each row by comparing its layout position. Unlike the
 * home list, every row here is a baby with no trailing add entry, and both states set the
 * background and text colour explicitly.
 */
package app.heightweight.adapter

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.bridarex.baselib.bean.BabyInfoListRes
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.view.CircleImageView
import com.bridarex.height_weight.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BabyMemberAdapter(list: List<BabyInfoListRes.BabyInfoListResDetail>) :
    BaseQuickAdapter<BabyInfoListRes.BabyInfoListResDetail, BaseViewHolder>(
        R.layout.adapter_baby_member, list
    ) {

    /**
     * Starts at 0, so the first row shows as checked until setCheckedPosition is called.
     */
    private var checkedPosition = 0

    /**
     * The field is stored before notifyDataSetChanged() runs, so any rebinding that follows reads
     * the new checkedPosition.
     */
    fun setCheckedPosition(checkedPosition: Int) {
        this.checkedPosition = checkedPosition
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: BabyInfoListRes.BabyInfoListResDetail) {
        val headImageView = helper.itemView.findViewById<CircleImageView>(R.id.babyHeadIv)
        val babyName = helper.itemView.findViewById<TextView>(R.id.babyName)
        // The code changes this CheckBox's isSelected in both branches below, never isChecked.
        val selectArrow = helper.itemView.findViewById<CheckBox>(R.id.babyCheckBox)
        val babyCheck = helper.itemView.findViewById<View>(R.id.babyCheck)
        babyName.isSelected = true
        // Both branches set the box state, the background and the name colour, so a recycled view
        // that was checked is fully reset when it is rebound as unchecked.
        if (helper.layoutPosition == checkedPosition) {
            selectArrow.isSelected = true
            val checkedBackground = mContext.resources.getDrawableForDensity(
                R.drawable.height_weight_baby_check_shape, 0, null
            )
            babyCheck.background = checkedBackground
            // getColor with a null theme resolves the colour resource without theme attributes.
            babyName.setTextColor(mContext.resources.getColor(R.color.growth_bg4_color, null))
        } else {
            selectArrow.isSelected = false
            val uncheckedBackground = mContext.resources.getDrawableForDensity(
                R.drawable.height_weight_baby_uncheck_shape, 0, null
            )
            babyCheck.background = uncheckedBackground
            babyName.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
        }
        babyName.text = item.nickname
        if (!TextUtils.isEmpty(item.img)) {
            // The avatar is set only after downloadHeadCover calls back. default_head is supplied
            // to both placeholder and error.
            OssUtils.downloadHeadCover(item.img) {
                GlideHelper.getRequestManager(mContext)
                    ?.asBitmap()
                    ?.placeholder(R.drawable.default_head)
                    ?.error(R.drawable.default_head)
                    ?.load(it)
                    ?.into(headImageView)
            }
        } else {
            // Only sex 1 gets the boy image. Any other value gets the girl image.
            val resId =
                if (item.sex == 1) R.drawable.hei_wei_baby_boy else R.drawable.hei_wei_baby_girl
            GlideHelper.getRequestManager(mContext)?.load(resId)?.into(headImageView)
        }
    }
}
