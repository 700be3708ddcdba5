/*
 * Binds one row per SelsaRiaConnectBean from a Bluetooth scan: the device name, an icon for scale
 * or height-meter names, and a connection status label with its colour. Each row is built only
 * from the bean's scanResult device and its connectStatus.
 */
package com.bridarex.device.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bridarex.device.R
import com.bridarex.reminder.bean.SelsaRiaConnectBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelsaRiaDeviceAdapter(list: MutableList<SelsaRiaConnectBean>) : BaseQuickAdapter<SelsaRiaConnectBean, BaseViewHolder>(R.layout.item_selsaria, list) {
    override fun convert(viewHolder: BaseViewHolder, scanResult: SelsaRiaConnectBean) {
        val deviceType = viewHolder.getView(R.id.deviceType) as ImageView
        val scanDeviceName = viewHolder.getView(R.id.tv_wifi_name) as TextView
        val selsaRiaStatus = viewHolder.getView(R.id.tv_wifi_detail) as TextView
        // scanResult must be non-null, and a device with no name is shown with the unknown-device
        // string.
        val bluetoothDevice = scanResult.scanResult!!.device
        val status = scanResult.connectStatus
        val deviceName = bluetoothDevice.name ?: mContext.resources.getString(R.string.blue_wifi_unknown)
        if (!TextUtils.isEmpty(deviceName)) {
            // Names containing SC-AI10 get the weight icon and names containing SC-AI11 get the
            // height icon; any other name hides the icon.
            if (deviceName.contains("SC-AI10")) {//体重秤
                deviceType.visibility = View.VISIBLE
                deviceType.background = mContext.resources.getDrawableForDensity(R.drawable.connect_weight, 0, null)
            } else if (deviceName.contains("SC-AI11")) {//身高仪
                deviceType.visibility = View.VISIBLE
                deviceType.background = mContext.resources.getDrawableForDensity(R.drawable.connect_height, 0, null)
            } else {
                deviceType.visibility = View.GONE
            }
        } else {
            deviceType.visibility = View.GONE
        }
        scanDeviceName.text = deviceName

        // Status 0 shows the connect label in the agreement colour, while 1 shows connecting and 2
        // shows connected, both in gray. Any other value sets neither text nor colour, so the row
        // keeps what it last showed.
        when (status) {
            0 -> {
                selsaRiaStatus.text = mContext.getString(R.string.blue_wifi_connect)
                selsaRiaStatus.setTextColor(mContext.resources.getColor(R.color.login_agreement_textr_color, null))
            }
            1 -> {
                selsaRiaStatus.text = mContext.getString(R.string.blue_wifi_connecting)
                selsaRiaStatus.setTextColor(mContext.resources.getColor(R.color.basis_gray, null))
            }
            2 -> {
                selsaRiaStatus.text = mContext.getString(R.string.blue_wifi_connected)
                selsaRiaStatus.setTextColor(mContext.resources.getColor(R.color.basis_gray, null))
            }
        }


    }
}
