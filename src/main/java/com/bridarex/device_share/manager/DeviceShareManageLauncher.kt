/*
 * Opens the device-share management screen. It packs the device type, id and name into a Bundle
 * under the keys "deviceType", "deviceId" and "deviceName" and passes that Bundle to
 * ActivityUtils.startActivity.
 */
package com.bridarex.device_share.manager

import android.content.Context
import android.os.Bundle
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.device_share.activity.DeviceShareManageActivity

object DeviceShareManageLauncher {

    /**
     * 打开设备分享管理页面
     */
    fun openManage(context: Context, deviceType: Int, deviceId: String, deviceName: String) {
        val bundle = Bundle().apply {
            putInt("deviceType", deviceType)
            putString("deviceId", deviceId)
            putString("deviceName", deviceName)
        }
        ActivityUtils.startActivity(context, DeviceShareManageActivity::class.java, bundle)
    }
}
