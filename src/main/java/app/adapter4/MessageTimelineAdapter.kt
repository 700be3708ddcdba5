/*
 * Renders message events as a vertical timeline in a RecyclerView. Each row shows the event's
 * hour-and-minute time, a point icon chosen by event type and, in edit mode, a delete checkbox.
 * Three pieces of state drive binding: selectedPosition highlights one point, editMode shows the
 * checkbox column, and checkedItems records which positions are ticked. Most changes rebind
 * everything through notifyDataSetChanged, while setSelectedPosition sends a payload so only each
 * point's selected flag is refreshed. Checkbox changes update checkedItems and are passed to the
 * OnClickCheckBoxListener.
 */
package app.adapter4

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.bridarex.baby4.R
import com.bridarex.device.bean.MessageEventsBean
import com.bridarex.device.data.MessageType

class MessageTimelineAdapter(private val context: Context, private var events: List<MessageEventsBean.DataBean.DataBean1>?, private var itemHeight: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var clickCheckBoxListener: OnClickCheckBoxListener? = null
    /**
     * Keyed by adapter position. Unchecking deletes the key, so only true entries remain, and
     * size() equals the number of ticked rows.
     */
    private val checkedItems = SparseBooleanArray()

    interface OnClickCheckBoxListener {
        fun onCheckedChanged(position: Int, isChecked: Boolean)
    }

    class TimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topLine: View = itemView.findViewById(R.id.topLine)
        val bottomLine: View = itemView.findViewById(R.id.bottomLine)
        val dateView: TextView = itemView.findViewById(R.id.date)
        val checkBox: CheckBox = itemView.findViewById(R.id.msgDeleteCb)
        val leftLayout: RelativeLayout = itemView.findViewById(R.id.leftLayout)
        val pointView: ImageView = itemView.findViewById(R.id.point)
    }

    /**
     * -1 matches no row, so no point starts out selected.
     */
    private var selectedPosition: Int = -1
    private var editMode: Boolean = false

    /**
     * Any non-empty payload list, such as the one setSelectedPosition sends, only toggles the
     * point's selected flag. An empty list falls through to the full onBindViewHolder below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else
            (holder as TimelineViewHolder).pointView.isSelected = position == selectedPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.baby4_message_timeline_item, parent, false)
        return TimelineViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return if (events == null) 0 else events!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TimelineViewHolder
        // Zero keeps the height from the inflated layout, and any other value overrides each row's
        // height.
        if (itemHeight != 0) {
            viewHolder.itemView.layoutParams.height = itemHeight
        }

        // 如果是第一个元素，隐藏上线
        if (position == 0) {
            viewHolder.topLine.visibility = View.INVISIBLE
        } else {
            viewHolder.topLine.visibility = View.VISIBLE
        }
        // 如果是最后一个元素，隐藏下线
        if (events!!.size - 1 == position) {
            viewHolder.bottomLine.visibility = View.INVISIBLE
        } else {
            viewHolder.bottomLine.visibility = View.VISIBLE
        }
        // point 选中态
        viewHolder.pointView.isSelected = position == selectedPosition

        // 设置日期文本
        val date = TimeUtils.millis2String(TimeUtils.string2Millis(events!![position].getEventTime()), "HH:mm")
        // The stored time string is parsed with TimeUtils' default pattern and reformatted to hour
        // and minute; for example, an event at 14:05:30 shows "14:05".
        viewHolder.dateView.text = date
        // An eventType that matches none of the branches below gets the layout's default flag.
        val eventType = if (events != null && !events!!.isEmpty()) events!![position].eventType else ""
        // The type string is compared with each MessageType's eventTypeValue in turn, and the
        // first match supplies that type's logo.
        if (eventType == MessageType.BABY_CRYING.eventTypeValue) {
            viewHolder.pointView.setImageResource(MessageType.BABY_CRYING.getEventLogo(context))
        } else if (eventType == MessageType.OUT_OF_FENCE.eventTypeValue) {
            viewHolder.pointView.setImageResource(MessageType.OUT_OF_FENCE.getEventLogo(context))
        } else if (eventType == MessageType.DEEP_SLEEP.eventTypeValue) {
            viewHolder.pointView.setImageResource(MessageType.DEEP_SLEEP.getEventLogo(context));
        } else if (eventType == MessageType.LIGHT_SLEEP.eventTypeValue) {
            viewHolder.pointView.setImageResource(MessageType.LIGHT_SLEEP.getEventLogo(context));
        } else if (eventType == MessageType.BABYAWAKEN.eventTypeValue) {
            viewHolder.pointView.setImageResource(MessageType.BABYAWAKEN.getEventLogo(context));
        } else if (eventType == MessageType.FACE_BOLCK.eventTypeValue) {
            viewHolder.pointView.setImageResource(MessageType.FACE_BOLCK.getEventLogo(context));
        } else if (eventType == MessageType.MOUTH_NORSE_COVER.eventTypeValue) {
            viewHolder.pointView.setImageResource(MessageType.MOUTH_NORSE_COVER.getEventLogo(context));
        } else if (eventType == MessageType.FACE_COVER.eventTypeValue) {
            viewHolder.pointView.setImageResource(MessageType.FACE_COVER.getEventLogo(context));
        } else if (eventType == MessageType.BABY_APPEARS.eventTypeValue) {
            viewHolder.pointView.setImageResource(MessageType.BABY_APPEARS.getEventLogo(context));
        } else if (eventType == MessageType.BABY_OFF_BED.eventTypeValue) {
            viewHolder.pointView.setImageResource(MessageType.BABY_OFF_BED.getEventLogo(context));
        } else {
            viewHolder.pointView.setImageResource(R.drawable.ic_message_type_selected_flag)
        }


        // GONE rather than INVISIBLE, so outside edit mode the checkbox column takes no space in
        // the row.
        viewHolder.leftLayout.visibility = if (editMode) View.VISIBLE else View.GONE
        // The listener is replaced before isChecked is restored. If a recycled holder's box flips
        // state, the callback then records the change under this row's position and not the row it
        // was last bound to. CompoundButton calls it only when the state actually changes.
        viewHolder.checkBox.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean -> onItemCheckedChanged(this, position, buttonView, isChecked) }
        // SparseBooleanArray returns false for missing keys, so any row without an entry binds
        // unticked.
        viewHolder.checkBox.isChecked = checkedItems[position]
    }

    /**
     * Returns the adapter's own array, so later ticks and clears show up in the caller's
     * reference.
     */
    fun getCheckedItems(): SparseBooleanArray {
        return checkedItems
    }

    /**
     * True puts an entry for every current index; for example, five events give keys 0 to 4. False
     * drops all entries. Both then rebind every row.
     */
    fun selectAll(status: Boolean) {
        if (status) {
            for (i in events!!.indices) {
                checkedItems.put(i, true)
            }
        } else {
            checkedItems.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * Notifies each row with a payload, so the payload overload only flips the point's selection
     * and leaves icons, lines and checkboxes as bound.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        for (i in events!!.indices) {
            notifyItemChanged(i, "payload")
        }
    }

    fun setEvents(eventTypes: List<MessageEventsBean.DataBean.DataBean1>) {
        events = eventTypes
        notifyDataSetChanged()
    }

    /**
     * Switching mode in either direction discards all ticks before the rebind.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        checkedItems.clear()
        notifyDataSetChanged()
    }

    fun setClickCheckBoxListener(listener: OnClickCheckBoxListener?) {
        clickCheckBoxListener = listener
    }

    /**
     * Unchecking stores false and then deletes the key, so the position ends up absent rather than
     * false. The listener hears every change, including flips caused by binding a recycled row.
     */
    private fun onItemCheckedChanged(adapter: MessageTimelineAdapter, position: Int, buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            adapter.checkedItems.put(position, true)
        } else {
            adapter.checkedItems.put(position, false)
            adapter.checkedItems.delete(position)
        }
        adapter.clickCheckBoxListener?.onCheckedChanged(position, isChecked)
    }
}
