/*
 * Row holder that caches one action text view on top of RecordViewHolder's views.
 */
package lanrolio

import android.view.View
import android.widget.TextView
import com.bridarex.feed_diary.R

class ActionViewHolder(view: View) : RecordViewHolder(view) {
    val actionView: TextView = view.findViewById<TextView>(R.id.actionDataView)
}
