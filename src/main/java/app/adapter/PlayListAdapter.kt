/*
 * Shows a list of strings as selectable rows. The row at selectedPosition is highlighted with an
 * accent color and a check icon, and taps report that row's string. updateItems replaces the list
 * and the selection together and redraws every row.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby2plus.R
import listener.ItemClickListener

/**
 * items and selectedPosition are public, but assigning them directly does not refresh the rows;
 * updateItems does. selectedPosition starts at 0, so the first row is highlighted until it is
 * changed.
 */
class PlayListAdapter(private val context: Context, var items: List<String>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 记录选中的 item 的位置
    var selectedPosition = 0

    // 列表单击事件监听
    private var clickListener: ItemClickListener? = null
    /**
     * Indexes items with the position captured at bind, so the list is expected to stay unchanged
     * between a bind and a tap unless the adapter is refreshed.
     */
    private fun onItemClick(position: Int, v: View) {
        if (null != clickListener) {
            clickListener!!.onItemClick(v, position, items!![position])
        }
    }

    // 更新数据
    fun updateItems(items: List<String>?, selectedPosition: Int) {
        this.items = items
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    fun setCommonOnItemClickListener(listener: ItemClickListener?) {
        clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.baby2plus_default_play_item, parent, false)
        return PlayViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PlayViewHolder
        // Trims characters at or below the space code at both ends, e.g. "  Lullaby\n" shows as
        // "Lullaby". A null list never reaches here, because getItemCount then returns 0.
        viewHolder.songName.text = items!![position].trim { it <= ' ' }

        // 是否为选中状态的交互
        if (selectedPosition == position) {
            // Both lines change color, but only songName gets its text from this adapter;
            // albumName keeps whatever the layout gives it.
            viewHolder.songName.setTextColor(Color.parseColor("#4DD0D2"))
            viewHolder.albumName.setTextColor(Color.parseColor("#4DD0D2"))
            viewHolder.selectedIcon.visibility = View.VISIBLE
        } else {
            viewHolder.songName.setTextColor(Color.parseColor("#333333"))
            viewHolder.albumName.setTextColor(Color.parseColor("#909090"))
            viewHolder.selectedIcon.visibility = View.GONE
        }
        // Taps report the position captured at this bind.
        viewHolder.itemView.setOnClickListener { onItemClick(position, it) }
    }

    class PlayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val songName: TextView = itemView.findViewById(R.id.song_name)
        val albumName: TextView = itemView.findViewById(R.id.album_name)
        val selectedIcon: ImageView = itemView.findViewById(R.id.item_selected)
    }
}
