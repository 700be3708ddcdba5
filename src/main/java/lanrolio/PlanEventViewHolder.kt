/*
 * Row holder that caches a plan text and an event title, on top of RecordViewHolder's views.
 */
package lanrolio

import android.view.View
import android.widget.TextView
import com.bridarex.feed_diary.R

class PlanEventViewHolder(view:View) : RecordViewHolder(view) {
    val planView: TextView = view.findViewById<TextView>(R.id.planView)
    val eventTitleView: TextView = view.findViewById<TextView>(R.id.eventTitle)
}
