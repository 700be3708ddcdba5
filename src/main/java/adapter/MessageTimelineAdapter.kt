/*
 * Renders message events as a vertical timeline. Each row shows the event time as HH:mm, an
 * event-type icon on a point joined to its neighbours by lines, and, in select mode, a checkbox.
 * Checked rows are kept by adapter position in checkedItems: selectAll fills or clears it,
 * setSelectMode clears it, and callers read it through getCheckedItems. A separate highlighted
 * position is moved by setSelectedPosition, which sends a payload to every row so that only each
 * point's selected state is refreshed. Row taps go to the ItemClickListener with the event, and
 * checkbox changes go to OnCheckBoxClickListener.
 */
package adapter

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
import com.bridarex.babyprotencent.R
import com.bridarex.device.bean.MessageEventsBean
import com.bridarex.device.data.MessageType
import listener.ItemClickListener

class MessageTimelineAdapter (
    private val context: Context,
    private var items: List<MessageEventsBean.DataBean.DataBean1>?,
    private var itemHeight: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: ItemClickListener? = null
    private var checkBoxClickListener: OnCheckBoxClickListener? = null
    private var selectMode = false // 是否进入选择状态
    /**
     * NO_POSITION (-1) matches no row, so no point is highlighted until setSelectedPosition is
     * called.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    // 记录选中的条目

    private val checkedItems = SparseBooleanArray()

    /**
     * Returns the field itself, so later checks and unchecks show up in the returned array; its
     * keys are adapter positions.
     */
    fun getCheckedItems(): SparseBooleanArray{
        return checkedItems
    }

    /**
     * Checking all puts true for each index from 0 until items.size, and needs a non-null list.
     * Unchecking clears the array, so unchecked rows are absent rather than stored as false.
     */
    fun selectAll(isChecked: Boolean){
        if (isChecked){
            for (i in 0 until items!!.size){
                checkedItems.put(i, true)
            }
        }else{
            checkedItems.clear()
        }
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every row gets the "payload" change, which the three-argument onBindViewHolder treats as
        // a highlight-only update. This lets both the old and the new highlighted rows refresh
        // without a full rebind.
        for (i in 0 until items!!.size){
            notifyItemChanged(i, "payload")
        }
    }

    fun setItems(items: List<MessageEventsBean.DataBean.DataBean1>?){
        this.items = items
        notifyDataSetChanged()
    }

    fun setSelectMode(isSelect: Boolean){
        this.selectMode = isSelect
        // Entering or leaving select mode drops all checks, so each session starts with none.
        checkedItems.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setClickCheckBoxListener(listener: OnCheckBoxClickListener?){
        checkBoxClickListener = listener
    }

    fun setCommonOnItemClickListener(listener: ItemClickListener?) {
        this.itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.babyprotencent_message_timeline_item, parent, false)
        return MessageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MessageViewHolder
        // An itemHeight of 0 keeps the height given by the inflated layout.
        if (itemHeight != 0) {
            viewHolder.itemView.layoutParams.height = itemHeight
        }
        // The first row hides its upper connector and the last row hides its lower one, so the
        // line starts and ends at a point; a one-item list hides both.
        if (position == 0){
            viewHolder.topLine.visibility = View.INVISIBLE
        }else{
            viewHolder.topLine.visibility = View.VISIBLE
        }

        if (items!!.size-1 == position){
            viewHolder.bottomLine.visibility = View.INVISIBLE
        }else{
            viewHolder.bottomLine.visibility = View.VISIBLE
        }

        // 设置选中状态下ImageView的state
        viewHolder.pointView.isSelected = (position == selectedPosition)

        // eventTime is parsed with TimeUtils' default pattern and reformatted to hours and
        // minutes, so an event at 14:05:30 shows 14:05.
        var time = TimeUtils.millis2String(TimeUtils.string2Millis(items!![position].eventTime), "HH:mm")
        viewHolder.dateView.text = time
        var eventType = ""
        if (items!!.isNotEmpty()){
            eventType = items!![position].eventType
        }

        // A type that matches none of these clears the point's image.
        if(eventType == MessageType.BABY_CRYING.eventTypeValue){
            viewHolder.pointView.setImageResource(MessageType.BABY_CRYING.getEventLogo(context))
        }else if(eventType == MessageType.OUT_OF_FENCE.eventTypeValue){
            viewHolder.pointView.setImageResource(MessageType.OUT_OF_FENCE.getEventLogo(context))
        }else if(eventType == MessageType.DEEP_SLEEP.eventTypeValue){
            viewHolder.pointView.setImageResource(MessageType.DEEP_SLEEP.getEventLogo(context))
        }else if(eventType == MessageType.LIGHT_SLEEP.eventTypeValue){
            viewHolder.pointView.setImageResource(MessageType.LIGHT_SLEEP.getEventLogo(context))
        }else if(eventType == MessageType.BABYAWAKEN.eventTypeValue) {
            viewHolder.pointView.setImageResource(MessageType.BABYAWAKEN.getEventLogo(context))
        }else if(eventType == MessageType.FACE_BOLCK.eventTypeValue){
            viewHolder.pointView.setImageResource(MessageType.FACE_BOLCK.getEventLogo(context))
        }else if(eventType == MessageType.BABY_APPEARS.eventTypeValue){
            viewHolder.pointView.setImageResource(MessageType.BABY_APPEARS.getEventLogo(context))
        }else{
            viewHolder.pointView.setImageDrawable(null)
        }

        // 设置点击事件
        viewHolder.itemView.setOnClickListener { v ->
            itemClickListener?.onItemClick(v, position, items!![position])
        }

        // The checkbox column shows only in select mode; GONE also frees its space in the row.
        if (selectMode){
            viewHolder.leftLayout.visibility = View.VISIBLE
        }else{
            viewHolder.leftLayout.visibility = View.GONE
        }
        // 设置点击事件
        viewHolder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                checkedItems.put(position, true)
            }else{
                // Putting false and then deleting leaves no key for this position, so checkedItems
                // holds only checked positions, the same as after selectAll(false).
                checkedItems.put(position, false)
                checkedItems.delete(position)
            }
            if (checkBoxClickListener != null){
                checkBoxClickListener!!.onCheckChanged(position, isChecked)
            }

        }
        // The listener is attached before the stored state is applied, which replaces the one from
        // the view's previous position, so a recycled checkbox no longer writes to its old
        // position. If the stored value differs from the recycled view's state, this line fires
        // the new listener, which re-puts the same value and reports it to checkBoxClickListener.
        viewHolder.checkBox.isChecked = checkedItems.get(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind. Any payload, such as the one from
        // setSelectedPosition, only updates the point's selected state.
        if (payloads.isEmpty()){
            onBindViewHolder(holder, position)
        } else {
            (holder as MessageViewHolder).pointView.isSelected = (position == selectedPosition)
        }
    }


    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateView: TextView = itemView.findViewById(R.id.date)
        val topLine: View = itemView.findViewById(R.id.topLine)
        val bottomLine: View = itemView.findViewById(R.id.bottomLine)
        val checkBox: CheckBox = itemView.findViewById(R.id.msgDeleteCb)
        val leftLayout: RelativeLayout = itemView.findViewById(R.id.leftLayout)
        val pointView: ImageView = itemView.findViewById(R.id.point)
    }

    /**
     * Receives every checkbox change with its row position, including changes fired while binding
     * restores stored state.
     */
    interface OnCheckBoxClickListener{
        fun onCheckChanged(position: Int, isChecked: Boolean)
    }
}
