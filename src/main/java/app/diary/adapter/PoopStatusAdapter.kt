/*
 * Shows poop status labels as a single-choice list. The row matching selectedPosition gets white
 * text on the highlight color, and every other row gets black text on the light background.
 * setSelectedPosition stores the new index and rebinds the whole list.
 */
package app.diary.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.bridarex.feed_diary.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PoopStatusAdapter(info: MutableList<String>, @JvmField var selectedPosition: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.diary_adapter_poop_status, info) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val view = helper.itemView.findViewById<TextView>(R.id.poopStatusView)
        view.text = item
        // Both branches set text and background color, because a recycled row keeps the colors
        // from its last bind.
        if (helper.layoutPosition == selectedPosition) {
            view.setTextColor(mContext.getColor(R.color.white))
            view.setBackgroundColor(mContext.getColor(R.color.growth_tips_color))
        } else {
            view.setTextColor(mContext.getColor(R.color.basis_black))
            view.setBackgroundColor(mContext.getColor(R.color.color_F7))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }
}
