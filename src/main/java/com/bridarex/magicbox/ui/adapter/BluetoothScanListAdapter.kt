package com.bridarex.magicbox.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.bridarex.magicbox.R
import device.bluetooth.BluetoothConnectData
import s5.b_2
import s5.c_2
import ui.ResourceUtils

/**
 * 蓝牙设备列表适配器
 */
@SuppressLint("MissingPermission")
class BluetoothScanListAdapter(list: MutableList<BluetoothConnectData>?) :
    b_2<BluetoothConnectData, c_2>(
        R.layout.magic_box_bluetooth_scan_item, list
    ) {

    override fun convert(holder: c_2?, item: BluetoothConnectData?) {
        if (holder == null || item == null) return

        val tvWifiName = holder.T(R.id.tv_wifi_name) as TextView
        val tvWifiDetail = holder.T(R.id.tv_wifi_detail) as TextView
        // The cast is to a nullable type, so a layout without dividerLine simply skips the
        // visibility change.
        val dividerLine = holder.T(R.id.dividerLine) as View?
        if (holder.j() == B.size - 1) {
            dividerLine?.setVisibility(View.GONE)
        } else {
            dividerLine?.setVisibility(View.VISIBLE)
        }


        // Only statuses 0, 1 and 2 set text and colour; any other value leaves both unchanged.
        // Connecting and connected share the grey colour.
        when (item.connectStatus) {
            0 -> {
                tvWifiDetail.text = ResourceUtils.getString4(R.string.blue_wifi_connect)
                tvWifiDetail.setTextColor(ResourceUtils.getColor(R.color.color_blue_3B6DF1))
            }

            1 -> {
                tvWifiDetail.text = ResourceUtils.getString4(R.string.blue_wifi_connecting)
                tvWifiDetail.setTextColor(ResourceUtils.getColor(R.color.basis_gray))
            }

            2 -> {
                tvWifiDetail.text = ResourceUtils.getString4(R.string.blue_wifi_connected)
                tvWifiDetail.setTextColor(ResourceUtils.getColor(R.color.basis_gray))
            }
        }

        // A missing scan result, device or name all fall back to the unknown label.
        tvWifiName.text = item.scanResult?.device?.name ?: ResourceUtils.getString4(R.string.common_unknown)
    }

}
