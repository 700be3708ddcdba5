/*
 * Shows timer choices as text, with one selected row marked by an icon and colored text. Two
 * entries that equal specific string resources show that resource text plus a tips line; any other
 * string is shown as-is with no tips. updateSelectionWithText moves the selection and stores a
 * text, which the newly selected row shows in its end line through a payload bind. Every full bind
 * hides that end line. Taps report the position and the string to the ItemClickListener.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.babyprotencent.R
import listener.ItemClickListener

class ReminderTimerAdapter (
    private val context: Context,
    private var items: List<String>?
) : RecyclerView.Adapter<ReminderTimerAdapter.ReminderViewHolder>() {
    /**
     * Starts at 0, so the first row is marked selected until the caller sets another index.
     */
    private var selectedIndex: Int = 0
    private var itemClickListener: ItemClickListener? = null
    /**
     * One value shared by all payload binds, so each shows the latest text set by
     * updateSelectionWithText.
     */
    private var payloadText: String? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setOnItemClickListener(listener: ItemClickListener?) {
        this.itemClickListener = listener
    }

    /**
     * Replaces the list and the selection together with one full redraw. Because full binds hide
     * the end line, the payload text shows again only after another updateSelectionWithText.
     */
    fun setItemsAndSelection(newItems: List<String>?, selectedIndex: Int) {
        this.items = newItems
        this.selectedIndex = selectedIndex
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.babyprotencent_reminder_timer_item, parent, false)
        return ReminderViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int, payloads: MutableList<Any>) {
        bindItemPayloads(holder, position, payloads)
    }

    private fun bindItem(holder: ReminderViewHolder, position: Int) {
        // Entries are matched by comparing against localized resource text, so these branches
        // apply only when the list is built from the same resources.
        if (items!![position] == context.resources.getString(R.string.fm_timer_close_not_open)) {
            holder.timeText.text = context.resources.getString(R.string.fm_timer_close_not_open)
            holder.tipsText.text =
                context.resources.getString(R.string.fm_timer_close_not_open_tips)
            holder.tipsText.visibility = View.VISIBLE
        }else if (items!![position] == context.resources.getString(R.string.fm_timer_close_play_complete_music)){
            holder.timeText.text = context.resources.getString(R.string.fm_timer_close_play_complete_music)
            holder.tipsText.text =
                context.resources.getString(R.string.fm_timer_close_play_complete_music_tips)
            holder.tipsText.visibility = View.VISIBLE
        } else {
            holder.timeText.text = items!![position]
            holder.tipsText.text = ""
            holder.tipsText.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(it, position ,items!![position])
        }

        if (selectedIndex == position) {
            holder.selectIcon.visibility = View.VISIBLE
            // The selected row's text uses a fixed color, while other rows use the basis_black
            // resource.
            holder.timeText.setTextColor(Color.parseColor("#00BCC6"))
        } else {
            holder.selectIcon.visibility = View.GONE
            holder.timeText.setTextColor(context.resources.getColor(R.color.basis_black, null))
        }

        //默认隐藏end文本 只有剩余时间用payload更新
        holder.endText.visibility = View.GONE
    }

    private fun bindItemPayloads(holder: ReminderViewHolder, position: Int, payloads: MutableList<Any>) {
        // The superclass's three-argument version calls the two-argument onBindViewHolder, so
        // bindItem runs on every bind. A payload then only adds the end text on top of that, and
        // an empty list runs bindItem a second time.
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            bindItem(holder, position)
        } else {
            holder.endText.text = payloadText
            holder.endText.visibility = View.VISIBLE
        }
    }

    class ReminderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var timeText: TextView = itemView.findViewById(R.id.close_time)
        var tipsText: TextView = itemView.findViewById(R.id.close_time_tips)
        var endText: TextView = itemView.findViewById(R.id.close_time_end)
        var selectIcon: ImageView = itemView.findViewById(R.id.iv_select)
    }

    /**
     * selectedPosition is notified with a payload, and a previously selected row gets a full rebind.
     * A later full bind of the selected row hides the end text again.
     */
    fun updateSelectionWithText(selectedPosition: Int, timerList: String?) {
        val oldIndex = this.selectedIndex
        this.selectedIndex = selectedPosition
        payloadText = timerList
        // 旧的 item 完整重绑, 新的 selectedIndex 对应的 item 用 payload 更新
        if (oldIndex != selectedPosition) {
            // Without a payload, the old row goes through bindItem, which redraws its unselected
            // look and hides its end text.
            notifyItemChanged(oldIndex)
        }
        // This is notified even when the index is unchanged, so repeated calls refresh the shown
        // end text.
        notifyItemChanged(selectedPosition, "payload")
    }
}
