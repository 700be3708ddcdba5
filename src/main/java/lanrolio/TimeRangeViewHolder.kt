/*
 * Row holder that caches total, start and end time texts and a remark, on top of
 * RecordViewHolder's time, chart and setting views.
 */
package lanrolio

import android.view.View
import android.widget.TextView
import com.bridarex.feed_diary.R

class TimeRangeViewHolder(view: View) : RecordViewHolder(view) {
    val totalTimeView: TextView = view.findViewById<TextView>(R.id.totalTimeView)
    val startTimeView: TextView = view.findViewById<TextView>(R.id.startTimeView)
    val endTimeView: TextView = view.findViewById<TextView>(R.id.endTimeView)
    val remarkView: TextView = view.findViewById<TextView>(R.id.remarkView)
}
