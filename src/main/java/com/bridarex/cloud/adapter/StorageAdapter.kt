/*
 * Shows storage grouped by year. Each year row holds a nested two-column grid of months, built by
 * the inner MonthAdapter. A tap on a month goes straight to the onItemClick callback passed to the
 * constructor, with that month's YearData.
 */
package com.bridarex.cloud.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.cloud.R
import com.bridarex.cloud.data.Year
import com.bridarex.cloud.data.YearData
import com.bridarex.cloud.view.CloudMonthView
import java.util.Locale
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class StorageAdapter(
    data: MutableList<Year>, private val onItemClick: (YearData) -> Unit
) : BaseQuickAdapter<Year, BaseViewHolder>(R.layout.cloud_adapter_storage, data) {

    override fun convert(helper: BaseViewHolder, item: Year) {
        val dateView = helper.itemView.findViewById<TextView>(R.id.dateView)
        val recyclerView = helper.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        dateView.text = item.date + "年"

        // A new layout manager and adapter are built on every bind, so a recycled row never shows
        // the months of the year it held before.
        val layoutManager = GridLayoutManager(mContext, 2)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        val adapter = MonthAdapter(item.info)
        // The position is the index within this year's nested list, so it indexes item.info
        // directly.
        adapter.setOnItemClickListener { _, _, position ->
            onItemClick.invoke(item.info[position])
        }
        recyclerView.adapter = adapter
    }

    inner class MonthAdapter(data: MutableList<YearData>) :
        BaseQuickAdapter<YearData, BaseViewHolder>(R.layout.cloud_adapter_file, data) {
        override fun convert(helper: BaseViewHolder, item: YearData) {
            val cloudMonthView = helper.itemView.findViewById<CloudMonthView>(R.id.cloudMonthView)
            val photoTitle = helper.itemView.findViewById<TextView>(R.id.photoTitle)
            val photoNumber = helper.itemView.findViewById<TextView>(R.id.photoNumber)
            // Takes the last dash-separated part and parses it as an integer to drop leading
            // zeros, so "x-05" shows as "5月"; a non-numeric part throws NumberFormatException.
            photoTitle.text = item.yearMonth.split("-").last().toInt().toString() + "月"
            photoNumber.text = String.format(
                Locale.getDefault(), mContext.getString(R.string.cloud_backup_title),
                item.imgCount.toString(),
                item.videoCount.toString()
            )
            cloudMonthView.setData(item.items)
        }
    }
}
