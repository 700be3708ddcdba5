/*
 * Bluetooth scan screen preset to a fixed device-name filter; whenever its loading ends it opens
 * the Wi-Fi configuration screen with a route flag in the launch bundle.
 */
package com.bridarex.babyprotencent.activity

import android.os.Bundle
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.device.activity.BlueScanActivity

class BabyProTencentBlueScanActivity : BlueScanActivity() {

    /**
     * The parent's hideLoading runs first, then the next screen is started.
     */
    override fun hideLoading() {
        super.hideLoading()
        val bundle = Bundle()
        bundle.putString("FLAG_AROUT", "BABYPRO_TENCENT")
        ActivityUtils.startActivity(
            this,
            BabyProTencentConfigWifiActivity::class.java,
            bundle
        )
    }

    override fun getDefaultFilter(): Pair<String, Boolean> {
        return Pair("Baby1Pro_SC-AI08", true)
    }
}
