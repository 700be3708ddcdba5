/*
 * Binds each weight record to a row with the age, the raw timestamp, the value with its unit, and
 * a two-colour change line. Every text field is set to an empty string when its source is empty,
 * so a recycled row never shows an older record's text. The change line joins a grow or drop label
 * with the unsigned amount and unit, coloured by the sign.
 */
package app.heightweight.adapter

import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.height_weight.R
import com.bridarex.height_weight.bean.HeightWithWeightBean
import cd.FloatFormatter
import kotlin.math.abs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WeightRecordAdapter(list: List<HeightWithWeightBean>) : BaseQuickAdapter<HeightWithWeightBean, BaseViewHolder>(R.layout.item_weight_record, list) {
    override fun convert(baseViewHolder: BaseViewHolder, data: HeightWithWeightBean) {
        val ageTv = baseViewHolder.getView<TextView>(R.id.tv_weight_age)
        val timeTv = baseViewHolder.getView<TextView>(R.id.tv_weight_time)
        val sumTv = baseViewHolder.getView<TextView>(R.id.tv_weight_sum)
        val changeTv = baseViewHolder.getView<TextView>(R.id.tv_change)
        if (!TextUtils.isEmpty(data.age)) {
            ageTv.text = DimenUtils.getBabyAgeAt(data.age, data.time)
        } else {
            ageTv.text = ""
        }
        if (!TextUtils.isEmpty(data.time)) {
            timeTv.text = data.time
        } else {
            timeTv.text = ""
        }
        if (!TextUtils.isEmpty(data.sum)) {
            sumTv.text = data.sum + data.unit
        } else {
            sumTv.text = ""
        }
        // abs drops the sign. The label and colour chosen below show the direction.
        val sum = FloatFormatter.formatDecimal(abs(data.change), 2, true)
        var result = ""
        val color: Int
        // Zero counts as growth here, so a change of 0 shows the grow label in the growth colour.
        if (data.change >= 0) {
            result = mContext.resources.getString(R.string.baby_grop_up)
            color = mContext.resources.getColor(R.color.growth_tips_color, null)
        } else {
            result = mContext.resources.getString(R.string.baby_grop_down)
            color = mContext.resources.getColor(R.color.pic_delete_red, null)
        }
        // Each setForegroundColor applies to the span appended just before it. The label is in
        // activity_7b, and the amount and unit take the sign-based colour. create() writes the
        // result to changeTv.
        SpanUtils.with(changeTv)
                .append(result)
                .setForegroundColor(mContext.resources.getColor(R.color.activity_7b, null))
                .append(sum + data.unit)
                .setForegroundColor(color)
                .create()
    }
}
