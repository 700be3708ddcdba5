/*
 * Base row holder that looks up time, chart and setting views once per holder. Subclasses add
 * their own views, and these initializers run before theirs.
 */
package lanrolio

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.feed_diary.R

open class RecordViewHolder(view:View) : RecyclerView.ViewHolder(view) {

    /**
     * findViewById results go into non-null properties, so a layout missing any of these ids
     * throws during construction.
     */
    val timeView: TextView = view.findViewById<TextView>(R.id.timeView)
    val chartView: TextView = view.findViewById<TextView>(R.id.chartView)
    val settingView: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.settingView)
}
