/*
 * Binds one row per StatisticsData entry: type as the title, number as a count ending in 次, and
 * value ending in ml.
 */
package app.diary.adapter

import android.widget.TextView
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.data.StatisticsData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class StatisticsAdapter(info: List<StatisticsData>) :
    BaseQuickAdapter<StatisticsData, BaseViewHolder>(
        R.layout.diary_adapter_statistics_show, info

    ) {
    override fun convert(helper: BaseViewHolder, item: StatisticsData) {
        val title = helper.itemView.findViewById<TextView>(R.id.showTitle)
        val times = helper.itemView.findViewById<TextView>(R.id.showTimes)
        val statistics = helper.itemView.findViewById<TextView>(R.id.showStatistics)
        title.text = item.type
        // Both suffixes are fixed strings, so every entry shows 次 and ml whatever its type is.
        times.text = "${item.number}次"
        statistics.text = "${item.value}ml"
    }
}
