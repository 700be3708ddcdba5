/*
 * Lays out message events as a vertical timeline. Each row shows the event's hour and minute, a
 * type icon on a dot that marks the selected row, and connecting lines above and below. In edit
 * mode each row also shows a check box. Check states are kept by position in checkedStates and
 * reported to OnCheckChangedListener, and setAllChecked and setEditMode change them in bulk.
 * setSelectedPosition sends a payload to each row, so the partial bind updates only the dot's
 * selected state.
 */
package app.adapter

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
import com.bridarex.baby2plus.R
import com.bridarex.device.bean.MessageEventsBean
import com.bridarex.device.data.MessageType.BABYAWAKEN
import com.bridarex.device.data.MessageType.BABY_APPEARS
import com.bridarex.device.data.MessageType.BABY_CRYING
import com.bridarex.device.data.MessageType.DEEP_SLEEP
import com.bridarex.device.data.MessageType.FACE_BOLCK
import com.bridarex.device.data.MessageType.FACE_COVER
import com.bridarex.device.data.MessageType.LIGHT_SLEEP
import com.bridarex.device.data.MessageType.MOUTH_NORSE_COVER
import com.bridarex.device.data.MessageType.OUT_OF_FENCE
import listener.ItemClickListener

/**
 * 时间线的列表适配器
 */
class TimelineAdapter(private val context: Context, private var events: List<MessageEventsBean.DataBean.DataBean1>?, private var itemHeight: Int)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var clickListener: ItemClickListener? = null        //单击回调
    private var checkListener: OnCheckChangedListener? = null   //选择框状态改变回调

    /**
     * Row whose dot is drawn selected; -1 selects none. setEvents does not reset it.
     */
    private var selectedPosition = -1
    private val checkedStates = SparseBooleanArray()            //保存多选选中的状态
    private var editMode = false                                //多选(编辑)模式

    /**
     * 单击
     */
    private fun onItemClick(position: Int, v: View) {
        if (null != clickListener) {
            clickListener!!.onItemClick(v, position, events!![position])
        }
    }

    //编辑状态下，多选改变回调
    private fun onCheckChanged(position: Int, compoundButton: CompoundButton, isChecked: Boolean) {
        //记录选中状态
        if (isChecked) checkedStates.put(position, true)
        else {
            // Putting false and then deleting leaves no entry, so the array only holds true values
            // and its size equals the number of checked rows.
            checkedStates.put(position, false)
            checkedStates.delete(position)
        }
        //回传选中状态变化
        if (null != checkListener) {
            checkListener!!.onCheckedChange(position, isChecked)
        }
    }

    /**
     * 多选选中状态
     */
    fun getCheckedStates(): SparseBooleanArray {
        // Returns the adapter's own array, so callers see later changes, and any change they make
        // affects the adapter. Keys are positions, so they describe the list as it was when the
        // boxes were checked.
        return checkedStates
    }

    //全选(全选/全取消)
    fun setAllChecked(isChecked: Boolean) {
        if (isChecked) {//全选
            // Needs a non-null list. Every index from 0 to size-1 is checked, e.g. 3 events give
            // keys 0, 1 and 2, and the full rebind then shows each box as checked.
            val size = events!!.size
            for (i in 0 until size) {
                checkedStates.put(i, true)
            }
        } else checkedStates.clear() // 全不选中
        notifyDataSetChanged()
    }

    //选中当前item
    fun setSelectedPosition(position: Int) {
        // Needs a non-null list. Every row is notified with a payload, so the partial bind updates
        // each dot.
        selectedPosition = position
        val size = events!!.size
        for (i in 0 until size) {
            notifyItemChanged(i, "payload")
        }
    }

    fun setEvents(events: List<MessageEventsBean.DataBean.DataBean1>?) {
        // Check states and the selection are kept, so they now refer to the same positions in the
        // new list.
        this.events = events
        notifyDataSetChanged()
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        // Entering or leaving edit mode starts with no rows checked. The full rebind shows or
        // hides each row's check box area.
        checkedStates.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return if (events == null) 0 else events!!.size
    }

    //多选选择框状态改变监听
    fun setClickCheckBoxListener(listener: OnCheckChangedListener?) {
        checkListener = listener
    }

    //setOnItemClickListener
    fun setCommonOnItemClickListener(listener: ItemClickListener?) {
        clickListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TimelineViewHolder
        // Zero keeps the height from the layout file.
        if (itemHeight != 0) {
            //动态设置 item 的高度
            viewHolder.itemView.layoutParams.height = itemHeight
        }
        //线条展示
        if (position == 0) {
            // INVISIBLE rather than GONE keeps the line's space, so the dot stays aligned with the
            // other rows. The first row has no line above and the last row has none below.
            viewHolder.topLine.visibility = View.INVISIBLE
        } else {
            viewHolder.topLine.visibility = View.VISIBLE
        }
        //最后一项，没线条
        if (events!!.size - 1 == position) {
            viewHolder.bottomLine.visibility = View.INVISIBLE
        } else {
            viewHolder.bottomLine.visibility = View.VISIBLE
        }
        //设置状态
        viewHolder.pointIcon.isSelected = position == selectedPosition
        //截取分时
        val oldTime = TimeUtils.string2Millis(events!![position].eventTime)
        // eventTime is parsed with the library's default pattern and reformatted, e.g. an event at
        // 14:05:30 shows as 14:05.
        val time = TimeUtils.millis2String(oldTime, "HH:mm")
        viewHolder.dateText.text = time

        //设置小图标
        val eventType = if (!events.isNullOrEmpty()) events!![position].eventType else ""
        // The type is matched against each MessageType in turn, and the first match sets its logo.
        // There is no branch for IN_DANGER here.
        if (eventType == BABY_CRYING.eventTypeValue) {
            viewHolder.pointIcon.setImageResource(BABY_CRYING.getEventLogo(context))
        } else if (eventType == OUT_OF_FENCE.eventTypeValue) {
            viewHolder.pointIcon.setImageResource(OUT_OF_FENCE.getEventLogo(context))
        } else if (eventType == DEEP_SLEEP.eventTypeValue) {
            viewHolder.pointIcon.setImageResource(DEEP_SLEEP.getEventLogo(context))
        } else if (eventType == LIGHT_SLEEP.eventTypeValue) {
            viewHolder.pointIcon.setImageResource(LIGHT_SLEEP.getEventLogo(context))
        } else if (eventType == BABYAWAKEN.eventTypeValue) {
            viewHolder.pointIcon.setImageResource(BABYAWAKEN.getEventLogo(context))
        } else if (eventType == FACE_BOLCK.eventTypeValue) {
            viewHolder.pointIcon.setImageResource(FACE_BOLCK.getEventLogo(context))
        } else if (eventType == MOUTH_NORSE_COVER.eventTypeValue) {
            viewHolder.pointIcon.setImageResource(MOUTH_NORSE_COVER.getEventLogo(context))
        } else if (eventType == FACE_COVER.eventTypeValue) {
            viewHolder.pointIcon.setImageResource(FACE_COVER.getEventLogo(context))
        } else if (eventType == BABY_APPEARS.eventTypeValue) {
            viewHolder.pointIcon.setImageResource(BABY_APPEARS.getEventLogo(context))
        } else {
            // Clearing the drawable keeps a recycled row from showing the previous event's icon.
            viewHolder.pointIcon.setImageDrawable(null)
        }

        //设置点击事件
        viewHolder.itemView.setOnClickListener { v: View -> onItemClick(position, v) }
        // The check box area is shown only in edit mode, but its state is restored below in both
        // modes.
        viewHolder.leftLayout.visibility = if (editMode) View.VISIBLE else View.GONE
        // This listener is attached before the state is restored. If restoring flips the box,
        // onCheckChanged runs for this position with the stored value, and checkListener is told
        // of it.
        viewHolder.checkBox.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
            onCheckChanged(
                position,
                compoundButton, isChecked
            )
        }
        // A position with no entry reads as false, i.e. unchecked.
        viewHolder.checkBox.isChecked = checkedStates[position]
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind. Any payload, such as the one from
        // setSelectedPosition, only updates the dot.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val viewHolder = holder as TimelineViewHolder
            viewHolder.pointIcon.isSelected = position == selectedPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(
                R.layout.baby2plus_message_timeline_item,
                parent, false
            )
        return TimelineViewHolder(view)
    }

    /**
     * Receives the position and the new state on each change, including changes made by restoring
     * state during a bind.
     */
    interface OnCheckChangedListener {
        fun onCheckedChange(position: Int, isChecked: Boolean)
    }

    /**
     * Looks up the child views once per inflated row.
     */
    class TimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateText: TextView = itemView.findViewById(R.id.date)
        val topLine: View = itemView.findViewById(R.id.topLine)
        val bottomLine: View = itemView.findViewById(R.id.bottomLine)
        val checkBox: CheckBox = itemView.findViewById(R.id.msgDeleteCb)
        val leftLayout: RelativeLayout = itemView.findViewById(R.id.leftLayout)
        val pointIcon: ImageView = itemView.findViewById(R.id.point)
    }
}
