/*
 * Lists recorded video events in a RecyclerView and highlights one row as selected. setEvents
 * swaps the list and rebinds everything. setSelectedPosition stores the new index and sends a
 * "showEventDownload" payload to every row. The three-argument onBindViewHolder handles that
 * payload by redrawing only the row background, so text and icons are left as they are. Row taps
 * and download-icon taps both reach the same ItemClickListener with the position and the
 * VideoEvent.
 */
package app.adapter5

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby2.R
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.widget.videoline.VideoLineDateUtils
import listener.ItemClickListener

class VideoEventAdapter(private val context: Context, private var events: List<VideoEvent>?) :
    RecyclerView.Adapter<VideoEventAdapter.VideoEventViewHolder>() {
    /**
     * Index of the highlighted row. It starts at the first row and is not checked against the list
     * size.
     */
    private var selectedPosition = 0

    class VideoEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentLayout: RelativeLayout
        val logoView: ImageView
        val timeView: TextView
        val typeView: TextView
        val downloadView: ImageView
        val cardView: CardView

        init {
            contentLayout = itemView.findViewById(R.id.rl_content)
            logoView = itemView.findViewById(R.id.eventLogo)
            timeView = itemView.findViewById(R.id.eventTime)
            typeView = itemView.findViewById(R.id.eventType)
            downloadView = itemView.findViewById(R.id.eventDownload)
            cardView = itemView.findViewById(R.id.cardView)
        }
    }

    private var itemClickListener: ItemClickListener? = null

    fun setCommonOnItemClickListener(listener: ItemClickListener?) {
        this.itemClickListener = listener
    }

    fun setEvents(videoEvents: List<VideoEvent>?) {
        this.events = videoEvents
        notifyDataSetChanged()
    }

    fun setSelectedPosition(pos: Int) {
        this.selectedPosition = pos
        // Every row is notified, because the old selected index is not kept. This needs events to
        // be set, since the list is dereferenced with !!.
        for (i in events!!.indices) {
            notifyItemChanged(i, "showEventDownload")
        }
    }

    override fun onBindViewHolder(holder: VideoEventViewHolder, position: Int) {
        // Private events keep their row but hide the card view. Time, logo and type are still
        // bound below.
        if (events!![position].isPrivateEvent) {
            holder.cardView.setVisibility(View.GONE)
        } else {
            holder.cardView.setVisibility(View.VISIBLE)
        }
        // Start time is shown as 24-hour hours:minutes:seconds, for example 14:05:09.
        holder.timeView.setText(
            VideoLineDateUtils.long2StringTime(
                events!![position].startTimeMillis, "HH:mm:ss"
            )
        )
        holder.logoView.setImageResource(events!![position].eventType.getEventLogo(context))
        holder.typeView.setText(events!![position].eventType.getEventDescUseRecyclerView(context))

        if (selectedPosition == position) {
            // The selected row gets the rounded-corner drawable and the others get a flat gray
            // color. The payload bind repeats this branch, so both places must change together.
            holder.contentLayout.setBackground(
                context.getResources().getDrawableForDensity(
                    R.drawable.corners_shape_playback_select_6, 0, null
                )
            )
        } else {
            holder.contentLayout.setBackgroundColor(
                context.getResources().getColor(R.color.simcam_gray_bg_color, null)
            )
        }

        holder.itemView.setOnClickListener(View.OnClickListener { view: View? ->
            this.onItemClick(position, view)
        })
        holder.downloadView.setOnClickListener(View.OnClickListener { view: View? ->
            this.onDownloadClick(position, view)
        })
    }

    private fun onItemClick(position: Int, view: View?) {
        if (this.itemClickListener != null) {
            this.itemClickListener!!.onItemClick(view, position, events!![position])
        }
    }

    /**
     * Sends the listener exactly the same arguments as a row tap, so the receiver can tell the two
     * apart only by the view passed in.
     */
    private fun onDownloadClick(position: Int, view: View?) {
        if (this.itemClickListener != null) {
            this.itemClickListener!!.onItemClick(view, position, events!![position])
        }
    }


    override fun onBindViewHolder(
        holder: VideoEventViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // An empty payload list means a full bind, and the super call routes it to the
        // two-argument onBindViewHolder. Any non-empty payload, whatever its value, only refreshes
        // the selection background.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (selectedPosition == position) {
                holder.contentLayout.setBackground(
                    context.getResources().getDrawableForDensity(
                        R.drawable.corners_shape_playback_select_6,
                        0,
                        null
                    )
                )
            } else {
                holder.contentLayout.setBackgroundColor(
                    context.getResources().getColor(R.color.simcam_gray_bg_color, null)
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoEventViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.playback_item, parent, false)
        return VideoEventViewHolder(view)
    }


    override fun getItemCount(): Int {
        return if (events == null) 0 else events!!.size
    }
}
