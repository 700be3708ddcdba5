/*
 * Lists plain text entries, such as song names, and highlights one of them, starting with the
 * first. updateItems replaces the list and the selection together and then redraws everything.
 * Each row reports its click through ItemClickListener, passing its position and text.
 */
package app.playback.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby2new.R
import listener.ItemClickListener

class PlayListAdapter(
    private val context: Context,
    var items: List<String>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: ItemClickListener? = null

    /**
     * Starts at 0, so the first entry is highlighted before any update; a value outside the list
     * highlights nothing.
     */
    var selectedPosition = 0

    fun updateItems(newItems: List<String>?, newSelected: Int) {
        items = newItems
        selectedPosition = newSelected
        // Row highlighting depends on selectedPosition in every row, so the whole list is redrawn
        // rather than only the rows that changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun setCommonOnItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val songHolder = holder as SongViewHolder

        // strip leading and trailing spaces and control characters
        songHolder.songNameView.text = items!![position].trim { it <= ' ' }

        // change colors/visibility for selection
        if (selectedPosition == position) {
            songHolder.songNameView.setTextColor(Color.parseColor("#4DD0D2"))
            songHolder.albumNameView.setTextColor(Color.parseColor("#4DD0D2"))
            songHolder.selectedIcon.visibility = View.VISIBLE
        } else {
            // Unselected rows must get both colours back and the icon hidden, because recycled
            // holders keep the styling of the row they last showed.
            songHolder.songNameView.setTextColor(Color.parseColor("#333333"))
            songHolder.albumNameView.setTextColor(Color.parseColor("#909090"))
            songHolder.selectedIcon.visibility = View.GONE
        }

        // The click passes the entry's text at the bind-time position, read from items at the
        // moment of the click.
        songHolder.itemView.setOnClickListener { view ->
            itemClickListener?.onItemClick(view, position, items!![position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.baby2new_default_play_item, parent, false)
        return SongViewHolder(itemView)
    }

    class SongViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val songNameView: TextView = itemView.findViewById(R.id.song_name)
        val albumNameView: TextView = itemView.findViewById(R.id.album_name)
        val selectedIcon: ImageView = itemView.findViewById(R.id.item_selected)
    }
}
