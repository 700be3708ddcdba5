/*
 * Row holder that caches volume and remark texts on top of RecordViewHolder's views.
 */
package lanrolio

import android.view.View
import android.widget.TextView
import com.bridarex.feed_diary.R

class VolumeRemarkViewHolder(view: View) : RecordViewHolder(view) {
    val volumeView: TextView = view.findViewById<TextView>(R.id.volumeView)
    val remarkView: TextView = view.findViewById<TextView>(R.id.remarkView)
}
