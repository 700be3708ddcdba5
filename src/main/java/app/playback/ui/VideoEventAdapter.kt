/*
 * Lists VideoEvent rows showing start time, event logo and type, and highlights one selected row.
 * selectedPosition starts at 0, so the first row is highlighted until selectPosition moves the
 * selection. selectPosition then notifies every row with a payload, and the payload overload of
 * onBindViewHolder redraws only the background instead of the whole row. Row taps and download
 * taps both reach the same ItemClickListener with the event, so the listener tells them apart by
 * the view passed in.
 */
package app.playback.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby2new.R
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.widget.videoline.VideoLineDateUtils
import listener.ItemClickListener

class VideoEventAdapter(
    private val context: Context,
    private var events: List<VideoEvent>?
) : RecyclerView.Adapter<VideoEventAdapter.EventViewHolder>() {

    private var itemClickListener: ItemClickListener? = null
    private var selectedPosition: Int = 0

    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootLayout: RelativeLayout = itemView.findViewById(R.id.rl_content)
        val eventLogoView: ImageView = itemView.findViewById(R.id.eventLogo)
        val eventTimeView: TextView = itemView.findViewById(R.id.eventTime)
        val eventTypeView: TextView = itemView.findViewById(R.id.eventType)
        val eventDownloadView: ImageView = itemView.findViewById(R.id.eventDownload)
        val cardView: CardView = itemView.findViewById(R.id.cardView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.playback_item, parent, false)
        return EventViewHolder(view)
    }

    fun updateEvents(events: List<VideoEvent>?) {
        this.events = events
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        // Private events hide the card view. The else branch shows it again so recycled holders do
        // not keep a hidden card.
        if (events!![position].isPrivateEvent) {
            holder.cardView.visibility = View.GONE
        } else {
            holder.cardView.visibility = View.VISIBLE
        }
        // Uses a 24-hour pattern, giving for example 14:05:09.
        holder.eventTimeView.text = VideoLineDateUtils.long2StringTime(
            events!![position].startTimeMillis,
            "HH:mm:ss"
        )
        holder.eventLogoView.setImageResource(events!![position].eventType.getEventLogo(context))
        holder.eventTypeView.text =
            events!![position].eventType.getEventDescUseRecyclerView(context)
        // Uses the same background rule as the payload path, so a full bind and a partial refresh
        // draw the selection the same way.
        if (selectedPosition == position) {
            holder.rootLayout.background = context.resources.getDrawableForDensity(
                R.drawable.corners_shape_playback_select_6, 0, null
            )
        } else {
            holder.rootLayout.setBackgroundColor(
                context.resources.getColor(R.color.simcam_gray_bg_color, null)
            )
        }

        holder.itemView.setOnClickListener { _ -> onItemClick(position, holder.itemView) }
        holder.eventDownloadView.setOnClickListener { v -> onDownloadClick(position, v) }
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // Empty payloads fall through to the base implementation, which runs the full bind
            // above.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // 局部刷新
            if (selectedPosition == position) {
                holder.rootLayout.background = context.resources.getDrawableForDensity(
                    R.drawable.corners_shape_playback_select_6, 0, null
                )
            } else {
                holder.rootLayout.setBackgroundColor(
                    context.resources.getColor(R.color.simcam_gray_bg_color, null)
                )
            }
        }
    }

    /**
     * Expects events to be non-null. With 5 events this sends 5 payload updates, so both the old
     * and the new selection repaint without rebinding text or images.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        for (i in 0 until events!!.size) {
            notifyItemChanged(i, "showEventDownload")
        }
    }

    override fun getItemCount(): Int {
        return if (events == null) 0 else events!!.size
    }

    fun setCommonOnItemClickListener(commonOnItemClick: ItemClickListener?) {
        this.itemClickListener = commonOnItemClick
    }

    /**
     * The safe call means taps are ignored while no listener is set; the event is read from the
     * list only when the tap happens.
     */
    private fun onItemClick(position: Int, view: View) {
        itemClickListener?.onItemClick(view, position, events!![position])
    }


    private fun onDownloadClick(position: Int, view: View) {
        if (itemClickListener != null) {
            itemClickListener!!.onItemClick(view, position, events!![position])
        }
    }
}
