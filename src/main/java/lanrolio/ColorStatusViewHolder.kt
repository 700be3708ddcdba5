/*
 * Row holder that caches color, status, volume and remark texts and a color card, alongside
 * RecordViewHolder's time, chart and setting views; the layout must contain every id, or
 * construction throws.
 */
package lanrolio

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bridarex.feed_diary.R

class ColorStatusViewHolder(view: View): RecordViewHolder(view) {
    val colorView: TextView = view.findViewById<TextView>(R.id.colorView)
    val statusView: TextView = view.findViewById<TextView>(R.id.statusView)
    val volumeView: TextView = view.findViewById<TextView>(R.id.volumeView)
    val remarkView: TextView = view.findViewById<TextView>(R.id.remarkView)
    val colorCardView: CardView = view.findViewById<CardView>(R.id.colorCardView)
}
