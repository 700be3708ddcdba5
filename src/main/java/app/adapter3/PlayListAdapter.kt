/*
 * A RecyclerView adapter that shows a list of strings as song rows, with one selected row drawn in
 * highlight colors and an icon. updateItems replaces the list and the selection together and
 * redraws every row. onBindViewHolder styles each row from selectedPosition and forwards clicks,
 * with the row's position and string, to commonOnItemClickListener.
 */
package app.adapter3

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby3.R
import listener.ItemClickListener

class PlayListAdapter constructor(context: Context, items: List<String>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context

    /// 当前选中的下标
    private var selectedPosition = 0
    private var items: List<String>?
    var commonOnItemClickListener: ItemClickListener? = null
    /**
     * Both the content and the highlighted row can change here, so every row is redrawn rather
     * than only the old and new selection.
     */
    fun updateItems(items: List<String>?, position: Int) {
        this.items = items
        selectedPosition = position
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = LayoutInflater.from(context).inflate(R.layout.baby3_default_play_item, parent, false)
        return PlayViewHolder(layout)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val playHodler = holder as PlayViewHolder

        // Trimming drops every leading and trailing character with code at or below a space,
        // control characters included.
        playHodler.songName.setText(items!![position].trim { it <= ' ' })

        // 选中的样式设置
        if (selectedPosition == position)
        {
            playHodler.songName.setTextColor(Color.parseColor("#4DD0D2"))
            playHodler.albumName.setTextColor(Color.parseColor("#4DD0D2"))
            playHodler.selectedIcon.visibility = View.VISIBLE
        }
        else {
            // albumName only gets a color from this adapter; its text is never set here.
            playHodler.songName.setTextColor(Color.parseColor("#333333"))
            playHodler.albumName.setTextColor(Color.parseColor("#909090"))
            playHodler.selectedIcon.visibility = View.GONE
        }

        // 点击事件
        playHodler.itemView.setOnClickListener(View.OnClickListener { v: View ->
            if (commonOnItemClickListener != null) {
                // Passes the position captured at bind time together with that row's string.
                commonOnItemClickListener!!.onItemClick(v, position, items!![position])
            }
        })
    }

    /**
     * Holds the song name, album name and selected-icon views of one inflated row.
     */
    class PlayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var songName: TextView
        var albumName: TextView
        var selectedIcon: ImageView

        init {
            songName = view.findViewById(R.id.song_name)
            albumName = view.findViewById(R.id.album_name)
            selectedIcon = view.findViewById(R.id.item_selected)
        }
    }

    init {
        this.context = context
        this.items = items
    }

}
