/*
 * Narrows the inherited device scan to a fixed default name filter and opens
 * Baby4ConfigWifiActivity whenever loading is hidden.
 */
package com.bridarex.baby4.activity

import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.device.activity.BlueScanActivity

import kotlin.Pair

class Baby4BlueScanActivity: BlueScanActivity() {

    override fun getDefaultFilter(): Pair<String, Boolean> = Pair("HMBB SC-AI28", true)

    override fun hideLoading() {
        super.hideLoading()
        ActivityUtils.startActivity(this, Baby4ConfigWifiActivity::class.java, null)
    }
}
