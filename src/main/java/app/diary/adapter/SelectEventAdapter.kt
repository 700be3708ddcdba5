/*
 * Shows each EventRecordData as a text cell labelled with its detail, with its drawable drawn
 * above the text.
 */
package app.diary.adapter

import android.widget.TextView
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.data.EventRecordData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectEventAdapter(info: List<EventRecordData>): BaseQuickAdapter<EventRecordData, BaseViewHolder>(R.layout.diary_adapter_select_event, info) {

    override fun convert(helper: BaseViewHolder, item: EventRecordData) {

        val eventView: TextView = helper.itemView.findViewById(R.id.eventView)
        eventView.text = item.detail
        // A null drawable leaves the cell without an icon, which also clears any icon left on a
        // recycled view.
        eventView.setCompoundDrawablesWithIntrinsicBounds(null, item.drawable, null, null)
    }
}
