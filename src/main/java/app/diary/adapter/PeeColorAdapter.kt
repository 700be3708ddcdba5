/*
 * Lists pee colors as description and color pairs, with one row marked by a visible selectedView.
 * The mark follows selectedPosition, and setSelectedPosition rebinds every row so the old mark
 * clears and the new one shows.
 */
package app.diary.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.bridarex.feed_diary.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PeeColorAdapter(info: MutableList<Pair<String, Int>>, @JvmField var selectedPosition: Int) :
    BaseQuickAdapter<Pair<String, Int>, BaseViewHolder>(
        R.layout.diary_adapter_pee_color,
        info
    ) {
    override fun convert(helper: BaseViewHolder, item: Pair<String, Int>){
        val selectedView = helper.itemView.findViewById<AppCompatImageView>(R.id.selectedView)
        val colorView = helper.itemView.findViewById<TextView>(R.id.peeColorView)
        val detailView = helper.itemView.findViewById<TextView>(R.id.peeColorDetail)
        // item.second goes straight to setBackgroundColor, so it must be a resolved ARGB color
        // int, not a resource id.
        colorView.setBackgroundColor(item.second)
        detailView.text = item.first
        selectedView.isVisible = (helper.layoutPosition == selectedPosition)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }
}
