/*
 * Shows one toggleable month chip per GrowTipsDetailBean and keeps the toggle state on the bean
 * itself in isChecked. convert styles the chip from that flag on every bind. A click flips the
 * flag, swaps the background and reports the bean, its position and its new state to the single
 * OnMonthCheckListener. Both setter methods write that same listener field, so the one called last
 * wins.
 */
package app.heightweight.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.TextView
import com.bridarex.baselib.bean.GrowTipsDetailBean
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.height_weight.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GrowMonthAdapter(list: List<GrowTipsDetailBean>) :
    BaseQuickAdapter<GrowTipsDetailBean, BaseViewHolder>(
        R.layout.item_grow_month, list
    ) {

    /**
     * Stays null until a setter runs. Until then clicks still toggle the chip but report to no
     * one.
     */
    private var onMonthCheckListener: OnMonthCheckListener? = null

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, growTipsMonth: GrowTipsDetailBean) {
        val month = helper.getView<TextView>(R.id.tv_month)
        if (!TextUtils.isEmpty(growTipsMonth.month)) {
            month.text = growTipsMonth.month
        }
        // Because the flag lives on the bean, a rebind shows whatever state the click handler last
        // wrote.
        if (growTipsMonth.isChecked) {
            month.background = ResourceUtils.getDrawable(R.drawable.month_selector)
            month.setTextColor(ResourceUtils.getColor(R.color.white))
        } else {
            month.setTextColor(ResourceUtils.getColor(R.color.basis_gray))
            month.background = ResourceUtils.getDrawable(R.drawable.month_unselect)
        }
        // A new listener is attached on every bind and replaces the one from the view's earlier
        // item, so a click always acts on the bean that is bound now.
        month.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it reflects any
            // moves since the bind.
            val position = helper.layoutPosition
            if (growTipsMonth.isChecked) {
                // A click swaps only the background. The text colour follows isChecked the next
                // time the row is bound.
                month.background = ResourceUtils.getDrawable(R.drawable.month_unselect)
                growTipsMonth.isChecked = false
                // The bean is updated before the listener is told, so the listener sees the new
                // isChecked value, which matches the third argument.
                onMonthCheckListener?.onMonthChecked(growTipsMonth, position, false)
            } else {
                month.background = ResourceUtils.getDrawable(R.drawable.month_selector)
                growTipsMonth.isChecked = true
                onMonthCheckListener?.onMonthChecked(growTipsMonth, position, true)
            }
        }
    }

    fun setOnCallBackListener(onMonthCheckListener: OnMonthCheckListener?) {
        this.onMonthCheckListener = onMonthCheckListener
    }


    fun setOnClickListener(listener: OnMonthCheckListener?) {
        this.onMonthCheckListener = listener
    }

    interface OnMonthCheckListener {
        fun onMonthChecked(
            growTipsModel: GrowTipsDetailBean?, position: Int,
            isChecked: Boolean
        )
    }

}
