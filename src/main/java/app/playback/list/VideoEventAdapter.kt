/*
 * Lists recorded video events with time, type icon, description and a download button, and
 * highlights one selected row. `setEvents` replaces the data and redraws everything.
 * `setSelectedPosition` sends a payload to every row, so the payload path of `onBindViewHolder`
 * repaints only the highlight background. Both row taps and download taps go to
 * `commonOnItemClickListener`.
 */
package app.playback.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bridarex.agora.baby.R
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.database.timeZoneToGmt
import com.bridarex.device.util.TimeZoneUtils

import listener.ItemClickListener

import com.bridarex.baselib.util.ResourceUtils

class VideoEventAdapter(private val context: Context, private var events: List<VideoEvent>?) :
    RecyclerView.Adapter<VideoEventAdapter.EventViewHolder>() {

    /**
     * Called with (tapped view, position, event) for both a row tap and a download tap. The
     * listener can only tell them apart by the view passed in.
     */
    var commonOnItemClickListener: ItemClickListener? = null
    /**
     * Starting at 0 means the first row is highlighted until another position is chosen.
     */
    private var selectedPosition = 0

     fun setEvents(events: List<VideoEvent>?) {
        this.events = events
        notifyDataSetChanged()
    }

     fun setSelectedPosition(position: Int) {
        selectedPosition = position
        for (i in events!!.indices){
            // The payload keeps the row's other content and only swaps the background between the
            // selected drawable and the gray color.
            notifyItemChanged(i,"showEventDownload")
        }
    }

    override fun getItemCount(): Int {
        return events?.size ?:0
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        bindEvent(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.playback_item, parent, false)
        return EventViewHolder(view)
    }

    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //回放视频图标
        val logoView: ImageView
        //回放视频时间
        val timeText: TextView
        //回放视频文字
        val typeText: TextView
        //回放下载按钮
        val downloadButton: ImageView
        //回放内容cardview
        val cardView: CardView
        //回放内容
        val contentLayout: RelativeLayout

        init {
            contentLayout = itemView.findViewById(R.id.rl_content)
            logoView = itemView.findViewById(R.id.eventLogo)
            timeText = itemView.findViewById(R.id.eventTime)
            typeText = itemView.findViewById(R.id.eventType)
            downloadButton = itemView.findViewById(R.id.eventDownload)
            cardView = itemView.findViewById(R.id.cardView)
        }
    }

    private fun bindEvent(holder: EventViewHolder, position: Int) {
        // Private events hide the whole card but keep the row itself, so positions stay aligned
        // with `events`.
        if (events!![position].isPrivateEvent) {
            holder.cardView!!.visibility = View.GONE
        } else {
            holder.cardView!!.visibility = View.VISIBLE
        }
        // The start time is shown as hours, minutes and seconds in the event's own time zone,
        // converted through `timeZoneToGmt`.
        holder.timeText!!.text = TimeZoneUtils.formatTime(
            events!![position].startMillis,
            timeZoneToGmt(events!![position].timeZoneNumber), "HH:mm:ss"
        )
        holder.logoView!!.setImageResource(events!![position].eventType.getEventLogo(context))
        holder.typeText!!.text = events!![position].eventType.getEventDescUseRecyclerView(context)
        // This highlight choice is repeated in the payload path below. Both copies must stay the
        // same, or a partial refresh will look different from a full bind.
        if(selectedPosition==position){
            holder.contentLayout!!.background=ResourceUtils.getDrawable(R.drawable.corners_shape_playback_select_6)
        }else{
            holder.contentLayout!!.setBackgroundColor(ResourceUtils.getColor(R.color.simcam_gray_bg_color))
        }
        holder.itemView.setOnClickListener { v: View? ->
            if (commonOnItemClickListener != null) {
                commonOnItemClickListener!!.onItemClick(v!!, position, events!![position])
            }
        }
        holder.downloadButton!!.setOnClickListener { v: View? ->
            if (commonOnItemClickListener != null) {
                commonOnItemClickListener!!.onItemClick(v!!, position, events!![position])
            }
        }
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int, payloads: MutableList<Any?>) {
        if (payloads.isEmpty()) {
            // With no payload, the base adapter routes to the two-argument `onBindViewHolder`,
            // which calls `bindEvent` for a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if(selectedPosition==position){
                holder.contentLayout!!.background=ResourceUtils.getDrawable(R.drawable.corners_shape_playback_select_6)
            }else{
                holder.contentLayout!!.setBackgroundColor(ResourceUtils.getColor(R.color.simcam_gray_bg_color))
            }
        }
    }
}
