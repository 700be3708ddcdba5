/*
 * Draws message events as a vertical timeline: time, event icon and connecting lines, plus a
 * delete checkbox in edit mode. Two kinds of state outlive a bind. `selectedPosition` marks one
 * highlighted point, and `checkedItems` holds the checked rows. `selectPosition` sends a payload,
 * so only the point's selected flag is refreshed. `selectAll`, `setEditMode` and `setItems` redraw
 * every row. Checkbox changes reach the caller through `clickCheckBoxListener`, and
 * `getCheckedItems` exposes the current checked set.
 */
package app.playback.list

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
import com.bridarex.agora.baby.R
import com.bridarex.device.bean.MessageEventsBean
import com.bridarex.device.data.MessageType

class MessageTimelineAdapter(private val context: Context, private var items:  List<MessageEventsBean.DataBean.DataBean1>?,private var mItemHeight: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 选中位置
     */
    var selectedPosition = -1
    /**
     * 选中的checkbox位置
     */
    private val checkedItems = SparseBooleanArray()

    interface OnCheckBoxClickListener {
        fun onCheckedChanged(position: Int, isChecked: Boolean)
    }

    /**
     * checkbox选中时的监听
     */
    var clickCheckBoxListener: OnCheckBoxClickListener? = null
    private var editMode = false

    /**
     * Returns the adapter's own array, not a copy, so it reflects later checks and clears. Only
     * checked positions are kept as keys.
     */
    fun getCheckedItems(): SparseBooleanArray {
        return checkedItems
    }

    /**
     * 是否全选
     */
    fun selectAll(selectAll: Boolean) {
        // With true, every index from 0 to size-1 is marked checked. With false, all checks are
        // cleared.
        if (selectAll) {
            for (i in items!!.indices) {
                checkedItems.put(i, true);
            }
        } else {
            checkedItems.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * 选中某一个
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        // Every row is notified, not just the old and new selection, because the previous selected
        // index is not kept. For example, moving from 1 to 3 redraws all rows; row 1 turns off and
        // row 3 turns on.
        for (i in items!!.indices) {
            // The non-empty payload sends each row to the three-argument `onBindViewHolder`, which
            // updates only the point's selected flag.
            notifyItemChanged(i, "payload")
        }
    }


    /**
     * 刷新数据
     */
    fun setItems(items:  List<MessageEventsBean.DataBean.DataBean1>?) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setEditMode(isEdit: Boolean) {
        editMode = isEdit
        // Checks are dropped both when entering and when leaving edit mode, so each editing
        // session starts with nothing checked.
        checkedItems.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return  items?.size ?:0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val timelineHolder = holder as TimelineViewHolder
        // A height of 0 leaves the inflated layout height unchanged. Any other value is forced
        // onto every row.
        if(mItemHeight!=0){
            timelineHolder.itemView.layoutParams.height=mItemHeight
        }
        // The first row hides its upper line and the last row hides its lower line, so the
        // timeline has open ends. With a single item, both lines are hidden.
        if (position == 0) {
            timelineHolder.topLine.visibility = View.INVISIBLE
        } else {
            timelineHolder.topLine.visibility = View.VISIBLE
        }
        if (items!!.size - 1 == position) {
            timelineHolder.bottomLine.visibility = View.INVISIBLE
        } else {
            timelineHolder.bottomLine.visibility = View.VISIBLE
        }
        timelineHolder.pointView!!.isSelected = position == selectedPosition

        val dateStr = items!![position].eventTime

        // The stored event time string is parsed to millis and shown as hours and minutes only.
        timelineHolder.dateText.text = TimeUtils.millis2String(TimeUtils.string2Millis(dateStr), "HH:mm")

        // An event type that matches none of the branches clears the point's image.
        val eventType=if(items.isNullOrEmpty()) "" else items!![position].eventType
        when(eventType){
            MessageType.BABY_CRYING.eventTypeValue->{
                timelineHolder.pointView!!.setImageResource(MessageType.BABY_CRYING.getEventLogo(context))
            }
            MessageType.OUT_OF_FENCE.eventTypeValue->{
                timelineHolder.pointView!!.setImageResource(MessageType.OUT_OF_FENCE.getEventLogo(context))
            }
            MessageType.DEEP_SLEEP.eventTypeValue->{
                timelineHolder.pointView!!.setImageResource(MessageType.DEEP_SLEEP.getEventLogo(context))
            }
            MessageType.LIGHT_SLEEP.eventTypeValue->{
                timelineHolder.pointView!!.setImageResource(MessageType.LIGHT_SLEEP.getEventLogo(context))
            }
            MessageType.BABYAWAKEN.eventTypeValue->{
                timelineHolder.pointView!!.setImageResource(MessageType.BABYAWAKEN.getEventLogo(context))
            }
            MessageType.FACE_BOLCK.eventTypeValue->{
                timelineHolder.pointView!!.setImageResource(MessageType.FACE_BOLCK.getEventLogo(context))
            }
            MessageType.MOUTH_NORSE_COVER.eventTypeValue->{
                timelineHolder.pointView!!.setImageResource(MessageType.MOUTH_NORSE_COVER.getEventLogo(context))
            }
            MessageType.FACE_COVER.eventTypeValue->{
                timelineHolder.pointView!!.setImageResource(MessageType.FACE_COVER.getEventLogo(context))
            }
            MessageType.BABY_APPEARS.eventTypeValue->{
                timelineHolder.pointView!!.setImageResource(MessageType.BABY_APPEARS.getEventLogo(context))
            }
            MessageType.BABY_OFF_BED.eventTypeValue->{
                timelineHolder.pointView!!.setImageResource(MessageType.BABY_OFF_BED.getEventLogo(context))
            }
            else->{
                timelineHolder.pointView!!.setImageDrawable(null)
            }

        }



        timelineHolder.leftLayout.visibility = if (editMode) View.VISIBLE else View.GONE
        // The listener is attached before `isChecked` is restored. If the recycled box changes
        // state, it fires for this position, writes the same value back, and also reports it to
        // `clickCheckBoxListener`.
        timelineHolder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                checkedItems.put(position, true)
            } else {
                // The false value is removed right away, so `checkedItems` keeps only checked
                // positions and its size equals the number of checked rows.
                checkedItems.put(position, false)
                checkedItems.delete(position)
            }
            if (clickCheckBoxListener != null) {
                clickCheckBoxListener!!.onCheckedChanged(position, isChecked)
            }
        }
        // `SparseBooleanArray` returns false for a missing key, so unchecked rows come back
        // unchecked.
        timelineHolder.checkBox.isChecked = checkedItems[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        // An empty payload list means a full bind. Any payload, such as the one from
        // `selectPosition`, updates only the selected flag.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val timelineHolder = holder as TimelineViewHolder
            timelineHolder!!.pointView!!.isSelected = position == selectedPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.agora_baby_message_timeline_item, parent, false)
        return TimelineViewHolder(view)
    }

    class TimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //删除消息checkbox
        val checkBox: CheckBox
        //消息时间
        val dateText: TextView
        //消息图标容器
        val leftLayout: RelativeLayout
        //消息图标
        val pointView: ImageView
        //消息图标上方分割线
        val topLine: View
        //消息图标下方分割线
        val bottomLine: View

        init {
            dateText = itemView.findViewById<TextView>(R.id.date)
            topLine = itemView.findViewById<View>(R.id.topLine)
            bottomLine = itemView.findViewById<View>(R.id.bottomLine)
            checkBox = itemView.findViewById<CheckBox>(R.id.msgDeleteCb)
            leftLayout = itemView.findViewById<RelativeLayout>(R.id.leftLayout)
            pointView = itemView.findViewById<ImageView>(R.id.point)
        }
    }
}
