/*
 * Picks the shared Bluetooth scan screen's default filter from the launching intent's device type.
 * When loading ends, it passes that device type and the FLAG_AROUT value on to the Wi-Fi
 * configuration screen.
 */
package com.bridarex.baby2plus.activity

import android.os.Bundle
import com.bridarex.baby2plus.R
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.activity.BlueScanActivity

class Baby2PlusBlueScanActivity : BlueScanActivity() {
    var deviceType = 336
    var flagAround = "338"

    /**
     * Also stores the extras so hideLoading can forward them. Only 336 selects the first name with
     * true; any other device type gets the second name with false.
     */
    override fun getDefaultFilter(): Pair<String, Boolean> {
        deviceType = intent.getIntExtra("deviceType", 336)
        flagAround = intent.getStringExtra("FLAG_AROUT") ?: "338"
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        return if (deviceType == 336) {
            "Baby2Plus_SC-AI18" to true
        } else {
            "hmbb-2" to false
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        val bundle = Bundle()
        bundle.putInt("deviceType", deviceType)
        bundle.putString("FLAG_AROUT", flagAround)
        ActivityUtils.startActivity(
            this@Baby2PlusBlueScanActivity,
            Baby2PlusConfigWifiActivity::class.java,
            bundle
        )
    }
}
