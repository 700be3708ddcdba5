/*
 * Lists recorded VideoEvents for playback. Each row shows the start time as HH:mm:ss, an
 * event-type logo and description, and a download icon. One row gets the selected background:
 * index 0 at first, then whichever index showDownloadState sets, and that call sends a payload to
 * every row so that only backgrounds are redrawn. Taps on the row and on the download icon reach
 * the same ItemClickListener call with the event, so the listener tells them apart by the view
 * passed in.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.babyprotencent.R
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.widget.videoline.VideoLineDateUtils
import listener.ItemClickListener

class PlaybackAdapter(
    private val context: Context,
    private var items: List<VideoEvent>?
) : RecyclerView.Adapter<PlaybackAdapter.PlaybackViewHolder>() {

    private var itemClickListener: ItemClickListener? = null
    /**
     * Starts at 0, so the first row is drawn selected before any showDownloadState call.
     */
    private var selectedPosition = 0

    fun setItems(items: List<VideoEvent>?){
        this.items = items
        notifyDataSetChanged()
    }

    fun showDownloadState(position: Int){
        selectedPosition = position
        for (index in 0 until items!!.size){
            notifyItemChanged(index, "showEventDownload")
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setCommonOnItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaybackViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.playback_item, parent, false)
        return PlaybackViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlaybackViewHolder, position: Int) {
        // Private events hide the card view, but the rest of the row is still bound.
        if (items!![position].isPrivateEvent){
            holder.cardView.visibility = View.GONE
        }else{
            holder.cardView.visibility = View.VISIBLE
        }
        holder.timeView.text = VideoLineDateUtils.long2StringTime(items!![position].startTimeMillis, "HH:mm:ss")
        holder.logoView.setImageResource(items!![position].eventType.getEventLogo(context))
        holder.typeView.text = items!![position].eventType.getEventDescUseRecyclerView(context)
        if (selectedPosition == position){
            // A density of 0 tells getDrawableForDensity to use the current display density.
            holder.contentLayout.background = context.resources.getDrawableForDensity(R.drawable.corners_shape_playback_select_6, 0, null)
        }else{
            holder.contentLayout.setBackgroundColor(context.resources.getColor(R.color.simcam_gray_bg_color, null))
        }
        holder.itemView.setOnClickListener { v ->
            itemClickListener?.onItemClick(v, position, items!![position])
        }
        // Shares the row's callback; only the view argument v differs.
        holder.downloadView.setOnClickListener{v ->
            itemClickListener?.onItemClick(v, position, items!![position])
        }
    }

    override fun onBindViewHolder(holder: PlaybackViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()){
            // The superclass's three-argument version calls the two-argument onBindViewHolder, so
            // an empty payload list gives a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }else{
            // A non-empty payload, as sent by showDownloadState, repaints only the background and
            // leaves the text and images as they were bound.
            if (selectedPosition == position){
                holder.contentLayout.background = context.resources.getDrawableForDensity(R.drawable.corners_shape_playback_select_6, 0, null)
            }else{
                holder.contentLayout.setBackgroundColor(context.resources.getColor(R.color.simcam_gray_bg_color, null))
            }
        }
    }

    class PlaybackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentLayout: RelativeLayout = itemView.findViewById(R.id.rl_content)
        val logoView: ImageView = itemView.findViewById(R.id.eventLogo)
        val timeView: TextView = itemView.findViewById(R.id.eventTime)
        val typeView: TextView = itemView.findViewById(R.id.eventType)
        val downloadView: ImageView = itemView.findViewById(R.id.eventDownload)
        val cardView: CardView = itemView.findViewById(R.id.cardView)
    }
}
