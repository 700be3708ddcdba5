/*
 * Hosts the Wi-Fi setup step and picks one of two fragments based on the 5 GHz flag in its extras.
 * `start` packs the flag and device type into a bundle and launches this screen for a result.
 * `initView` reads the flag back and puts the chosen fragment into `frameLayout`, passing on the
 * same extras. Leaving through `finishIf` reports `RESULT_OK`.
 */
package com.bridarex.magicbox.ui.activity

import android.content.Intent
import android.os.Bundle
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.utils.SystemNavigator
import app.wificonfig.WifiConfig5gFragment
import app.wificonfig.WifiConfigNo5gFragment

/**
 * @Description: Wi-Fi 配置 根据 5G 开关选择 [WifiConfig5gFragment] / [WifiConfigNo5gFragment]
 */
class DevConfigWifiActivity: BaseMagicBoxActivity() {

    companion object {
        fun start(
            isSupport5GWifi: Boolean,
            deviceType: Int,
            activity: BaseMagicBoxActivity,
            activityCallback: ResultCallback
        ) {
            // These key strings must match the key read in `initView`, since the whole bundle is
            // also forwarded unchanged to whichever fragment is built.
            val bundle = Bundle().apply {
                putBoolean("isSupport5GWifi", isSupport5GWifi)
                putInt("deviceType", deviceType)
            }
            SystemNavigator.startActivityWithResult(bundle, DevConfigWifiActivity::class.java, activity, activityCallback)
        }
    }

    override fun getLayoutId(): Int = R.layout.dev_config_wifi_activity

    override fun initView() {
        super.initView()
        setImmersiveEnabled(true)
        // A missing bundle and a missing key both give false, so the non-5G fragment is shown by
        // default.
        val supports5g = intentExtras?.getBoolean("isSupport5GWifi", false) ?: false
        val fragment = if (supports5g) {
            WifiConfig5gFragment.newInstance(intentExtras)
        } else {
            WifiConfigNo5gFragment.newInstance(intentExtras)
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.frameLayout, fragment)
            .commit()
    }

    override fun initData() {

    }

    override fun finishIf(finishCurrentGroup: Boolean) {
        val intent = Intent()
        // The result intent carries no extras, so the caller only receives `RESULT_OK`.
        setResult(RESULT_OK,intent)
        super.finishIf(finishCurrentGroup)
    }
}
