/*
 * Shows the active event-type filters as a list, one row per EventType, with its filter
 * description and a cancel control. A tap on cancel goes to the listener with the row position and
 * a null item, so the listener must find the filter by position. setEventTypes swaps the whole
 * list and redraws every row.
 */
package app.adapter3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby3.R
import com.bridarex.device.database.EventType
import listener.ItemClickListener

class EventTypeFilterAdapter(private val mContext: Context, private var eventTypes: List<EventType>?) :
    RecyclerView.Adapter<EventTypeFilterAdapter.FilterViewHolder>() {

    private var onItemClickListener: ItemClickListener? = null

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // The list is force-unwrapped here, but getItemCount reports 0 for a null list, so binding
        // only happens once a list is set.
        holder.eventTypeText.text=eventTypes!![position].getEventDescUseFilter(mContext)
        holder.cancelText.setOnClickListener {
            // Position is captured when the row is bound, and the item argument is always null.
            onItemClickListener?.onItemClick(it,position,null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.baby3_playback_pro_fiter_item, parent, false))
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so nothing is bound.
        return if (eventTypes == null) 0 else eventTypes!!.size
    }

    class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val eventTypeText: TextView
        val cancelText: TextView
        init {
            eventTypeText = itemView.findViewById<View>(R.id.eventTypeTv) as TextView
            cancelText=itemView.findViewById<View>(R.id.tv_event_cancel) as TextView
        }
    }

    fun setCommonOnItemClickListener(onItemClickListener: ItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setEventTypes(eventTypes: List<EventType>?){
        this.eventTypes = eventTypes
        // Redraws every row with no diffing, even if only one filter changed.
        notifyDataSetChanged()
    }
}
