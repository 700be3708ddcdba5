/*
 * Row holder that caches one plan text on top of RecordViewHolder's views.
 */
package lanrolio

import android.view.View
import android.widget.TextView
import com.bridarex.feed_diary.R

class PlanViewHolder(view: View) : RecordViewHolder(view) {
    val planView: TextView = view.findViewById<TextView>(R.id.planView)
}
