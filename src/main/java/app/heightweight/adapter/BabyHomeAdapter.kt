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
import s5.b_2
import s5.c_2

/**
 * Every position except the last shows a real baby. Rows are reused, so each branch below sets the
 * visibility of all three views.
 */
class BabyHomeAdapter(list: List<BabyInfoListRes.BabyInfoListResDetail>) :
    b_2<BabyInfoListRes.BabyInfoListResDetail, c_2>(
        R.layout.adapter_baby_home, list
    ) {

    private var selectedPosition = 0

    /**
     * The old position goes to m before the new one, and both calls come before the field is
     * updated. Reassigning first would pass the new position twice.
     */
    fun setSelectedPosition(curSelectPosition: Int) {
        m(selectedPosition)
        m(curSelectPosition)
        selectedPosition = curSelectPosition
    }

    override fun Q(helper: c_2, item: BabyInfoListRes.BabyInfoListResDetail) {
        val headImageView = helper.itemView.findViewById<CircleImageView>(R.id.babyHeadIv)
        val babyName = helper.itemView.findViewById<TextView>(R.id.babyName)
        val selectArrow = helper.itemView.findViewById<ImageView>(R.id.selectArrow)
        val babyCheck = helper.itemView.findViewById<View>(R.id.babyCheck)
        babyName.isSelected = true
        val position = helper.l()
        // The last item is the "add baby" entry
        if (position == U().size - 1) {
            babyName.visibility = View.INVISIBLE
            selectArrow.visibility = View.INVISIBLE
            babyCheck.visibility = View.INVISIBLE
            GlideHelper.getRequestManager(y)?.v(R.drawable.hei_wei_baby_add)
                ?.l()
                ?.into(headImageView)
            // Returning here keeps the add entry from picking up a name, check background or
            // avatar from its item.
            return
        }
        // Only the selected row gets the check background. Other rows hide babyCheck, so whatever
        // background it keeps is never seen.
        if (position == selectedPosition) {
            babyCheck.visibility = View.VISIBLE
            selectArrow.visibility = View.VISIBLE
            babyName.visibility = View.VISIBLE
            val checkedBackground = y.resources.getDrawableForDensity(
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
            // The avatar is loaded only when downloadHeadCover calls back with its result, not
            // during bind.
            OssUtils.downloadHeadCover(item.img) {
                GlideHelper.getRequestManager(y)
                    ?.e()
                    ?.g(w4.c_2.a)
                    ?.g0(false)
                    ?.h()?.W(R.drawable.default_head)
                    ?.j(R.drawable.default_head)
                    ?.G0(it)
                    ?.into(headImageView)
            }
        } else {
            // When img is empty a bundled image is used: sex 1 gives the boy drawable, and any
            // other value gives the girl drawable.
            val resId =
                if (item.sex == 1) R.drawable.hei_wei_baby_boy else R.drawable.hei_wei_baby_girl
            GlideHelper.getRequestManager(y)?.v(resId)?.into(headImageView)
        }
    }

}
