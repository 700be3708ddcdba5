package com.bridarex.device.adapter

import android.widget.CheckBox
import com.bridarex.device.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BabyPlaybackEventAdapter(
    data: List<PlaybackFilterData>,
    private val onItemCheckedChange: (Int, Boolean) -> Unit
) : BaseQuickAdapter<PlaybackFilterData, BaseViewHolder>(R.layout.adapter_baby_playback_event, data) {

    override fun convert(helper: BaseViewHolder, item: PlaybackFilterData) {
        val eventCheckBox = helper.itemView.findViewById<CheckBox>(R.id.eventCheckBox).apply {
            text = item.event
            isChecked = item.isChecked
            // The index comes from helper.layoutPosition when the box changes. This adapter never
            // writes back to item.checked; the callback owner must do that.
            setOnCheckedChangeListener { buttonView, isChecked ->
                onItemCheckedChange(helper.layoutPosition, isChecked)
            }
        }
    }
}
