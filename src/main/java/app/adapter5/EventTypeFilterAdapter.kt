/*
 * Shows a list of event-type filters in a RecyclerView, each row with a description and a cancel
 * control. setFilters replaces the whole list and rebinds every row, and a null list shows as zero
 * rows. Taps on a row's cancel view go to the ItemClickListener with that row's position.
 */
package app.adapter5

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby2.R
import com.bridarex.device.database.EventType
import listener.ItemClickListener

class EventTypeFilterAdapter(
        private val context: Context,
        private var filters: List<EventType>?
) : RecyclerView.Adapter<EventTypeFilterAdapter.FilterViewHolder>() {

    class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeView: TextView
        val cancelView: TextView

        init {
            typeView = itemView.findViewById(R.id.eventTypeTv)
            cancelView = itemView.findViewById(R.id.tv_event_cancel)
        }
    }

    private var itemClickListener: ItemClickListener? = null

    fun setCommonOnItemClickListener(listener: ItemClickListener?) {
        this.itemClickListener = listener
    }

    fun setFilters(eventTypes: List<EventType>?) {
        this.filters = eventTypes
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {

        holder.typeView.setText(
                filters!![position].getEventDescUseFilter(context)
        )
        // Only the cancel view is wired. The listener gets the position and null as the item, so
        // the caller must map the position back to its own filter list.
        holder.cancelView.setOnClickListener(View.OnClickListener { view: View? ->
            this.onItemClick(view, position)
        })
    }

    private fun onItemClick(view: View?, position: Int) {
        if (this.itemClickListener != null) {
            this.itemClickListener!!.onItemClick(view, position, null)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view =
                LayoutInflater.from(context)
                        .inflate(R.layout.baby2_playback_pro_fiter_item, parent, false)
        return FilterViewHolder(view)
    }


    override fun getItemCount(): Int {
        return if (filters == null) 0 else filters!!.size
    }
}
