package app.heightweight.adapter

import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.bridarex.baselib.bean.GrowTipsDetailBean
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.height_weight.R
import s5.b_2
import s5.c_2

class GrowTipsAdapter(list: List<GrowTipsDetailBean>, private var tipsType: Int) :
    b_2<GrowTipsDetailBean, c_2>(
        R.layout.item_growth_tips_view,
        list
    ) {

    override fun Q(helper: c_2, bean: GrowTipsDetailBean) {
        val ageTv = helper.T<TextView>(R.id.tv_age)
        val sumTv = helper.T<TextView>(R.id.tv_sum)
        val contentLayout = helper.T<LinearLayout>(R.id.contentLayout)
        // Month "1" uses its own string. Any other non-empty month fills grow_month's placeholder,
        // so "3" gives that text with 3. An empty month leaves the old text.
        if (bean.month.equals("1")) {
            ageTv.text = ResourceUtils.getString(R.string.grow_month_first)
        } else {
            if (!TextUtils.isEmpty(bean.month)) {
                ageTv.text = String.format(ResourceUtils.getString(R.string.grow_month), bean.month)
            }
        }
        if (!TextUtils.isEmpty(bean.content)) {
            sumTv.text = bean.content
        }
        // Only tipsType 0 uses the home background. Every other value uses the main adapter
        // background.
        if (tipsType == 0) {
            contentLayout.setBackgroundColor(y.resources.getColor(R.color.grow_tips_home_bg, null))
        } else {
            contentLayout.setBackgroundColor(y.resources.getColor(R.color.hei_wei_main_adapter_bg, null))
        }
        helper.Q(R.id.contentLayout)
    }

}
