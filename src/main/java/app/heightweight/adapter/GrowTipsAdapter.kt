/*
 * Binds each GrowTipsDetailBean to a tip card with a month label, a content summary and a
 * background tint chosen by tipsType. Taps on contentLayout are registered as child clicks. They
 * reach the adapter's item-child click listener and are not handled here.
 */
package app.heightweight.adapter

import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.bridarex.baselib.bean.GrowTipsDetailBean
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.height_weight.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GrowTipsAdapter(list: List<GrowTipsDetailBean>, private var tipsType: Int) :
    BaseQuickAdapter<GrowTipsDetailBean, BaseViewHolder>(
        R.layout.item_growth_tips_view,
        list
    ) {

    override fun convert(helper: BaseViewHolder, bean: GrowTipsDetailBean) {
        val ageTv = helper.getView<TextView>(R.id.tv_age)
        val sumTv = helper.getView<TextView>(R.id.tv_sum)
        val contentLayout = helper.getView<LinearLayout>(R.id.contentLayout)
        // Month "1" uses the fixed first-month string. Any other non-empty month is passed as the
        // argument to the grow_month format, so "5" fills its placeholder.
        if (bean.month.equals("1")) {
            ageTv.text = ResourceUtils.getStringById(R.string.grow_month_first)
        } else {
            if (!TextUtils.isEmpty(bean.month)) {
                ageTv.text = String.format(ResourceUtils.getStringById(R.string.grow_month), bean.month)
            }
        }
        if (!TextUtils.isEmpty(bean.content)) {
            sumTv.text = bean.content
        }
        // Type 0 gets the home tint. Every other value gets the main-adapter tint.
        if (tipsType == 0) {
            contentLayout.setBackgroundColor(mContext.resources.getColor(R.color.grow_tips_home_bg, null))
        } else {
            contentLayout.setBackgroundColor(mContext.resources.getColor(R.color.hei_wei_main_adapter_bg, null))
        }
        // Registers the card as a child-click target, so taps reach the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.contentLayout)
    }

}
