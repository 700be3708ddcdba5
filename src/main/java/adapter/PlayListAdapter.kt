/*
 * Lists track names as rows, colouring and marking the row at selectedPosition and forwarding row
 * clicks with their position and string. updateItems swaps the list and selection together, then
 * redraws every row.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.babyprotencent.R
import listener.ItemClickListener

class PlayListAdapter(
    private val context: Context,
    var items: List<String>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Defaults to 0, so the first row is marked until updateItems sets another position.
     */
    var selectedPosition = 0
    var commonOnItemClickListener: ItemClickListener? = null
    class PlayItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val songNameView: TextView = itemView.findViewById(R.id.song_name)
        val albumNameView: TextView = itemView.findViewById(R.id.album_name)
        val selectedIcon: ImageView = itemView.findViewById(R.id.item_selected)
    }

    fun updateItems(items: List<String>?, selectedPosition: Int) {
        this.items = items
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    /**
     * A null list counts as empty. Because of that, onBindViewHolder runs only while items is
     * non-null.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val playItemHolder = holder as PlayItemHolder
        // The trim drops leading and trailing characters up to and including space, so "  Song\n"
        // shows as "Song".
        playItemHolder.songNameView.text = items!![position].trim { it <= ' ' }
        if (selectedPosition == position) {
            playItemHolder.songNameView.setTextColor(Color.parseColor("#4DD0D2"))
            // albumNameView is only recoloured here and never given text by this adapter.
            playItemHolder.albumNameView.setTextColor(Color.parseColor("#4DD0D2"))

            playItemHolder.selectedIcon.visibility = View.VISIBLE
        } else {
            playItemHolder.songNameView.setTextColor(Color.parseColor("#333333"))
            playItemHolder.albumNameView.setTextColor(Color.parseColor("#909090"))
            playItemHolder.selectedIcon.visibility = View.GONE
        }

        // The listener captures the bind-time position. It stays correct because every change goes
        // through updateItems, which rebinds all rows.
        playItemHolder.itemView.setOnClickListener {
            commonOnItemClickListener?.onItemClick(
                it,
                position,
                items!![position]
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return PlayItemHolder(
            LayoutInflater.from(context).inflate(R.layout.babyprotencent_default_play_item, parent, false)
        )
    }
}
