/*
 * Lists song names with the selected one highlighted, and reports taps to an ItemClickListener.
 * Each bind reads selectedPosition to choose the colors and the selection icon. updateData
 * replaces the list and the selection together and redraws all rows. Assigning selectedPosition
 * directly redraws nothing by itself.
 */
package app.adapter4

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import listener.ItemClickListener
import com.bridarex.baby4.R

class PlayListAdapter(private val mContext: Context, value: List<String>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var songs: List<String>? = null
    private var onItemClickListener: ItemClickListener? = null
    /**
     * It starts at 0, so the first song is highlighted before any updateData call. A value outside
     * the list highlights no row.
     */
    var selectedPosition = 0

    init {
        songs = value
    }

    /**
     * The list and the selection are both set before notifyDataSetChanged, so no row draws the new
     * list with the old selection.
     */
    fun updateData(value: List<String>?, selectedPosition: Int) {
        songs = value
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (songs != null) songs!!.size else 0
    }

    fun setCommonOnItemClickListener(onItemClickListener: ItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val playItemViewHolder = holder as PlayItemViewHolder
        // The trim predicate strips every leading and trailing character at or below a space,
        // control characters included. For example, "\tSong \n" becomes "Song".
        playItemViewHolder.songName.setText(songs!![position].trim { it <= ' ' })
        // Selected rows give the song and album names the same accent color and show the icon.
        // Other rows give them two separate colors and hide the icon. albumName's text is never
        // set here.
        if (selectedPosition == position) {
            playItemViewHolder.songName.setTextColor(Color.parseColor("#4DD0D2"))
            playItemViewHolder.albumName.setTextColor(Color.parseColor("#4DD0D2"))
            playItemViewHolder.selectedIcon.visibility = View.VISIBLE
        } else {
            playItemViewHolder.songName.setTextColor(Color.parseColor("#333333"))
            playItemViewHolder.albumName.setTextColor(Color.parseColor("#909090"))
            playItemViewHolder.selectedIcon.visibility = View.GONE
        }
        // position is captured at bind time, and songs is read when the click happens.
        playItemViewHolder.itemView.setOnClickListener { v ->
            onItemClickListener?.onItemClick(v, position, songs!![position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.baby4_default_play_item, parent, false)
        return PlayItemViewHolder(itemView)
    }

    class PlayItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val songName: TextView
        val albumName: TextView
        val selectedIcon: ImageView

        init {
            songName = itemView.findViewById(R.id.song_name)
            albumName = itemView.findViewById(R.id.album_name)
            selectedIcon = itemView.findViewById(R.id.item_selected)
        }
    }
}
