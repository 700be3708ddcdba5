/*
 * Binds each sleep-guide item to a single tip line whose text colour depends on its type. Taps on
 * ll_content are registered as child clicks for the adapter's item-child click listener.
 */
package app.heightweight.adapter

import android.text.TextUtils
import android.widget.TextView
import com.bridarex.height_weight.R
import com.bridarex.height_weight.bean.SleepGuideBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SleepTipsAdapter(list: List<SleepGuideBean.DataBean>) :
    BaseQuickAdapter<SleepGuideBean.DataBean, BaseViewHolder>(R.layout.item_sleep_tips_view, list) {
    override fun convert(helper: BaseViewHolder, bean: SleepGuideBean.DataBean) {
        val tipsTv = helper.getView<TextView>(R.id.tv_tips)
        // Type 1 uses the sleep-guide colour, and types 2 and 3 share the developmental-guide
        // colour. Any other type, or an empty title, leaves the text and colour untouched.
        if (bean.type == 1) {
            if (!TextUtils.isEmpty(bean.title)) {
                tipsTv.text = bean.title
                tipsTv.setTextColor(mContext.resources.getColor(R.color.home_baby_slee_guide_color))
            }
        } else if (bean.type == 2 || bean.type == 3) {
            if (!TextUtils.isEmpty(bean.title)) {
                tipsTv.text = bean.title
                tipsTv.setTextColor(mContext.resources.getColor(R.color.home_baby_developmental_guide_color))
            }
        }
        // Registers ll_content as a child-click target, so taps go to the adapter's item-child
        // click listener.
        helper.addOnClickListener(R.id.ll_content)
    }

}
