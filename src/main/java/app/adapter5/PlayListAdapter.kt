/*
 * Shows a list of song names and highlights one of them as selected. updateSongs replaces the list
 * and the highlighted index together and rebinds every row. Each bind recolors the row and shows
 * or hides the check icon. A click reports the row's position and name to the ItemClickListener.
 */
package app.adapter5

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby2.R
import listener.ItemClickListener

class PlayListAdapter(
    private val context: Context,
    private var songs: List<String>?
) : RecyclerView.Adapter<PlayListAdapter.SongViewHolder>() {

    /**
     * Starts at 0, so the first song is highlighted until updateSongs sets another index. An
     * out-of-range value highlights no row.
     */
    private var selectedPosition = 0
    private var itemClickListener: ItemClickListener? = null

    fun updateSongs(songs: List<String>?, selectedPosition: Int) {
        this.songs = songs
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = songs?.size ?: 0

    fun setCommonOnItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.baby2_default_play_item, parent, false)
        return SongViewHolder(view)
    }

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        // songs is non-null here, because a null list gives an item count of 0 and no row is
        // bound. The trim removes leading and trailing spaces and control characters.
        holder.songNameView.text = songs!![position].trim { it <= ' ' }

        if (selectedPosition == position) {
            holder.songNameView.setTextColor(Color.parseColor("#4DD0D2"))
            // albumNameView is only recolored; this adapter never sets its text.
            holder.albumNameView.setTextColor(Color.parseColor("#4DD0D2"))
            holder.selectedIconView.visibility =
                View.VISIBLE
        } else {
            // Both text colors and the icon are reset here, so a recycled row that was highlighted
            // does not keep the highlight.
            holder.songNameView.setTextColor(Color.parseColor("#333333"))
            holder.albumNameView.setTextColor(Color.parseColor("#909090"))
            holder.selectedIconView.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(
                    it,
                    position,
                    songs!![position]
                )
            }
        }

    }

    class SongViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val songNameView: TextView = itemView.findViewById(R.id.song_name)
        val albumNameView: TextView = itemView.findViewById(R.id.album_name)
        val selectedIconView: ImageView = itemView.findViewById(R.id.item_selected)
    }


}
