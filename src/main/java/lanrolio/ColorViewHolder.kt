/*
 * Row holder that caches color, volume and remark texts plus a color card, on top of
 * RecordViewHolder's time, chart and setting views.
 */
package lanrolio

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bridarex.feed_diary.R

class ColorViewHolder(view: View) : RecordViewHolder(view) {
    val colorView: TextView = view.findViewById<TextView>(R.id.colorView)
    val volumeView: TextView = view.findViewById<TextView>(R.id.volumeView)
    val remarkView: TextView = view.findViewById<TextView>(R.id.remarkView)
    val colorCardView: CardView = view.findViewById<CardView>(R.id.colorCardView)
}
