package com.bridarex.cloud.adapter

import android.annotation.SuppressLint
import com.bridarex.cloud.R
import com.bridarex.cloud.data.DayAlbum
import com.bridarex.cloud.view.CloudDayView
import s5.b_2
import s5.c_2

class DayAlbumAdapter(
    data: ArrayList<DayAlbum>,
    private val onItemClick: (Int) -> Unit,
    private val onItemChecked: () -> Unit
) :
    b_2<DayAlbum, c_2>(
        R.layout.cloud_adapter_day, data
    ) {
    private var selectMode: Boolean = false
    private var allChecked: Boolean = false


    @SuppressLint("NotifyDataSetChanged")
    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        this.l()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAllChecked(checked: Boolean) {
        this.allChecked = checked
        this.l()
    }

    override fun Q(helper: c_2, item: DayAlbum) {
        val cloudDayView = helper.itemView.findViewById<CloudDayView>(R.id.cloudDayView)

        cloudDayView.setOnItemClickListener {
            // Each row holds three items; map row and column to a flat position.
            onItemClick(
                item.index * 3 + it
            )
        }
        // The check event carries no item, so the caller has to rescan the selection itself.
        cloudDayView.setOnItemCheckedListener {
            onItemChecked()
        }
        // Both flags are passed on every bind, so a setter change reaches all days at once.
        cloudDayView.setData(
            item.index, item.info,
            selectMode,
            allChecked
        )
    }

}
