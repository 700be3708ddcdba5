/*
 * Row holder that caches separate height and weight texts on top of RecordViewHolder's views.
 */
package lanrolio

import android.view.View
import android.widget.TextView
import com.bridarex.feed_diary.R

class HeightWeightViewHolder(view: View): RecordViewHolder(view) {
    val heightView: TextView = view.findViewById<TextView>(R.id.heightView)
    val weightView: TextView = view.findViewById<TextView>(R.id.weightView)
}
