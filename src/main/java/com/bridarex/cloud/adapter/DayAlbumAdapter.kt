/*
 * Binds each DayAlbum to a CloudDayView and passes two flags shared by the whole adapter,
 * selectMode and allChecked, into every row. Changing either flag rebinds all rows. Item clicks
 * are converted to a flat position for onItemClick, and check changes call onItemChecked with no
 * argument.
 */
package com.bridarex.cloud.adapter

import android.annotation.SuppressLint
import com.bridarex.cloud.R
import com.bridarex.cloud.data.DayAlbum
import com.bridarex.cloud.view.CloudDayView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DayAlbumAdapter(
    data: ArrayList<DayAlbum>,
    private val onItemClick: (Int) -> Unit,
    private val onItemChecked: () -> Unit
) :
    BaseQuickAdapter<DayAlbum, BaseViewHolder>(
        R.layout.cloud_adapter_day, data
    ) {
    private var selectMode: Boolean = false
    private var allChecked: Boolean = false


    @SuppressLint("NotifyDataSetChanged")
    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        this.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAllChecked(checked: Boolean) {
        // Not reset by setSelectMode, so the last value is passed again to every row on the next
        // bind.
        this.allChecked = checked
        this.notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: DayAlbum) {
        val cloudDayView = helper.itemView.findViewById<CloudDayView>(R.id.cloudDayView)

        // Example: row index 2, column 1 gives 2 * 3 + 1 = 7.
        cloudDayView.setOnItemClickListener {
            // Each row holds three items; map row and column to a flat position.
            onItemClick(
                item.index * 3 + it
            )
        }
        cloudDayView.setOnItemCheckedListener {
            onItemChecked()
        }
        // Receives both flags on each bind, so a row reflects the current mode whenever it is
        // recycled.
        cloudDayView.setData(
            item.index, item.info,
            selectMode,
            allChecked
        )
    }

}
