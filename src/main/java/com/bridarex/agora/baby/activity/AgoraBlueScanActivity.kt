/*
 * Scans for Bluetooth devices with a name filter chosen from the "deviceType" intent extra, then
 * opens the Wi-Fi setup screen with that same type once loading is hidden.
 */
package com.bridarex.agora.baby.activity

import android.os.Bundle
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.device.activity.BlueScanActivity

class AgoraBlueScanActivity : BlueScanActivity() {

    private var deviceType = 337
    override fun hideLoading() {
        super.hideLoading()
        val bundle = Bundle()
        bundle.putInt("deviceType", deviceType)
        ActivityUtils.startActivity(this, AgoraConfigWifiActivity::class.java, bundle)
    }

    override fun getDefaultFilter(): Pair<String, Boolean> {
        // Overwrites the field, so hideLoading forwards the type read here. An absent extra gives
        // 337, and any unlisted type gets an empty name with true.
        deviceType = intent.getIntExtra("deviceType", 337)
        return when (deviceType) {
            336 -> {
                "Baby2Plus_SC-AI18" to true
            }

            337 -> {
                "HMBB SC-AI28" to true
            }

            338 -> {
                "hmbb-2" to false
            }

            else -> {
                "" to true
            }
        }
    }
}
