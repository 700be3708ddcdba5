/*
 * Draws event messages as a vertical timeline, each row with its time, an event icon on a
 * connecting line and an optional checkbox for multi-selection. Checked rows are kept by position
 * in a SparseBooleanArray, which setShowCheckBox and selectAll reset or fill and which callers
 * read back through getCheckedStates. setSelectedPosition highlights one icon and refreshes rows
 * with a payload, so the payload bind overload only updates that highlight. Clicks and checkbox
 * changes go out through ItemClickListener and CheckListener.
 */
package app.playback.ui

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
import com.bridarex.baby2new.R
import com.bridarex.device.bean.MessageEventsBean.DataBean.DataBean1
import com.bridarex.device.data.MessageType
import listener.ItemClickListener

class TimelineAdapter(
    private val context: Context,
    private var events: List<DataBean1>?,
    var itemHeight: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var showCheckBox: Boolean = false
    private var selectedPosition: Int = -1
    /**
     * Keyed by adapter position; a position counts as checked only while it holds true, and get
     * returns false for missing keys.
     */
    private val checkedStates = SparseBooleanArray()

    private var itemClickListener: ItemClickListener? = null
    private var checkBoxListener: CheckListener? = null

    /**
     * Returns the adapter's own array rather than a copy, so later checks and clears show up in
     * what the caller holds.
     */
    fun getCheckedStates(): SparseBooleanArray = checkedStates

    fun selectAll(select: Boolean) {
        if (select) {
            // Marks every current index, so with 4 events keys 0 to 3 become true; deselecting
            // drops all keys.
            for (i in events!!.indices) checkedStates.put(i, true)
        } else {
            checkedStates.clear()
        }
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // refresh the selection point of every item through a payload
        for (i in events!!.indices) {
            notifyItemChanged(i, "payload")
        }
    }

    fun setEvents(newEvents: List<DataBean1>?) {
        events = newEvents
        notifyDataSetChanged()
    }

    fun setShowCheckBox(show: Boolean) {
        showCheckBox = show
        // Switching the checkbox mode in either direction forgets all checks.
        checkedStates.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = events?.size ?: 0

    fun setClickCheckBoxListener(listener: CheckListener?) {
        checkBoxListener = listener
    }

    fun setCommonOnItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TimelineViewHolder

        // A height of 0 keeps the layout's own row height.
        if (itemHeight != 0) viewHolder.itemView.layoutParams.height = itemHeight

        // top/bottom line visibility
        if (position == 0) {
            viewHolder.topLine.visibility = View.INVISIBLE
        } else {
            viewHolder.topLine.visibility = View.VISIBLE
        }
        // With 3 events, row 0 hides its top line, row 2 hides its bottom line and row 1 shows
        // both; a single event hides both, leaving a lone point.
        if (events!!.size - 1 == position) {
            viewHolder.bottomLine.visibility = View.INVISIBLE
        } else {
            viewHolder.bottomLine.visibility = View.VISIBLE
        }

        // point selection
        viewHolder.point.isSelected = position == selectedPosition

        // date
        val time = TimeUtils.millis2String(TimeUtils.string2Millis(events!![position].eventTime), "HH:mm")
        // time comes from eventTime parsed with TimeUtils' default pattern and shown as hours and
        // minutes only, so the date part is dropped.
        viewHolder.dateText.text = time

        // event icon
        val eventType = if (events.isNullOrEmpty()) "" else events!![position].eventType

        // IN_DANGER has no branch here. An unlisted type shows no icon.
        when (eventType) {
            MessageType.BABY_CRYING.eventTypeValue -> viewHolder.point.setImageResource(MessageType.BABY_CRYING.getEventLogo(context))
            MessageType.OUT_OF_FENCE.eventTypeValue -> viewHolder.point.setImageResource(MessageType.OUT_OF_FENCE.getEventLogo(context))
            MessageType.DEEP_SLEEP.eventTypeValue -> viewHolder.point.setImageResource(MessageType.DEEP_SLEEP.getEventLogo(context))
            MessageType.LIGHT_SLEEP.eventTypeValue -> viewHolder.point.setImageResource(MessageType.LIGHT_SLEEP.getEventLogo(context))
            MessageType.BABYAWAKEN.eventTypeValue -> viewHolder.point.setImageResource(MessageType.BABYAWAKEN.getEventLogo(context))
            MessageType.FACE_BOLCK.eventTypeValue -> viewHolder.point.setImageResource(MessageType.FACE_BOLCK.getEventLogo(context))
            MessageType.MOUTH_NORSE_COVER.eventTypeValue -> viewHolder.point.setImageResource(MessageType.MOUTH_NORSE_COVER.getEventLogo(context))
            MessageType.FACE_COVER.eventTypeValue -> viewHolder.point.setImageResource(MessageType.FACE_COVER.getEventLogo(context))
            MessageType.BABY_APPEARS.eventTypeValue -> viewHolder.point.setImageResource(MessageType.BABY_APPEARS.getEventLogo(context))
            else -> viewHolder.point.setImageDrawable(null)
        }

        // item click
        viewHolder.itemView.setOnClickListener { v -> dispatchItemClick(position, v) }

        // checkbox handling
        viewHolder.leftLayout.visibility = if (showCheckBox) View.VISIBLE else View.GONE

        // The listener is attached before isChecked is set from checkedStates. When that
        // assignment changes a recycled checkbox, it runs dispatchCheck for this position, which
        // writes back the stored state and reports it to checkBoxListener.
        viewHolder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            dispatchCheck(position, buttonView, isChecked)
        }

        viewHolder.checkBox.isChecked = checkedStates.get(position)
    }

    /**
     * Any non-empty payload, such as the one from setSelectedPosition, only sets the point's
     * selected state and leaves the time, icon, lines and checkbox as they were.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // update only selection point
        val viewHolder = holder as TimelineViewHolder
        viewHolder.point.isSelected = position == selectedPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context).inflate(R.layout.baby2new_message_timeline_item, parent, false)
        return TimelineViewHolder(inflater)
    }

    private fun dispatchItemClick(position: Int, view: View) {
        // Passes the clicked view and the event object at the bind-time position.
        itemClickListener?.onItemClick(view, position, events!![position])
    }

    private fun dispatchCheck(position: Int, buttonView: CompoundButton, isChecked: Boolean) {
        // An unchecked position ends with no key at all, so only checked positions stay in the
        // array.
        if (isChecked) {
            checkedStates.put(position, true)
        } else {
            checkedStates.put(position, false)
            checkedStates.delete(position)
        }
        checkBoxListener?.onCheckChanged(position, isChecked)
    }

    interface CheckListener {
        fun onCheckChanged(position: Int, checked: Boolean)
    }

    class TimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateText: TextView = itemView.findViewById(R.id.date)
        val topLine: View = itemView.findViewById(R.id.topLine)
        val bottomLine: View = itemView.findViewById(R.id.bottomLine)
        val checkBox: CheckBox = itemView.findViewById(R.id.msgDeleteCb)
        val leftLayout: RelativeLayout = itemView.findViewById(R.id.leftLayout)
        val point: ImageView = itemView.findViewById(R.id.point)
    }
}
