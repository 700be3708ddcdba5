/*
 * Lists ring names as a single-choice list. The row at selectedPosition shows the check icon with
 * its text in the app color, and every other row hides the icon and uses black text.
 */
package app.reminder.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bridarex.reminder.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RingSelectAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.reminder_ring_item, data) {
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called; that call
     * redraws every row so the old highlight clears too.
     */
    private var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: String) {
        val deviceName = helper.itemView.findViewById<TextView>(R.id.deviceName)
        val ivSelect = helper.itemView.findViewById<ImageView>(R.id.iv_select)
        deviceName.text = item

        if (selectedPosition == helper.layoutPosition) {
            ivSelect.visibility = View.VISIBLE
            deviceName.setTextColor(mContext.resources.getColor(R.color.app_color, null))
        } else {
            ivSelect.visibility = View.GONE
            deviceName.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }
}
