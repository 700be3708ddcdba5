/*
 * Binds access-record rows, each showing the time and action on one line and the account below,
 * with a divider under every row but the last.
 */
package com.bridarex.device.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.bridarex.device.R
import com.bridarex.device.data.DeviceAccessData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DeviceAccessRecordsAdapter(data: MutableList<DeviceAccessData>) :
    BaseQuickAdapter<DeviceAccessData, BaseViewHolder>(R.layout.adapter_device_access_records_info, data) {

    override fun convert(helper: BaseViewHolder, item: DeviceAccessData) {

        val actionView = helper.itemView.findViewById<AppCompatTextView>(R.id.actionView)
        val accountView = helper.itemView.findViewById<AppCompatTextView>(R.id.accountView)
        val lineView = helper.itemView.findViewById<View>(R.id.lineView)
        val count = data.size
        // 设置状态
        if (helper.layoutPosition == (count - 1)) {
            lineView.setVisibility(View.INVISIBLE)
        } else {
            lineView.setVisibility(View.VISIBLE)
        }
        // Time and action are joined with one space, for example a time of "10:05" and an action
        // of "open" give "10:05 open".
        val content = item.time + " " + item.action
        actionView.text = "" + content
        accountView.text = item.account
    }
}
