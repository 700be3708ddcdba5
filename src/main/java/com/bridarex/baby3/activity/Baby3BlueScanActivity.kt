/*
 * Customizes the shared Bluetooth scan screen for this device: the default filter is "hmbb-3" with
 * a false flag, and hiding the loading state opens Baby3ConfigWifiActivity with FLAG_AROUT set to
 * BABY3_TENCENT.
 */
package com.bridarex.baby3.activity

import android.os.Bundle
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.device.activity.BlueScanActivity

class Baby3BlueScanActivity : BlueScanActivity() {
    override fun hideLoading() {
        super.hideLoading()
        val bundle = Bundle()
        bundle.putString("FLAG_AROUT", "BABY3_TENCENT")
        ActivityUtils.startActivity(this@Baby3BlueScanActivity, Baby3ConfigWifiActivity::class.java, bundle)

    }

    override fun getDefaultFilter(): Pair<String, Boolean> {
        return Pair("hmbb-3", false)
    }
}
