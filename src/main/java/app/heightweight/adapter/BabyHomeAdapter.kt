/*
 * Binds each baby record to a row with an avatar, nickname, selection arrow and check background,
 * and treats the final row as an "add" entry that shows only a fixed image. The single
 * selectedPosition field decides which row is highlighted, and setSelectedPosition redraws only
 * the old and new rows. Avatars are loaded with Glide, either from the result of
 * OssUtils.downloadHeadCover or from a drawable chosen by sex.
 */
package app.heightweight.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bridarex.baselib.bean.BabyInfoListRes
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.view.CircleImageView
import com.bridarex.height_weight.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BabyHomeAdapter(list: List<BabyInfoListRes.BabyInfoListResDetail>) :
    BaseQuickAdapter<BabyInfoListRes.BabyInfoListResDetail, BaseViewHolder>(
        R.layout.adapter_baby_home, list
    ) {

    /**
     * Starts at 0, so the first row is highlighted before setSelectedPosition is ever called.
     */
    private var selectedPosition = 0

    /**
     * The old position goes to notifyItemChanged before the new one, and both calls come before the
     * field is updated. Reassigning first would pass the new position twice.
     */
    fun setSelectedPosition(curSelectPosition: Int) {
        notifyItemChanged(selectedPosition)
        notifyItemChanged(curSelectPosition)
        selectedPosition = curSelectPosition
    }

    override fun convert(helper: BaseViewHolder, item: BabyInfoListRes.BabyInfoListResDetail) {
        val headImageView = helper.itemView.findViewById<CircleImageView>(R.id.babyHeadIv)
        val babyName = helper.itemView.findViewById<TextView>(R.id.babyName)
        val selectArrow = helper.itemView.findViewById<ImageView>(R.id.selectArrow)
        val babyCheck = helper.itemView.findViewById<View>(R.id.babyCheck)
        // This is set to true on every bind, whichever row is highlighted, so the highlight is
        // shown only through the visibility of babyCheck and selectArrow.
        babyName.isSelected = true
        // The row's layout position drives both tests below. With 4 items, position 3 is the add
        // entry and positions 0 to 2 are babies.
        val position = helper.layoutPosition
        // The last item is the "add baby" entry
        if (position == data.size - 1) {
            babyName.visibility = View.INVISIBLE
            selectArrow.visibility = View.INVISIBLE
            babyCheck.visibility = View.INVISIBLE
            GlideHelper.getRequestManager(mContext)?.load(R.drawable.hei_wei_baby_add)
                ?.fitCenter()
                ?.into(headImageView)
            // Returning here skips the name and avatar steps. If selectedPosition points at the
            // last row, that row is still drawn as the add entry.
            return
        }
        if (position == selectedPosition) {
            babyCheck.visibility = View.VISIBLE
            selectArrow.visibility = View.VISIBLE
            babyName.visibility = View.VISIBLE
            // A density of 0 lets Resources choose the drawable for the current screen density.
            val checkedBackground = mContext.resources.getDrawableForDensity(
                R.drawable.height_weight_baby_check_shape, 0, null
            )
            babyCheck.background = checkedBackground
        } else {
            babyCheck.visibility = View.INVISIBLE
            selectArrow.visibility = View.INVISIBLE
            babyName.visibility = View.VISIBLE
        }
        babyName.text = item.nickname
        if (!TextUtils.isEmpty(item.img)) {
            // Glide loads the callback's result `it`, caching it on disk and in memory with no
            // fade. Each step uses ?., so nothing loads if getRequestManager returns null.
            OssUtils.downloadHeadCover(item.img) {
                GlideHelper.getRequestManager(mContext)
                    ?.asBitmap()
                    ?.diskCacheStrategy(DiskCacheStrategy.ALL)
                    ?.skipMemoryCache(false)
                    ?.dontAnimate()?.placeholder(R.drawable.default_head)
                    ?.error(R.drawable.default_head)
                    ?.load(it)
                    ?.into(headImageView)
            }
        } else {
            // Only sex 1 picks the boy image. Every other value, including unexpected ones, picks
            // the girl image.
            val resId =
                if (item.sex == 1) R.drawable.hei_wei_baby_boy else R.drawable.hei_wei_baby_girl
            GlideHelper.getRequestManager(mContext)?.load(resId)?.into(headImageView)
        }
    }

}
