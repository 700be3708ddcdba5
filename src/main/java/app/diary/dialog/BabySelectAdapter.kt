/*
 * Binds each FeedBaby row of a baby picker: avatar, nickname, age text and a check mark that shows
 * only on the row whose layout position equals the position fixed at construction. Because
 * selectedPosition is a private val, this adapter cannot move the mark itself.
 */
package app.diary.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.data.FeedBaby

class BabySelectAdapter(feedBabyList: List<FeedBaby>, private val selectedPosition: Int) : BaseQuickAdapter<FeedBaby, BaseViewHolder>(R.layout.diary_baby_select_popup_item, feedBabyList) {
    override fun convert(helper: BaseViewHolder, item: FeedBaby) {
        val headView = helper.itemView.findViewById<AppCompatImageView>(R.id.headView)
        val babyName = helper.itemView.findViewById<TextView>(R.id.babyName)
        val babyAge = helper.itemView.findViewById<TextView>(R.id.babyAge)
        val selectBaby = helper.itemView.findViewById<AppCompatImageView>(R.id.selectBaby)

        // Avatar precedence: a non-empty img is fetched through OssUtils and loaded from the
        // callback's result; otherwise sex 1 gives the boy drawable and every other value gives
        // the girl drawable.
        if (!item.img.isNullOrEmpty()) {
            OssUtils.downloadHeadCover(item.img) { GlideHelper.getRequestManager(mContext)?.load(it)?.into(headView) }
        } else if (item.sex == 1) {
            GlideHelper.getRequestManager(mContext)?.load(R.drawable.boy_baby)?.into(headView)
        } else {
            GlideHelper.getRequestManager(mContext)?.load(R.drawable.girl_baby)?.into(headView)
        }
        babyName.text = item.nickname
        babyAge.text = DimenUtils.getBabyAge(item.dateBirth)

        // Rows are recycled, so both branches must set visibility; INVISIBLE keeps the mark's
        // space so names stay aligned.
        if (selectedPosition == helper.layoutPosition) {
            selectBaby.visibility = View.VISIBLE
        } else {
            selectBaby.visibility = View.INVISIBLE
        }
    }
}
