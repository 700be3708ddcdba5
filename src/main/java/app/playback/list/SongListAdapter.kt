/*
 * Shows a list of song name strings and highlights the row at selectedPosition with teal text and
 * a visible check icon. Row taps are forwarded with the song string to itemClickListener. setSongs
 * replaces the list and the selection together and redraws every row.
 */
package app.playback.list

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.agora.baby.R
import listener.ItemClickListener

// RecyclerView 的 Adapter
class SongListAdapter(val context: Context, var songs: List<String>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: ItemClickListener? = null
    /**
     * Starts at 0, so the first song is highlighted until setSongs supplies another index.
     */
    var selectedPosition = 0

    fun setSongs(songs: List<String>?, selectedPosition: Int) {
        this.songs = songs
        this.selectedPosition = selectedPosition
        // Both the list and the highlighted row may change, so every row is redrawn.
        notifyDataSetChanged()
    }

    // ViewHolder 类
    class SongViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val songNameView: TextView
        val albumNameView: TextView
        val selectedIconView: ImageView

        init {
            songNameView = itemView.findViewById(R.id.song_name)
            albumNameView = itemView.findViewById(R.id.album_name)
            selectedIconView = itemView.findViewById(R.id.item_selected)
        }
    }

    override fun getItemCount(): Int {
        return if (songs != null) songs!!.size else 0
    }

    fun setCommonOnItemClickListener(onItemClickListener: ItemClickListener?) {
        itemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val songHolder = holder as SongViewHolder
        val songName = songs!![position]
        // Trims characters at or below a space, e.g. "  Lullaby\n" shows as "Lullaby"; the list
        // keeps the untrimmed string, which the click passes on.
        songHolder.songNameView.text = songName.trim { it <= ' ' }
        if (selectedPosition == position) {
            songHolder.songNameView.setTextColor(Color.parseColor("#4DD0D2"))
            // albumNameView's text is never set here; only its colour follows the selection.
            songHolder.albumNameView.setTextColor(Color.parseColor("#4DD0D2"))
            songHolder.selectedIconView.visibility = View.VISIBLE
        } else {
            songHolder.songNameView.setTextColor(Color.parseColor("#333333"))
            songHolder.albumNameView.setTextColor(Color.parseColor("#909090"))
            songHolder.selectedIconView.visibility = View.GONE
        }
        songHolder.itemView.setOnClickListener { v: View? ->
            if (itemClickListener != null) {
                // position is the one captured at bind time, and the song is read from the current
                // list when the tap happens.
                itemClickListener!!.onItemClick(v, position, songs!![position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.agora_baby_default_play_item, parent, false)
        return SongViewHolder(view)
    }
}
