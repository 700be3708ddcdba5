/*
 * Lists recorded video events as rows showing start time, type logo and type description, and
 * highlights the single row at selectedPosition. Private events keep their row but hide its card.
 * A tap on a row or on its download icon sends the same position and event to one listener, which
 * tells them apart by the view argument. Changing the selection goes through setSelectedPosition,
 * which sends a payload so that the payload bind repaints only the background and leaves text,
 * images and click handlers as they were.
 */
package app.adapter3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby3.R
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.widget.videoline.VideoLineDateUtils
import listener.ItemClickListener

class PlaybackEventAdapter(private val context: Context, private var events: List<VideoEvent>?) :
    RecyclerView.Adapter<PlaybackEventAdapter.EventViewHolder>() {

    private var onItemClickListener: ItemClickListener? = null

    /**
     * Starts at 0, so the first row is highlighted before any selection is made; it is not checked
     * against the list size.
     */
    private var selectedPosition = 0

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        // Both branches set visibility so a recycled holder does not keep the state of its
        // previous event.
        if (events!![position].isPrivateEvent) {
            holder.cardView.visibility = View.GONE
        } else {
            holder.cardView.visibility = View.VISIBLE
        }
        // The "HH:mm:ss" pattern gives a 24-hour time of day for the event start.
        holder.eventTime.text=VideoLineDateUtils.long2StringTime(events!![position]!!.startTimeMillis,"HH:mm:ss")
        holder.eventLogo.setImageResource(events!![position].eventType.getEventLogo(context))
        holder.eventType.text=events!![position].eventType.getEventDescUseRecyclerView(context)
        // Density 0 makes getDrawableForDensity use the current display density. Both branches set
        // a background so a recycled row never keeps an old highlight.
        if(selectedPosition == position) {
            holder.contentLayout.background = context.resources.getDrawableForDensity(R.drawable.corners_shape_playback_select_6, 0, null)
        }else {
            holder.contentLayout.setBackgroundColor(context.resources.getColor(R.color.simcam_gray_bg_color, null))
        }

        // The row and the download icon pass identical arguments, so the listener must check which
        // view was clicked.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(it, position, events!![position])
        }
        holder.downloadView.setOnClickListener {
            onItemClickListener?.onItemClick(it, position, events!![position])
        }
    }

    /**
     * An empty payload list makes super fall through to the full bind above. Any payload means
     * only the selection may have changed, so only the background is repainted.
     */
    override fun onBindViewHolder(holder: EventViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if(selectedPosition == position) {
                holder.contentLayout.background = context.resources.getDrawableForDensity(R.drawable.corners_shape_playback_select_6, 0, null)
            }else {
                holder.contentLayout.setBackgroundColor(context.resources.getColor(R.color.simcam_gray_bg_color, null))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder(LayoutInflater.from(context).inflate(R.layout.playback_item, parent, false))
    }

    override fun getItemCount(): Int {
        return if (events == null) 0 else events!!.size
    }

    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentLayout: RelativeLayout
        val eventLogo: ImageView
        val eventTime:TextView
        val eventType:TextView
        val downloadView:ImageView
        val cardView:CardView
        init {
            contentLayout = itemView.findViewById<View>(R.id.rl_content) as RelativeLayout
            eventLogo = itemView.findViewById<View>(R.id.eventLogo) as ImageView
            eventTime = itemView.findViewById<View>(R.id.eventTime) as TextView
            eventType = itemView.findViewById<View>(R.id.eventType) as TextView
            downloadView = itemView.findViewById<View>(R.id.eventDownload) as ImageView
            cardView = itemView.findViewById<View>(R.id.cardView) as CardView
        }
    }

    fun setCommonOnItemClickListener(onItemClickListener: ItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setEvents(events: List<VideoEvent>?){
        this.events = events
        notifyDataSetChanged()
    }

    /**
     * Every row is notified, not just the old and new selections, so both lose or gain the
     * highlight; with 20 events this queues 20 partial binds. The events list must be non-null
     * here or the force-unwrap throws.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        val dataSize = events!!.size
        for (i in 0 until dataSize) {
            // 带payload局部刷新选中背景
            notifyItemChanged(i, "showEventDownload")
        }
    }
}
