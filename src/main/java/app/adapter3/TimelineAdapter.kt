/*
 * A RecyclerView adapter that draws message events as a vertical timeline. Each row shows the
 * event time as HH:mm, an icon for the event type and connector lines that are hidden at both
 * ends; in edit mode it also shows a delete checkbox. checkedStates tracks the checked rows by
 * position. The checkbox listener and selectAll fill it, setEditMode clears it, and
 * clickCheckBoxListener is told about each change. setSelectedPosition marks one row's point as
 * selected through a payload-only rebind.
 */
package app.adapter3

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.bridarex.baby3.R
import com.bridarex.device.bean.MessageEventsBean
import com.bridarex.device.data.MessageType
import listener.ItemClickListener

/**
 * @description message item adapter
 * Message list
 */
class TimelineAdapter constructor(context: Context, items: List<MessageEventsBean.DataBean.DataBean1>?, itemHeight: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<MessageEventsBean.DataBean.DataBean1>? = null
    /**
     * Decides whether leftLayout, which holds the delete checkbox, is shown during a full bind.
     */
    private var editMode = false
    /**
     * With true, every index from 0 to size-1 is marked checked; with false, all marks are
     * removed. A full redraw then syncs each checkbox from checkedStates. items must be non-null
     * here.
     */
    fun selectAll(selectAll: Boolean) {
        if (selectAll) {
            val count = items!!.size
            for (i in 0 until count) {
                checkedStates.put(i, true)
            }
        } else {
            checkedStates.clear()
        }
        this.notifyDataSetChanged()
    }

    /**
     * set the playback selected logo
     */
    private var selectedPosition = -1
    /**
     * Every row gets the payload, so only point.isSelected is recomputed and the previously
     * selected row is cleared too.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        for (i in items!!.indices) {
            this.notifyItemChanged(i, "payload")
        }
    }

    /**
     * Replaces the list and redraws. selectedPosition and checkedStates are kept as they are and
     * still refer to positions.
     */
    fun setItems(items: List<MessageEventsBean.DataBean.DataBean1>?) {
        this.items = items
        this.notifyDataSetChanged()
    }

    /**
     * Checked marks are cleared every time the mode is set, whether edit mode is turned on or off.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        checkedStates.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.baby3_message_timeline_item, viewGroup, false)
        return TimelineViewHolder(view)
    }

    /**
     * Public map from row position to checked state. Unchecking deletes the entry, so only true
     * values stay stored, and a missing key reads as false.
     */
    val checkedStates = SparseBooleanArray()

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as TimelineViewHolder
        // A non-zero itemHeight overrides the row height from the layout.
        if (itemHeight != 0) {
            holder.itemView.layoutParams.height = itemHeight
        }
        // INVISIBLE keeps each line's space while hiding it. A single-item list hides both lines
        // on its only row, because position 0 is also the last one.
        if (position == 0) {
            holder.topLine.visibility = View.INVISIBLE
        } else {
            holder.topLine.visibility = View.VISIBLE
        }
        if (items!!.size - 1 == position) {
            holder.bottomLine.visibility = View.INVISIBLE
        } else {
            holder.bottomLine.visibility = View.VISIBLE
        }
        holder.point.isSelected = position == selectedPosition
        // eventTime is parsed with TimeUtils' default pattern and then reformatted to hours and
        // minutes only.
        val date = TimeUtils.millis2String(
            TimeUtils.string2Millis(
                items!![position].eventTime
            ),
            "HH:mm"
        )
        holder.dateText.setText(date)
        // An empty list gives "", which falls through to the else branch and clears the icon.
        val event =
            if (items != null && !items!!.isEmpty()) items!![position].eventType else ""
        // Each known event type puts its own logo on point; an unmatched type removes the image.
        if (event == MessageType.BABY_CRYING.eventTypeValue) {
            holder.point.setImageResource(MessageType.BABY_CRYING.getEventLogo(context))
        } else if (event == MessageType.OUT_OF_FENCE.eventTypeValue) {
            holder.point.setImageResource(MessageType.OUT_OF_FENCE.getEventLogo(context))
        } else if (event == MessageType.DEEP_SLEEP.eventTypeValue) {
            holder.point.setImageResource(MessageType.DEEP_SLEEP.getEventLogo(context))
        } else if (event == MessageType.LIGHT_SLEEP.eventTypeValue) {
            holder.point.setImageResource(MessageType.LIGHT_SLEEP.getEventLogo(context))
        } else if (event == MessageType.BABYAWAKEN.eventTypeValue) {
            holder.point.setImageResource(MessageType.BABYAWAKEN.getEventLogo(context))
        } else if (event == MessageType.BABY_APPEARS.eventTypeValue) {
            holder.point.setImageResource(MessageType.BABY_APPEARS.getEventLogo(context))
        } else if (event == MessageType.Fever.eventTypeValue) {
            holder.point.setImageResource(MessageType.Fever.getEventLogo(context))
        } else if (event == MessageType.SpitUp.eventTypeValue) {
            holder.point.setImageResource(MessageType.SpitUp.getEventLogo(context))
        } else if (event == MessageType.QuiltOff.eventTypeValue) {
            holder.point.setImageResource(MessageType.QuiltOff.getEventLogo(context))
        } else if (event == MessageType.FACE_COVER.eventTypeValue) {
            holder.point.setImageResource(MessageType.FACE_COVER.getEventLogo(context))
        } else if (event == MessageType.MOUTH_NORSE_COVER.eventTypeValue) {
            holder.point.setImageResource(MessageType.MOUTH_NORSE_COVER.getEventLogo(context))
        } else {
            holder.point.setImageDrawable(null)
        }
        // Hands the position captured at bind time and its item to commonOnItemClickListener.
        holder.itemView.setOnClickListener { v ->
            if (commonOnItemClickListener != null) {
                commonOnItemClickListener!!.onItemClick(v, position, items!![position])
            }
        }
        if (!editMode) {
            holder.leftLayout.visibility = View.GONE
        } else {
            holder.leftLayout.visibility = View.VISIBLE
        }
        // The listener is attached before isChecked is assigned below. When a recycled box changes
        // state, it therefore runs for this position, stores that same value and also calls
        // clickCheckBoxListener.
        holder.deleteCheckBox
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkedStates.put(position, true)
                } else {
                    // Storing false and then deleting leaves no entry, which still reads as
                    // unchecked.
                    checkedStates.put(position, false)
                    checkedStates.delete(position)
                }
                if (clickCheckBoxListener != null) {
                    clickCheckBoxListener!!.onCheckChanged(position, isChecked)
                }
            }
        // SparseBooleanArray returns false for a position with no entry, so unvisited rows start
        // unchecked.
        holder.deleteCheckBox.isChecked = checkedStates[position]
    }

    /**
     * A non-empty payload only refreshes the point's selected state; an empty one runs the full
     * bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val holder = holder as TimelineViewHolder
            holder.point.isSelected = position == selectedPosition
        }
    }

    /**
     * Caches the date text, both connector lines, the delete checkbox, its container and the event
     * icon for one row.
     */
    class TimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var dateText: TextView
        var topLine: View
        var bottomLine: View
        var deleteCheckBox: CheckBox
        var leftLayout: RelativeLayout
        var point: ImageView

        init {
            dateText = itemView.findViewById(R.id.date)
            topLine = itemView.findViewById(R.id.topLine)
            bottomLine = itemView.findViewById(R.id.bottomLine)
            deleteCheckBox = itemView.findViewById(R.id.msgDeleteCb)
            leftLayout = itemView.findViewById(R.id.leftLayout)
            point = itemView.findViewById(R.id.point)
        }
    }

    /**
     * Called with the row's position and its new checked state each time a delete checkbox
     * changes.
     */
    interface OnCheckChangeListener {
        fun onCheckChanged(position: Int, isChange: Boolean)
    }

    private val context: Context
    var commonOnItemClickListener: ItemClickListener? = null
    var clickCheckBoxListener: OnCheckChangeListener? = null
    /**
     * 0 keeps the layout's own row height.
     */
    var itemHeight: Int
    /**
     * Stores the constructor arguments; items may be null, in which case getItemCount reports 0.
     */
    init {
        this.context = context
        this.items = items
        this.itemHeight = itemHeight
    }
}
