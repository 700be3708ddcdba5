/*
 * Row holder that caches a food name title, a food name and a remark text, on top of
 * RecordViewHolder's views.
 */
package lanrolio

import android.view.View
import android.widget.TextView
import com.bridarex.feed_diary.R

class FoodViewHolder(view: View) : RecordViewHolder(view) {
    val foodNameTitleView: TextView = view.findViewById<TextView>(R.id.foodNameTitleView)
    val foodNameView: TextView = view.findViewById<TextView>(R.id.foodNameView)
    val remarkView: TextView = view.findViewById<TextView>(R.id.remarkView)
}
