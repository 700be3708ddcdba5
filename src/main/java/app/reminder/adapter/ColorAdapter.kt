/*
 * Shows color swatches from a list of strings that each parse as an integer index, and
 * ReminderUtils paints each swatch by that index. A tap on a swatch passes the view, position and
 * color string to onItemClickListener. Callers swap the list and the selection through updateData,
 * which redraws every row. A null colors list gives zero rows.
 */
package app.reminder.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.reminder.R
import listener.ItemClickListener
import reminder.ReminderUtils

class ColorAdapter(private val context: Context, var colors: List<String>?, var selectedIndex: Int) :
    RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

    var onItemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.reminder_color_item, parent, false)
        return ColorViewHolder(view)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        // Each entry must parse with toInt, both here and in the selection check below, or binding
        // throws NumberFormatException.
        val color = colors!![position]

        ReminderUtils.applyColorByIndex(holder.colorView, color.toInt())
        holder.colorView.setOnClickListener { view: View? ->
            onItemClickListener?.onItemClick(view, position, colors!![position])
        }

        // The ring shows only when selectedIndex equals both the position and the entry's integer
        // value. For example, selectedIndex 2 lights row 2 only if colors[2] is "2".
        if (selectedIndex == position && selectedIndex == colors!![position].toInt()) {
            holder.backgroundView.visibility = View.VISIBLE
        } else {
            holder.backgroundView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return colors?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newColors: List<String>?, newSelectedIndex: Int) {
        this.colors = newColors
        this.selectedIndex = newSelectedIndex
        notifyDataSetChanged()
    }

    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val colorView: View
        val backgroundView: View

        init {
            backgroundView = itemView.findViewById(R.id.iv_color_bg)
            colorView = itemView.findViewById(R.id.iv_color)
        }
    }
}
