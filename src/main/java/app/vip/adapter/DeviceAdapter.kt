/*
 * Fills each row of an account's device list with the device name and a logo chosen by device
 * type. AccountAdapter creates one of these for each account.
 */
package app.vip.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.vip.R
import com.bridarex.vip.data.DeviceData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DeviceAdapter(accountList: List<DeviceData>) : BaseQuickAdapter<DeviceData, BaseViewHolder>(R.layout.vip_adapter_device, accountList)
{

    override fun convert(helper: BaseViewHolder, item: DeviceData)
    {
        val deviceLogo = helper.itemView.findViewById<AppCompatImageView>(R.id.deviceLogo)
        val deviceTy = helper.itemView.findViewById<TextView>(R.id.deviceTypeName)
        deviceTy.text = item.deviceName
        // Types without a listed logo clear the background and return early, so a recycled row
        // never keeps the previous device's logo.
        val background = when (item.deviceType) {
            9, 38, 30, 31, 34, 336, 338 -> R.drawable.icon_vip_baby2
            33 -> R.drawable.icon_vip_baby3
            32 -> R.drawable.icon_vip_babypro
            37, 337 -> R.drawable.icon_vip_baby4
            else -> { deviceLogo.background = null; return }
        }
        // A density of 0 makes getDrawableForDensity use the current configuration's density, the
        // same as a plain getDrawable call.
        deviceLogo.background = mContext.resources.getDrawableForDensity(background, 0,null)
    }
}
