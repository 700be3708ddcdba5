/*
 * Shows a list of event types as removable filter rows in a RecyclerView. Each row displays the
 * type's filter description and a cancel label. The list may be null, or it may be replaced as a
 * whole through setEventTypes, which redraws every row. A tap on a row's cancel label goes to the
 * one registered ItemClickListener, with the row position and no payload object.
 */
package app.adapter4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby4.R
import com.bridarex.device.database.EventType
import listener.ItemClickListener

class EventTypeFilterAdapter(private val mContext: Context, private var eventTypes: List<EventType>?) : RecyclerView.Adapter<EventTypeFilterAdapter.FilterViewHolder>() {

    class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val eventTypeText: TextView = itemView.findViewById(R.id.eventTypeTv)
        val cancelText : TextView = itemView.findViewById(R.id.tv_event_cancel)

    }
    private var clickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.baby4_playback_pro_fiter_item, parent, false)
        return FilterViewHolder(view)
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder is never asked for a position and its
     * non-null assertion on eventTypes is not reached.
     */
    override fun getItemCount(): Int = if (eventTypes == null) 0 else eventTypes!!.size

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.eventTypeText.text = eventTypes!![position].getEventDescUseFilter(mContext)
        holder.cancelText.setOnClickListener{
                // The position is captured when the row is bound, and it is passed on unchanged to
                // the listener.
                v ->onItemClick(position,v)
        }
    }

    fun setEventTypes(eventTypes: List<EventType>?) {
        this.eventTypes = eventTypes
        notifyDataSetChanged()
    }
    fun setCommonOnItemClickListener(clickListener: ItemClickListener?) {
        this.clickListener = clickListener
    }
    private fun onItemClick(position: Int, view: View) {
        clickListener?.onItemClick(view, position, null)
    }

}
