/*
 * Reuses the generic Bluetooth scan screen with its own default name filter, and opens the Wi‑Fi
 * setup screen whenever loading is hidden.
 */
package com.bridarex.smart_frame.activity

import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.device.activity.BlueScanActivity

class FenriTecBlueScanActivity : BlueScanActivity() {

    override fun hideLoading() {
        super.hideLoading()
        ActivityNavigator.startActivity(this, FenriTecConfigWifiActivity::class.java, null)
    }

    override fun getDefaultFilter(): Pair<String, Boolean> {
        return "HM EInk-" to false
    }
}
