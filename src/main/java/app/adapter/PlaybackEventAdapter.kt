/*
 * Shows playback video events as rows with start time, type logo, type description and a download
 * button, and highlights the row at selectedPosition. Assigning events triggers a full rebind.
 * Changing selectedPosition sends a payload to every row, so the payload overload repaints only
 * the background. Row taps and download taps go to the same listener with the same position and
 * event, so the listener tells them apart by the clicked view.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby2plus.R
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.widget.videoline.VideoLineDateUtils
import listener.ItemClickListener

class PlaybackEventAdapter(private val context: Context, events: List<VideoEvent>?) : RecyclerView.Adapter<PlaybackEventAdapter.EventViewHolder>() {
    var events: List<VideoEvent>? = events
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var commonOnItemClickListener: ItemClickListener? = null
    /**
     * Defaults to 0, so the first row is highlighted until this is set. The setter walks events!!,
     * so events must be non-null before this is assigned.
     */
    var selectedPosition = 0
        set(value) {
            field = value
            // Payload rebind only refreshes the selection background of each item
            this.events!!.indices.forEach { index ->
                notifyItemChanged(index,"showEventDownload")
            }
        }

    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentLayout: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.rl_content)
        val eventLogoView: ImageView = itemView.findViewById<ImageView>(R.id.eventLogo)
        val eventTimeView: TextView = itemView.findViewById<TextView>(R.id.eventTime)
        val eventTypeView: TextView = itemView.findViewById<TextView>(R.id.eventType)
        val downloadView: ImageView = itemView.findViewById<ImageView>(R.id.eventDownload)
        val cardView: CardView = itemView.findViewById<CardView>(R.id.cardView)
    }

    override fun onBindViewHolder(holder: EventViewHolder, pos: Int) {
        // Private events hide the card. Both branches set visibility because a recycled holder
        // keeps the value from its previous row.
        if (events!![pos].isPrivateEvent) {
            holder.cardView.visibility = View.GONE
        }
        else {
            holder.cardView.visibility = View.VISIBLE
        }

        holder.eventTimeView.text = VideoLineDateUtils.long2StringTime(events!![pos].startTimeMillis, "HH:mm:ss")
        holder.eventLogoView.setImageResource(events!![pos].eventType.getEventLogo(context))
        holder.eventTypeView.text = events!![pos].eventType.getEventDescUseRecyclerView(context)
        // Same highlight rule as the payload overload; keep the two in step when changing how the
        // selection looks.
        if (selectedPosition == pos) {
            holder.contentLayout.background = context.resources.getDrawableForDensity(R.drawable.corners_shape_playback_select_6, 0, null)
        }
        else {
            holder.contentLayout.setBackgroundColor(context.resources.getColor(R.color.simcam_gray_bg_color, null))
        }
        holder.itemView.setOnClickListener {
                commonOnItemClickListener?.onItemClick(it, pos, events!![pos])
        }
        holder.downloadView.setOnClickListener {
                commonOnItemClickListener?.onItemClick(it, pos, events!![pos])
        }
    }

    /**
     * Any non-empty payload, such as the one sent by the selectedPosition setter, updates only the
     * background and leaves text, images, visibility and click listeners as they were.
     */
    override fun onBindViewHolder(holder: EventViewHolder, pos: Int, payloads: MutableList<Any>) {
        if( payloads.isEmpty() ){
            // With no payload, the RecyclerView base implementation falls through to the
            // two-argument onBindViewHolder for a full bind.
            super.onBindViewHolder(holder, pos, payloads)
        }else{
            if (selectedPosition == pos) {
                holder.contentLayout.background = context.resources.getDrawableForDensity(R.drawable.corners_shape_playback_select_6, 0, null)
            }
            else {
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
}
