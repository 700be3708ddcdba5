/*
 * Shows a list of EventType filters in a RecyclerView, each row holding a description and a cancel
 * control. Tapping cancel reports the row position to the registered ItemClickListener with a null
 * item. A null list shows no rows, and setItems swaps the list and redraws every row.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.babyprotencent.R
import com.bridarex.device.database.EventType
import listener.ItemClickListener

class FilterAdapter(mContext: Context, items: List<EventType>?) : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    private val context: Context
    private var items: List<EventType>?
    private var itemClickListener: ItemClickListener? = null

    init {
        this.context = mContext
        this.items = items
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setItems(items: List<EventType>?){
        this.items = items
        notifyDataSetChanged()
    }

    fun setCommonOnItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.babyprotencent_playback_pro_fiter_item, parent, false)
        return FilterViewHolder(view)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // Rows exist only while items is non-null, because getItemCount returns 0 for a null list.
        holder.typeText.text = items!![position].getEventDescUseFilter(context)
        // The lambda captures the position at bind time, and that index is what gets reported; the
        // callback receives no EventType, so it has to look the entry up by position.
        holder.cancelText.setOnClickListener { v ->
            itemClickListener?.onItemClick(v, position, null)
        }
    }

    class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeText: TextView = itemView.findViewById(R.id.eventTypeTv)
        val cancelText: TextView = itemView.findViewById(R.id.tv_event_cancel)
    }
}
