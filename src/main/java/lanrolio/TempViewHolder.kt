/*
 * Row holder that caches one temperature text on top of RecordViewHolder's views.
 */
package lanrolio

import android.view.View
import android.widget.TextView
import com.bridarex.feed_diary.R

class TempViewHolder(view: View) : RecordViewHolder(view) {
    val tempView: TextView = view.findViewById<TextView>(R.id.tempView)
}
