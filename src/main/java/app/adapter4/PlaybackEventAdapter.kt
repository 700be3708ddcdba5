/*
 * Lists recorded video events for playback in a RecyclerView, each row showing start time, type
 * logo and description, with one row highlighted as selected. setSelectedPosition re-notifies
 * every row with a payload, which the payload overload routes to bindPlaybackItemWithPayloads to
 * repaint only the highlight. Taps on a row and on its download icon go to the same
 * ItemClickListener with the position and that row's VideoEvent, so the receiver tells them apart
 * by the view passed in.
 */
package app.adapter4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby4.R
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.widget.videoline.VideoLineDateUtils
import listener.ItemClickListener

class PlaybackEventAdapter(private val context: Context, private var events: List<VideoEvent>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PlaybackEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentLayout: RelativeLayout = itemView.findViewById(R.id.rl_content)
        val eventTime: TextView = itemView.findViewById(R.id.eventTime)
        val eventLogo: ImageView = itemView.findViewById(R.id.eventLogo)
        val eventType: TextView = itemView.findViewById(R.id.eventType)
        val downloadIcon: ImageView = itemView.findViewById(R.id.eventDownload)
        val cardView: CardView = itemView.findViewById(R.id.cardView)
    }

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private var selectedPosition = 0
    private var clickListener: ItemClickListener? = null
    /**
     * An empty payload list means a full bind; any payload means only the selection background
     * changes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else
            bindPlaybackItemWithPayloads(holder as PlaybackEventViewHolder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.playback_item, parent, false)
        return PlaybackEventViewHolder(view)
    }

    override fun getItemCount(): Int = if (events == null) 0 else events!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindPlaybackItem(holder as PlaybackEventViewHolder, position)
    }

    fun setEvents(videoEvents: List<VideoEvent>?) {
        events = videoEvents
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        for (i in events!!.indices) {
            notifyItemChanged(i, "showEventDownload")
        }
    }

    fun bindPlaybackItem(holder: PlaybackEventViewHolder?, position: Int) {

        // Private events hide the card view, while the time, logo and description are still filled
        // in.
        if (events!![position].isPrivateEvent) {
            holder!!.cardView.visibility = View.GONE
        } else {
            holder!!.cardView.visibility = View.VISIBLE
        }
        // Start time is shown to the second, for example "08:30:15".
        holder.eventTime.setText(VideoLineDateUtils.long2StringTime(events!![position].startTimeMillis, "HH:mm:ss"))
        holder.eventLogo.setImageResource(events!![position].eventType.getEventLogo(context))
        holder.eventType.setText(events!![position].eventType.getEventDescUseRecyclerView(context))

        // The selected row gets the rounded selection drawable, and every other row gets a flat
        // gray colour. A density of 0 in getDrawableForDensity uses the current configuration's
        // density.
        if (selectedPosition == position) {
            holder.contentLayout.background =context.resources.getDrawableForDensity(R.drawable.corners_shape_playback_select_6,0,null)
        } else {
            holder.contentLayout.setBackgroundColor(context.resources.getColor(R.color.simcam_gray_bg_color,null))
        }
        // Both click listeners capture the position at bind time and look up the event only when
        // tapped.
        holder.itemView.setOnClickListener { v -> onItemClick(position, v) }
        holder.downloadIcon.setOnClickListener { v -> onDownloadClick(position, v) }

    }

    /**
     * The payload contents are not read. Text, logo, visibility and click listeners keep their
     * values from the last full bind.
     */
    fun bindPlaybackItemWithPayloads(holder: PlaybackEventViewHolder?, position: Int, payloads: List<Any>) {

        if (selectedPosition == position) {
            holder?.contentLayout?.background = context.resources.getDrawableForDensity(R.drawable.corners_shape_playback_select_6,0,null)
        } else {
            holder?.contentLayout?.setBackgroundColor(context.resources.getColor(R.color.simcam_gray_bg_color,null))
        }
    }

    fun setCommonOnItemClickListener(clickListener: ItemClickListener?) {
        this.clickListener = clickListener
    }

    private fun onItemClick(position: Int, view: View) {
        clickListener?.onItemClick(view, position, events!![position])
    }

    /**
     * Makes the same callback as onItemClick, so only the view argument distinguishes a download
     * tap from a row tap.
     */
    private fun onDownloadClick(position: Int, view: View) {
        clickListener?.onItemClick(view, position, events!![position])
    }
}
