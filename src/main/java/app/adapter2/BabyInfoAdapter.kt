/*
 * Binds baby records to cards whose layout comes from SkinManager. Each card is sized to the app
 * screen width less two margins, and the margins are arranged so that only the outer edges of the
 * list keep them. convert loads the head picture and fills in name with age, height and weight. It
 * also registers child views whose clicks go to the adapter's item-child listener. The use-days
 * text is one value shared by all cards. setUseDaysInfo sets it and then redraws the whole list.
 */
package app.adapter2

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bridarex.baselib.bean.BabyInfoListRes
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.haimababiai.R
import cd.GrowthCalculator
import app.skin.SkinManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.promotion2.applyBlur

class BabyInfoAdapter(data: List<BabyInfoListRes.BabyInfoListResDetail>) :
    BaseQuickAdapter<BabyInfoListRes.BabyInfoListResDetail, BaseViewHolder>(SkinManager.babyInfoItemLayout, data) {

    /**
     * This value is shared by every card. When it is null or empty, babyUseDays is hidden.
     */
    private var useDaysInfo: String? = null

    override fun convert(helper: BaseViewHolder, item: BabyInfoListRes.BabyInfoListResDetail) {
        val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        val margin = SizeUtils.dp2px(15f)
        // Width is ScreenUtils.getAppScreenWidth() minus the margin on both sides. For example, 1080 with a margin of 45
        // gives 990.
        layoutParams.width = ScreenUtils.getAppScreenWidth() - margin * 2

        // With several items, the first card keeps only its left margin, the last only its right,
        // and middle cards keep none. For example, with 3 items, positions 0, 1 and 2 get left,
        // none and right. A single card gets both margins.
        if (mData.size > 1) {
            val adapterPosition = helper.adapterPosition
            if (adapterPosition == 0) {
                layoutParams.leftMargin = margin
                layoutParams.rightMargin = 0
            } else if (adapterPosition == mData.size - 1) {
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = margin
            } else {
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
            }
        } else {
            layoutParams.leftMargin = margin
            layoutParams.rightMargin = margin
        }

        val headIv = helper.getView<AppCompatImageView>(R.id.home_baby_head_iv)
        val infoTv = helper.getView<TextView>(R.id.home_baby_info_tv)
        val heightTv = helper.getView<TextView>(R.id.home_baby_height_tv)
        val weightTv = helper.getView<TextView>(R.id.home_baby_weight_tv)

        val babyUseDaysTv = helper.getView<AppCompatTextView>(R.id.babyUseDays)
        // The safe call skips this block when getView gives null.
        babyUseDaysTv?.apply {
            visibility = if (useDaysInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
            // A null value leaves the old text in place, but the view is GONE in that case.
            useDaysInfo?.let { text = it }
        }
        val background = helper.getView<AppCompatImageView>(R.id.babyInfoBackground)
        val edit = helper.getView<AppCompatImageView>(R.id.babyInfoEdit)
        background?.applyBlur(0.9f)
        edit?.applyBlur(0.5f) // 50% 模糊

        if (!item.img.isNullOrEmpty()) {
            // The callback receives the URL resolved from item.img. The placeholder and error
            // picture are always the boy drawable, whatever item.sex is.
            OssUtils.downloadHeadCover(item.img) { url ->
                GlideHelper.getRequestManager(mContext)
                    ?.asBitmap()
                    ?.placeholder(R.drawable.home_boy_baby)
                    ?.error(R.drawable.home_boy_baby)
                    ?.load(url)
                    ?.into(headIv)
            }
        } else {
            // With no img, sex 1 shows the boy drawable and any other value shows the girl
            // drawable.
            GlideHelper.getRequestManager(mContext)
                ?.load(if (item.sex == 1) R.drawable.home_boy_baby else R.drawable.home_girl_baby)
                ?.into(headIv)
        }

        // Both values are needed. Otherwise the text is cleared.
        if (!item.nickname.isNullOrEmpty() && !item.dateBirth.isNullOrEmpty()) {
            // The age part comes from CommonUtils.getBabyAge applied to the birth date.
            infoTv.text = "${item.nickname}, ${CommonUtils.getBabyAge(item.dateBirth)}"
        } else {
            infoTv.text = ""
        }

        if (!item.babyHeight.isNullOrEmpty()) {
            // Any "cm" is removed before one is appended, so both "75cm" and "75" display as
            // "75cm".
            heightTv.text = "${item.babyHeight.replace("cm", "")}cm"
        } else {
            // When no height is stored, GrowthCalculator supplies one from sex and birth date.
            // Type 0 is used here for height and type 1 below for weight.
            heightTv.text = GrowthCalculator.getGrowthValue(0, item.sex, item.dateBirth)
        }

        if (!item.babyWeight.isNullOrEmpty()) {
            weightTv.text = "${item.babyWeight.replace("kg", "")}kg"
        } else {
            weightTv.text = GrowthCalculator.getGrowthValue(1, item.sex, item.dateBirth)
        }

        // The " >" suffix is appended to the weight text after either branch.
        weightTv.append(" >")

        helper.addOnClickListener(R.id.home_baby_head_rl)
        helper.addOnClickListener(R.id.home_baby_height_tv)
        helper.addOnClickListener(R.id.home_baby_weight_tv)
        helper.addOnClickListener(R.id.home_tips_tv)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setUseDaysInfo(showInfo: String) {
        this.useDaysInfo = showInfo
        notifyDataSetChanged()
    }
}
