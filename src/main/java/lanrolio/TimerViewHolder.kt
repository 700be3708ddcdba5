/*
 * Row holder that caches total, left and right time texts and a remark, on top of
 * RecordViewHolder's time, chart and setting views.
 */
package lanrolio

import android.view.View
import android.widget.TextView
import com.bridarex.feed_diary.R

class TimerViewHolder(view: View): RecordViewHolder(view) {
    val totalTimeView: TextView = view.findViewById<TextView>(R.id.totalTimeView)
    val leftTimeView: TextView = view.findViewById<TextView>(R.id.leftTimeView)
    val rightTimeView: TextView = view.findViewById<TextView>(R.id.rightTimeView)
    val remarkView: TextView = view.findViewById<TextView>(R.id.remarkView)
}
