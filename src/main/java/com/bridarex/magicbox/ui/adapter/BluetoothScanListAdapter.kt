/*
 * Binds each scanned Bluetooth record to one row of the scan list. Each row shows the device name
 * and a connect status text whose wording and color follow connectStatus. Only the last row hides
 * its divider line.
 */
package com.bridarex.magicbox.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.bridarex.magicbox.R
import device.bluetooth.BluetoothConnectData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.baselib.util.ResourceUtils

/**
 * 蓝牙设备列表适配器
 */
@SuppressLint("MissingPermission")
class BluetoothScanListAdapter(list: MutableList<BluetoothConnectData>?) :
    BaseQuickAdapter<BluetoothConnectData, BaseViewHolder>(
        R.layout.magic_box_bluetooth_scan_item, list
    ) {

    override fun convert(holder: BaseViewHolder, item: BluetoothConnectData) {
        
        val tvWifiName = holder.getView(R.id.tv_wifi_name) as TextView
        val tvWifiDetail = holder.getView(R.id.tv_wifi_detail) as TextView
        val dividerLine = holder.getView(R.id.dividerLine) as View?
        if (holder.getAdapterPosition() == mData.size - 1) {
            dividerLine?.setVisibility(View.GONE)
        } else {
            dividerLine?.setVisibility(View.VISIBLE)
        }


        // connectStatus 0 shows the connect prompt in blue, and 1 and 2 show connecting and
        // connected in gray. Any other value leaves the text and color the view already had.
        when (item.connectStatus) {
            0 -> {
                tvWifiDetail.text = ResourceUtils.getStringById(R.string.blue_wifi_connect)
                tvWifiDetail.setTextColor(ResourceUtils.getColor(R.color.color_blue_3B6DF1))
            }

            1 -> {
                tvWifiDetail.text = ResourceUtils.getStringById(R.string.blue_wifi_connecting)
                tvWifiDetail.setTextColor(ResourceUtils.getColor(R.color.basis_gray))
            }

            2 -> {
                tvWifiDetail.text = ResourceUtils.getStringById(R.string.blue_wifi_connected)
                tvWifiDetail.setTextColor(ResourceUtils.getColor(R.color.basis_gray))
            }
        }

        // Uses the unknown string when the scan result, its device or the device name is null.
        tvWifiName.text = item.scanResult?.device?.name ?: ResourceUtils.getStringById(R.string.common_unknown)
    }

}
