/*
 * Binds a list of EventType filters, each row showing the filter's description and a cancel view.
 * A tap on cancel passes the view and row position to an optional ItemClickListener, with null as
 * the data argument. updateFilters replaces the whole list and refreshes every row.
 */
package app.playback.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby2new.R
import com.bridarex.device.database.EventType
import listener.ItemClickListener

class EventFilterAdapter(
    private val context: Context,
    private var filters: List<EventType>?
) : RecyclerView.Adapter<EventFilterAdapter.FilterViewHolder>() {

    private var itemClickListener: ItemClickListener? = null

    /**
     * Does nothing until setCommonOnItemClickListener has supplied a listener.
     */
    fun onFilterClick(position: Int, view: View) {
        if (itemClickListener != null) {
            itemClickListener!!.onItemClick(view, position, null)
        }
    }

    class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeTextView: TextView = itemView.findViewById(R.id.eventTypeTv)
        val cancelTextView: TextView = itemView.findViewById(R.id.tv_event_cancel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.baby2new_playback_pro_fiter_item, parent, false
        )
        return FilterViewHolder(view)
    }

    fun updateFilters(filters: List<EventType>?) {
        this.filters = filters
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.typeTextView.text = filters!![position].getEventDescUseFilter(context)
        // The position is captured at bind time; updateFilters rebinds all rows, so it stays in
        // step after a list change.
        holder.cancelTextView.setOnClickListener { v: View -> onFilterClick(position, v) }
    }

    override fun getItemCount(): Int {
        // A null list yields no rows.
        return if (filters == null) 0 else filters!!.size
    }

    fun setCommonOnItemClickListener(commonOnItemClick: ItemClickListener?) {
        this.itemClickListener = commonOnItemClick
    }
}
