/*
 * Binds a nullable list of event types to rows, each showing the type's filter description and a
 * cancel control. A tap on cancel reports the view and row position to the shared listener with a
 * null item. Assigning a new list redraws every row.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby2plus.R
import com.bridarex.device.database.EventType
import listener.ItemClickListener

class EventTypeFilterAdapter(private val mContext: Context, eventTypes: List<EventType>?) : RecyclerView.Adapter<EventTypeFilterAdapter.FilterViewHolder>() {
    var eventTypes: List<EventType>? = eventTypes
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var commonOnItemClickListener: ItemClickListener? = null

    class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val eventTypeText: TextView = itemView.findViewById<TextView>(R.id.eventTypeTv)
        val cancelText: TextView = itemView.findViewById<TextView>(R.id.tv_event_cancel)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, pos: Int) {
        // The list must be non-null here; this holds because getItemCount returns 0 for a null
        // list, so no row is bound then.
        holder.eventTypeText.text = eventTypes!![pos].getEventDescUseFilter(mContext)
        holder.cancelText.setOnClickListener {
                commonOnItemClickListener?.onItemClick(it, pos, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.baby2plus_playback_pro_fiter_item, parent, false))
    }

    override fun getItemCount(): Int {
        return if (eventTypes == null) 0 else eventTypes!!.size
    }
}
