/*
 * Lists scanned Bluetooth devices with their connection status. Each row takes the device from the
 * bean's scan result, shows its name or a fallback string, picks a type icon from that name, and
 * maps connectStatus to a status label and color. MissingPermission is suppressed on convert
 * because reading the device name is a Bluetooth call that needs a runtime permission on newer
 * Android versions.
 */
package app.reminder.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bridarex.reminder.R
import com.bridarex.reminder.bean.SelsaRiaConnectBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelsaRiaDeviceAdapter(mData: MutableList<SelsaRiaConnectBean>) :
    BaseQuickAdapter<SelsaRiaConnectBean, BaseViewHolder>(R.layout.reminder_selsaria_item, mData) {

    @SuppressLint("MissingPermission")
    override fun convert(helper: BaseViewHolder, item: SelsaRiaConnectBean) {
        val deviceNameIcon = helper.getView<ImageView>(R.id.deviceType)
        val tvWifiName = helper.getView<TextView>(R.id.tv_wifi_name)
        val tvWifiDetail = helper.getView<TextView>(R.id.tv_wifi_detail)

        val device = item.scanResult.device
        val state = item.connectStatus

        var deviceName: String? = device.name
        // A null device name is replaced by the unknown-device string, so the title is never set
        // from a null.
        if (deviceName == null) {
            deviceName = mContext.resources.getString(R.string.reminder_blue_wifi_unknown)
        }
        val isInputRight = !TextUtils.isEmpty(deviceName)
        if (isInputRight) {
            // Names containing "SC-AI10" get the connect_weight icon and names containing
            // "SC-AI11" get the connect_height icon; any other name hides the icon.
            if (deviceName.contains("SC-AI10")) {
                deviceNameIcon.visibility = View.VISIBLE
                deviceNameIcon.background = mContext.resources.getDrawableForDensity(R.drawable.connect_weight, 0, null)
            } else if (deviceName.contains("SC-AI11")) {
                deviceNameIcon.visibility = View.VISIBLE
                deviceNameIcon.background = mContext.resources.getDrawableForDensity(R.drawable.connect_height, 0, null)
            } else{
                deviceNameIcon.visibility = View.GONE
            }
        } else {
            deviceNameIcon.visibility = View.GONE
        }
        tvWifiName.text = deviceName

        // Values 0, 1 and 2 pick the connect, connecting and connected strings, with 0 in the
        // connected-blue color and the other two in gray. Any other value leaves the previous text
        // and color in place.
        when (state) {
            0 -> {
                tvWifiDetail.text = mContext.getString(R.string.reminder_blue_wifi_connect)
                tvWifiDetail.setTextColor(mContext.resources.getColor(R.color.reminder_connected_blue, null))
            }
            1 -> {
                tvWifiDetail.text = mContext.getString(R.string.reminder_blue_wifi_connecting)
                tvWifiDetail.setTextColor(mContext.resources.getColor(R.color.basis_gray, null))
            }
            2 -> {
                tvWifiDetail.text = mContext.getString(R.string.reminder_blue_wifi_connected)
                tvWifiDetail.setTextColor(mContext.resources.getColor(R.color.basis_gray, null))
            }
        }
    }
}
