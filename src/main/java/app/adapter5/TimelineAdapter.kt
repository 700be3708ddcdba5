/*
 * Draws message events as a vertical timeline. Each row shows the event time as HH:mm, a point
 * icon chosen by event type, and line segments above and below the point that are hidden at the
 * two ends. A selection mode shows a checkbox on each row; checkbox states are kept in
 * checkedStates by adapter position and reported through OnCheckListener. selectPosition marks one
 * point through payload notifications, which only update the point's selected state. setEvents,
 * selectAll and setSelectionMode instead rebind every row.
 */
package app.adapter5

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
import com.bridarex.baby2.R
import com.bridarex.device.bean.MessageEventsBean
import com.bridarex.device.data.MessageType
import listener.ItemClickListener

/**
 * An itemHeight of 0 keeps the layout's row height. context is used for inflating rows and for
 * looking up event logos.
 */
class TimelineAdapter(
    private val context: Context,
    private var events: List<MessageEventsBean.DataBean.DataBean1>?,
    private var itemHeight: Int
) : RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder>() {
    private var itemClickListener: ItemClickListener? = null
    private var selectionMode = false
    /**
     * Keys are adapter positions. An unchecked box removes its key, so a missing key reads as
     * false. setEvents does not clear this map, so checks stay on the same positions when the list
     * changes.
     */
    val checkedStates: SparseBooleanArray
    private var checkListener: OnCheckListener? = null
    /**
     * -1 marks no point, and setEvents leaves this value unchanged.
     */
    private var selectedPosition = -1

    interface OnCheckListener {
        fun onCheckedChanged(position: Int, isChecked: Boolean)
    }

    /**
     * true stores true for every index of the current list, and false empties the map. For
     * example, with three events, selectAll(true) sets keys 0, 1 and 2. events must be non-null
     * when selecting all. The full rebind then shows each box ticked.
     */
    fun selectAll(selectAll: Boolean) {
        if (selectAll) {
            val size = events!!.size
            for (i in 0 until size) {
                checkedStates.put(i, true)
            }
        } else {
            checkedStates.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * Moves the selected point and sends a payload change for each index, so rows only refresh
     * pointIcon.isSelected. events must be non-null here.
     */
    fun selectPosition(selectPosition: Int) {
        selectedPosition = selectPosition
        val size = events!!.size
        for (i in 0 until size) {
            notifyItemChanged(i, "payload")
        }
    }

    fun setEvents(events: MutableList<MessageEventsBean.DataBean.DataBean1>?) {
        this.events = events
        notifyDataSetChanged()
    }

    /**
     * Any mode switch, on or off, forgets every check. It then rebinds so that leftLayout follows
     * the new mode.
     */
    fun setSelectionMode(selectionMode: Boolean) {
        this.selectionMode = selectionMode
        checkedStates.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (events == null) 0 else events!!.size
    }

    fun setClickCheckBoxListener(listener: OnCheckListener?) {
        this.checkListener = listener
    }

    fun setCommonOnItemClickListener(listener: ItemClickListener?) {
        this.itemClickListener = listener
    }

    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        if (itemHeight != 0) {
            holder.itemView.layoutParams.height = itemHeight
        }
        //开始顶部线段不显示
        if (position == 0) {
            // The top segment is hidden on the first row and the bottom segment on the last, so
            // the line runs only between points. INVISIBLE keeps the space of the hidden segment,
            // so the points stay aligned.
            holder.topLine.visibility = View.INVISIBLE
        } else {
            holder.topLine.visibility = View.VISIBLE
        }

        val count = events!!.size
        // 如果当前项是最后一项，底部线段不显示
        if (count - 1 == position) {
            holder.bottomLine.visibility = View.INVISIBLE
        } else {
            holder.bottomLine.visibility = View.VISIBLE
        }

        holder.pointIcon.isSelected = position == selectedPosition
        // eventTime is parsed by TimeUtils.string2Millis and reformatted to hours and minutes
        // only, so the date is not shown.
        holder.dateText.text = TimeUtils.millis2String(
            TimeUtils.string2Millis(events!![position].eventTime),
            "HH:mm"
        )

        val eventType = if (events != null && events!!.isNotEmpty()) {
            events!![position].eventType
        } else {
            ""
        }

        //是否为宝宝啼哭
        if (eventType == MessageType.BABY_CRYING.getEventTypeValue()) {
            // Only the nine listed types get a logo. Any other type, IN_DANGER included, has its
            // icon cleared in the last branch, so a recycled row drops its old icon.
            holder.pointIcon.setImageResource(MessageType.BABY_CRYING.getEventLogo(context))
            //是否为宝宝围栏报警
        } else if (eventType == MessageType.OUT_OF_FENCE.getEventTypeValue()) {
            holder.pointIcon.setImageResource(MessageType.OUT_OF_FENCE.getEventLogo(context))

        } else if (eventType == MessageType.DEEP_SLEEP.getEventTypeValue()) {
            holder.pointIcon.setImageResource(MessageType.DEEP_SLEEP.getEventLogo(context))

        } else if (eventType == MessageType.LIGHT_SLEEP.getEventTypeValue()) {
            holder.pointIcon.setImageResource(MessageType.LIGHT_SLEEP.getEventLogo(context))

        } else if (eventType == MessageType.BABYAWAKEN.getEventTypeValue()) {
            holder.pointIcon.setImageResource(MessageType.BABYAWAKEN.getEventLogo(context))

        } else if (eventType == MessageType.FACE_BOLCK.getEventTypeValue()) {
            holder.pointIcon.setImageResource(MessageType.FACE_BOLCK.getEventLogo(context))

        } else if (eventType == MessageType.MOUTH_NORSE_COVER.getEventTypeValue()) {
            holder.pointIcon.setImageResource(MessageType.MOUTH_NORSE_COVER.getEventLogo(context))

        } else if (eventType == MessageType.FACE_COVER.getEventTypeValue()) {
            holder.pointIcon.setImageResource((MessageType.FACE_COVER.getEventLogo(context)))

        } else if (eventType == MessageType.BABY_APPEARS.getEventTypeValue()) {
            holder.pointIcon.setImageResource(MessageType.BABY_APPEARS.getEventLogo(context))

        } else {
            holder.pointIcon.setImageDrawable(null)
        }
        // Reports the position and event captured at bind time. Clicks are delivered whether or
        // not selection mode is on.
        holder.itemView.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(
                    it,
                    position,
                    events!![position]
                )
            }
        }

        // Only visibility follows selectionMode. The box keeps its listener and state even while
        // hidden.
        holder.leftLayout.visibility =
            if (selectionMode) View.VISIBLE else View.GONE
        // The listener is attached before the stored state is applied below. If a recycled box's
        // state differs, setting isChecked runs this listener for this position, which writes the
        // stored value back and calls checkListener.
        holder.checkBox.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                checkedStates.put(position, true)
            } else {
                checkedStates.put(position, false)
                // Deleting after the put leaves no entry, so only checked positions remain as
                // keys.
                checkedStates.delete(position)
            }

            if (checkListener != null) {
                checkListener!!.onCheckedChanged(position, isChecked)
            }
        }
        // get returns false for a missing key, so positions that were never checked show
        // unchecked.
        holder.checkBox.isChecked = checkedStates.get(position)
    }

    /**
     * A payload change only updates the point's selected state. Lines, time, icon and checkbox
     * stay as the last full bind left them.
     */
    override fun onBindViewHolder(
        holder: TimelineViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        if (payloads.isEmpty()) {
            // 如果 payloads 是空的，说明是刚创建的 View，或者是普通的刷新
            // 这时候必须走全量绑定
            onBindViewHolder(holder, position)
        } else {
            holder.pointIcon.isSelected = position == selectedPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.baby2_message_timeline_item, parent, false)
        return TimelineViewHolder(view)
    }

    class TimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateText: TextView = itemView.findViewById(R.id.date)

        val topLine: View = itemView.findViewById(R.id.topLine)
        val bottomLine: View = itemView.findViewById(R.id.bottomLine)

        val checkBox: CheckBox = itemView.findViewById(R.id.msgDeleteCb)
        val leftLayout: RelativeLayout = itemView.findViewById(R.id.leftLayout)
        val pointIcon: ImageView = itemView.findViewById(R.id.point)

    }

    /**
     * Created once per adapter, so checks survive list updates until setSelectionMode or
     * selectAll(false) clears them.
     */
    init {
        checkedStates = SparseBooleanArray()
    }


}
