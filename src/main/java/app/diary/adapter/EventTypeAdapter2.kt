/*
 * Shows each event name with its icon at the start of the text.
 */
package app.diary.adapter

import android.widget.TextView
import com.bridarex.feed_diary.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class EventTypeAdapter2(info: List<Pair<String, Int>>) : BaseQuickAdapter<Pair<String, Int>, BaseViewHolder>(
    R.layout.diary_adapter_statistics_type,
    info
) {
    override fun convert(holder: BaseViewHolder, item:Pair<String,Int>) {
        holder?.itemView?.findViewById<TextView>(R.id.eventNameView)?.apply {
            text = item.first
            // item.second is read as a drawable resource id and placed in the start slot at its
            // intrinsic size. The top, end and bottom slots are left empty.
            setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawableForDensity(item.second,0,null), null, null, null)
        }
    }

}
