/*
 * Shows one statistics tile per event type, with a count and total, and lets tiles be toggled as a
 * multi-selection. Selection lives in selectedTypes, keyed by type string rather than position, so
 * it survives reordering. toggleSelected changes it and redraws every tile, and convert reads it
 * to pick colours and background. updateData prunes it when the list is replaced, and
 * joinSelectedTypes turns it into a comma-separated string.
 */
package app.diary.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.widget.RelativeLayout
import android.widget.TextView
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.data.Manager
import com.bridarex.feed_diary.data.StatisticsData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 事件类型
 */
class EventTypeAdapter(info: List<StatisticsData>): BaseQuickAdapter<StatisticsData, BaseViewHolder>(R.layout.diary_adapter_event_type, info) {

    /**
     * true means selected, and false appears after a second toggle. A missing key also counts as
     * unselected.
     */
    val selectedTypes = HashMap<String, Boolean>()

    override fun convert(helper: BaseViewHolder, item: StatisticsData) {
        val parentLayout = helper.itemView.findViewById<RelativeLayout>(R.id.parentLayout)
        val eventNameView = helper.itemView.findViewById<TextView>(R.id.eventNameView)
        val eventStatisticsView = helper.itemView.findViewById<TextView>(R.id.eventStatisticsView)
        val eventInfo = Manager.getStatisticsNameByType(item.type)
        // When value is 0 or less, the name shows without a count and the second line shows only
        // the count.
        if(item.value > 0) {
            eventNameView.text = "${eventInfo?.first}${item.number}次"
            if(item.type == "Breastfeeding" || item.type == "Sleep"){
                // Breastfeeding and Sleep values are minutes. For 135 the text is "共", then 2 with
                // the hour unit, then 15 with the minute unit. For 120 the minute part is left
                // out.
                val minute = item.value % 60
                val hour = item.value / 60
                val totalStr = StringBuilder()
                totalStr.append("共")
                if(hour > 0) {
                    totalStr.append(hour)
                    totalStr.append(context.getResources().getString(R.string.time_unit_hour))
                }
                if(minute > 0) {
                    totalStr.append(minute)
                    totalStr.append(context.getResources().getString(R.string.time_unit_minute))
                }
                eventStatisticsView.text = totalStr
            } else {
                // Other types take their unit from the second element of the pair Manager returns.
                eventStatisticsView.text = "共${item.value}${eventInfo?.second}"
            }
        } else {
            eventNameView.text = eventInfo?.first
            eventStatisticsView.text = "共${item.number}次"
        }

        // Comparing with true treats both false and missing entries as unselected.
        if (this.selectedTypes.get(item.type) == true) {
            eventNameView.setTextColor(context.getColor(R.color.white))
            eventStatisticsView.setTextColor(context.getColor(R.color.white))
            parentLayout.setBackground(context.getResources().getDrawableForDensity(R.drawable.event_type_select_shape, 0, null as Resources.Theme?))
        } else {
            eventNameView.setTextColor(context.getColor(R.color.parenting_content_color))
            eventStatisticsView.setTextColor(context.getColor(R.color.main_text_color))
            parentLayout.setBackground(context.getResources().getDrawableForDensity(R.drawable.event_type_shape, 0, null as Resources.Theme?))
        }
    }

    /**
     * Returns the selected types joined by commas, in HashMap iteration order, not selection
     * order. For example, {A=true, mData=false, C=true} gives "A,C" or "C,A". If nothing is selected,
     * the result is "".
     */
    fun joinSelectedTypes(): String {
        val types = StringBuilder("")
        val entries = this.selectedTypes.entries
        for (entry in entries) {
            val key = entry.key
            if (entry.value) {
                types.append(key)
                types.append(",")
            }
        }
        if (types.contains(",")) {
            types.deleteCharAt(types.lastIndexOf(","))
        }
        return types.toString()
    }

    /**
     * With resetSelected, all selections are cleared. Otherwise only selections whose type is
     * still in data survive. The new list is then handed to setNewData.
     */
    fun updateData(data: List<StatisticsData>, resetSelected: Boolean) {
        if (resetSelected) {
            this.selectedTypes.clear()
        } else {
            // Removing through the iterator avoids a ConcurrentModificationException while walking
            // the map. A key is kept if any item in data has the same type.
            val iterator = this.selectedTypes.entries.iterator()
            while (iterator.hasNext()) {
                val key = iterator.next().key
                var isContain = false
                for (i in data) {
                    if (i.type == key) {
                        isContain = true
                    }
                }
                if (!isContain) {
                    iterator.remove()
                }
            }
        }

        // setNewData runs after pruning, so the redraw it triggers already sees the final
        // selection.
        this.setNewData(data)
    }

    /**
     * 修改当前数据勾选状态
     * @param position Int
     */
    @SuppressLint("NotifyDataSetChanged")
    fun toggleSelected(position: Int) {
        val item = data.get(position)
        // The first toggle of a type stores true, and later toggles flip the stored value. A type
        // is never removed here, only set to false.
        if (this.selectedTypes.get(item.type) == null) {
            this.selectedTypes.put(item.type, true)
        } else {
            this.selectedTypes.put(item.type, !this.selectedTypes.get(item.type)!!)
        }
        // Only one tile changes, but the whole list is redrawn.
        this.notifyDataSetChanged()
    }
}
