/*
 * Renders a list of height or weight records. Each row shows the age at measurement, a shortened
 * timestamp, the value and unit in two font sizes, and the change as an unsigned amount whose
 * colour and arrow icon give the direction. The spacer view is hidden on the first row only.
 */
package app.heightweight.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.height_weight.R
import com.bridarex.height_weight.bean.HeightWithWeightBean
import cd.FloatFormatter
import kotlin.math.abs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HeightWeightAdapter(list: List<HeightWithWeightBean>) : BaseQuickAdapter<HeightWithWeightBean, BaseViewHolder>(R.layout.item_height_weight, list) {
    override fun convert(holder: BaseViewHolder, bean: HeightWithWeightBean) {
        val ageTv = holder.getView<TextView>(R.id.tv_age)
        val timeTv = holder.getView<TextView>(R.id.tv_time)
        val sumTv = holder.getView<TextView>(R.id.tv_sum)
        val updateTv = holder.getView<TextView>(R.id.tv_update)
        val locationView = holder.getView<View>(R.id.space)
        // Only the first row drops the spacer. Every later row shows it.
        if (holder.layoutPosition == 0) {
            locationView.visibility = View.GONE
        } else {
            locationView.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(bean.age)) {
            ageTv.text = DimenUtils.getBabyAgeAt(bean.age, bean.time)
        }
        if (!TextUtils.isEmpty(bean.time)) {
            // Writes the date with "/" and keeps only hours and minutes of the time
            var timeStr = bean.time
            // The time is expected as a date, a space, then a time with at least hours and
            // minutes. For example, yyyy-MM-dd HH:mm:ss becomes yyyy/MM/dd HH:mm.
            val timeList = timeStr?.split(" ")?.toTypedArray()!!
            val dateList = timeList[0].split("-").toTypedArray()
            val hourList = timeList[1].split(":").toTypedArray()
            timeStr = dateList[0] + "/" + dateList[1] + "/" + dateList[2] + " " + hourList[0] + ":" + hourList[1]
            timeTv.text = timeStr
        }
        // Formatting abs(change) drops the sign, so the direction is carried only by the colour
        // and icon set below.
        updateTv.text = FloatFormatter.formatDecimal(abs(bean.change), 2, true)
        if (bean.change > 0) {
            updateTv.setTextColor(mContext.resources.getColor(R.color.growth_tips_color, null))
            updateTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.resources.getDrawableForDensity(R.drawable.weight_height_up, 0, null), null)
        } else if (bean.change < 0) {
            updateTv.setTextColor(mContext.resources.getColor(R.color.pic_delete_red, null))
            updateTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.resources.getDrawableForDensity(R.drawable.weight_height_down, 0, null), null)
        } else {
            updateTv.setTextColor(mContext.resources.getColor(R.color.text_hint_color, null))
            updateTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        if (!TextUtils.isEmpty(bean.sum)) {
            // The value and unit become two spans, at 20sp and 14sp converted to pixels. A null
            // value or unit adds an empty span. create() puts the text on sumTv.
            val spanUtils = SpanUtils.with(sumTv)
            spanUtils.append(bean.sum ?: "")
            spanUtils.setFontSize(DimenUtils.spToPx(mContext, 20f))
            spanUtils.append(bean.unit ?: "")
            spanUtils.setFontSize(DimenUtils.spToPx(mContext, 14f))
            spanUtils.create()
        }
    }
}
