/*
 * Row holder for combined pee and poop records, with all views looked up once at construction
 * after RecordViewHolder's. Pee and poop each get their own status layout and a color text with a
 * color card. Only poop adds a volume text. One status text and one remark are shared, and every
 * id must exist in the layout.
 */
package lanrolio

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bridarex.feed_diary.R

class PeeAndPoopViewHolder(view: View) : RecordViewHolder(view) {
    val statusView: TextView = view.findViewById<TextView>(R.id.statusView)
    val peeColorView: TextView = view.findViewById<TextView>(R.id.peeColorView)
    val peeColorCardView: CardView = view.findViewById<CardView>(R.id.peeColorCardView)
    /**
     * The two section containers are kept so a binder can handle the pee and poop parts
     * separately.
     */
    val peeStatusLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.peeStatusLayout)
    val poopStatusLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.poopStatusLayout)
    val poopStatusView: TextView = view.findViewById<TextView>(R.id.poopStatusView)
    val poopColorView: TextView = view.findViewById<TextView>(R.id.poopColorView)
    val poopColorCardView: CardView = view.findViewById<CardView>(R.id.poopColorCardView)
    val poopVolumeView: TextView = view.findViewById<TextView>(R.id.poopVolumeView)
    val remarkView: TextView = view.findViewById<TextView>(R.id.remarkView)
}
