/*
 * Shows a list of playback event type filters, one row each with the type's description and a
 * cancel control. The caller hands the list in through the constructor or `setFilters`, and the
 * caller's `ItemClickListener` hears about cancel taps.
 */
package app.playback.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bridarex.agora.baby.R
import com.bridarex.device.database.EventType

import listener.ItemClickListener

/**
 * 回放事件过滤适配器
 */
class EventFilterAdapter(private val context: Context, private var filters: List<EventType>?) :
    RecyclerView.Adapter<EventFilterAdapter.FilterViewHolder>() {

    /**
     * Receives cancel taps as (tapped view, row position, null). The item is null, so the listener
     * must look up the filter by position.
     */
    var commonOnItemClickListener: ItemClickListener? = null
    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // The label comes from the filter type's own `getEventDescUseFilter`, resolved against the
        // adapter's context.
        holder.typeText!!.text = filters!![position].getEventDescUseFilter(context)
        holder.cancelText!!.setOnClickListener { v: View? ->
            if (commonOnItemClickListener != null) {
                commonOnItemClickListener!!.onItemClick(v!!, position, null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.agora_baby_playback_pro_fiter_item, parent, false)
        return FilterViewHolder(view)
    }

    
    /**
     * Swaps in the whole list and redraws every row. A null list shows as an empty list.
     */
    fun setFilters(filters: List<EventType>?) {
        this.filters = filters
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so `onBindViewHolder` is not called while `filters` is
        // unset.
        return if(filters!=null) filters!!.size else 0
    }

    class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //回放事件筛选类型
        val typeText: TextView

        //回放事件筛选类型取消
        val cancelText: TextView

        init {
            typeText = itemView.findViewById(R.id.eventTypeTv)
            cancelText = itemView.findViewById(R.id.tv_event_cancel)
        }
    }
}
