/*
 * Listens for Wi-Fi network-state broadcasts. When a network reports connected and the current
 * SSID, with its quotes removed, equals the target, it hands the callback to the legacy probe in
 * WifiCheckUtils.
 */
package com.bridarex.baselib.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.WifiManager

/** 旧设备监听 Wi Fi 广播 receiver */
class LegacyWifiReceiver(
        private val utils       : WifiCheckUtils,
        private val ssid        : String,
        private val onResult    : (Boolean) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        if (intent?.action == WifiManager.NETWORK_STATE_CHANGED_ACTION) {
            val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
            // connectionInfo wraps the SSID in double quotes, so "Home" becomes Home before the
            // comparison. When there is no match, nothing is called.
            if (info?.isConnected == true &&
                utils.wifiManager.connectionInfo.ssid.replace("\"", "") == ssid) {
                // 测试是否能上网
                utils.findAndTestNetworkLegacy(onResult)
            }
        }
    }
}
