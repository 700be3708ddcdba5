/*
 * Shows a list of week labels, marks the selected ones with a check and keeps at least one entry
 * selected. Selection is stored as adapter positions in selectedPositions, seeded from the
 * constructor. convert reads it for each row, and toggleSelection changes it and redraws the whole
 * list.
 */
package app.deviceshare.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device_share.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WeekSelectAdapter (
    list: MutableList<String>,
    positions: List<Int>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_week, list) {
    /**
     * Holds layout positions rather than labels, so entries match rows only while the list order
     * stays the same.
     */
    val selectedPositions: MutableList<Int> = ArrayList<Int>()

    init {
        selectedPositions.clear()
        selectedPositions.addAll(positions)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: String
    ) {
        val weekView = helper.itemView.findViewById<TextView>(R.id.weekView)
        val checkedView = helper.itemView.findViewById<AppCompatImageView>(R.id.checkedView)
        weekView.text = item
        // A selected row gets an enabled label and a visible check. An unselected row gets a
        // disabled label, and its check is removed from the layout.
        if (selectedPositions.contains(helper.layoutPosition)) {
            weekView.setEnabled(true)
            checkedView.visibility = View.VISIBLE
        } else {
            weekView.setEnabled(false)
            checkedView.visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun toggleSelection(position: Int) {
        if (selectedPositions.contains(position)) {
            // Deselecting is refused when only one position is selected: at size 1 a centered
            // toast appears and nothing changes, so this method never empties the selection.
            if (selectedPositions.size < 2) {
                ToastUtil.showCenter(
                    mContext,
                    mContext.resources.getString(R.string.must_above_one)
                )
                return
            }
            selectedPositions.remove(position)
        } else {
            selectedPositions.add(position)
        }
        // Redraws every row, because convert decides each row's look only from selectedPositions.
        this.notifyDataSetChanged()
    }
}
