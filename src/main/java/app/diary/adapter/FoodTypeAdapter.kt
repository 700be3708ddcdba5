/*
 * Shows each string as the typeView text of a food-type row.
 */
package app.diary.adapter

import android.widget.TextView
import com.bridarex.feed_diary.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FoodTypeAdapter(info: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.diary_adapter_food_type, info) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The ?. chain means a null holder or a missing typeView skips binding instead of
        // throwing.
        holder?.itemView?.findViewById<TextView>(R.id.typeView)?.apply {
            text = item
        }
    }
}
