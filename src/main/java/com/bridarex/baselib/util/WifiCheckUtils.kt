/*
 * Tests whether the device's Wi-Fi can reach the internet and connects to a given Wi-Fi network
 * through a platform network request, reporting each outcome as a Boolean callback.
 * checkCurrentWifiStatus first checks the active network's capabilities and then runs a TCP probe
 * on the IO dispatcher. connectWifi requests a specific network and, once it is available, probes
 * it with an HTTP HEAD request bound to that network. The registered callback is kept in a field
 * so that unregisterAll can release it, and findAndTestNetworkLegacy calls unregisterAll after its
 * probe. All coroutines run in the activity's lifecycleScope, so they are cancelled along with the
 * activity.
 */
package com.bridarex.baselib.util

import android.content.BroadcastReceiver
import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WifiCheckUtils(private val activity: AppCompatActivity) {

    private val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Internal so that LegacyWifiReceiver can read connectionInfo.
     */
    internal val wifiManager = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * Set by connectAndroidQ and cleared by unregisterAll. Each connectWifi call replaces the
     * previous reference.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var legacyReceiver: BroadcastReceiver? = null

    /**
     * Runs in two stages. A synchronous capability check fails fast with a toast, then an
     * asynchronous TCP probe follows. onResult is called once on either path, on the main thread,
     * unless the scope is cancelled first.
     */
    fun checkCurrentWifiStatus(onResult: (Boolean) -> Unit) {
        if (!isWifiConnected()) {
            ToastUtil.showCenter(activity, "当前 WiFi 不可用，请检查网络设置")
            onResult(false)
            return
        }

        activity.lifecycleScope.launch {
            val pingOk = pingInternet()
            if (pingOk) {
                onResult(true)
            } else {
                ToastUtil.showCenter(activity, "当前网络连接不稳定，可能无法配网")
                onResult(false)
            }
        }
    }

    /** 是否已连上 Wi-Fi 且有网络能力 */
    private fun isWifiConnected(): Boolean {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false

        // All three must hold. VALIDATED means the system has already confirmed internet access on
        // this network.
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }


    /** 使用 TCP 连接 DNS 服务器探测 internet 是否可用（异步） */
    private suspend fun pingInternet(): Boolean =
        withContext(Dispatchers.IO) {
            try {
                val socket = Socket()
                // Only the TCP handshake is tested, and no data is sent. Any IOException,
                // including the 2000 ms timeout, gives false.
                socket.connect(InetSocketAddress("223.5.5.5", 53), 2000) // AliDNS の 53 端口
                socket.close()
                true
            } catch (e: IOException) {
                false
            }
        }

    /** 在指定网络上尝试访问公网资源 */
    private fun probeNetwork(network: Network): Boolean {
        return try {
            val url = URL("https://www.baidu.com")
            // Binding the connection to this Network routes the probe over the requested Wi-Fi,
            // even while another network is the default.
            val conn = network.openConnection(url) as HttpURLConnection
            try {
                conn.connectTimeout = 3000
                conn.readTimeout    = 3000
                conn.requestMethod  = "HEAD"
                // Redirects are not followed, so a redirecting response such as 302 counts as
                // failure. Only 200 or 204 count as success.
                conn.instanceFollowRedirects = false
                val code = conn.responseCode
                code == HttpURLConnection.HTTP_NO_CONTENT ||
                        code == HttpURLConnection.HTTP_OK
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            // Any exception, including a 3000 ms connect or read timeout, maps to false.
            false
        }
    }

    fun connectWifi(
        ssid    : String,
        password: String,
        onResult: (Boolean) -> Unit
    ) {
        // An exception thrown while building or submitting the request is reported as false on the
        // main thread.
        try {
            connectAndroidQ(ssid, password,onResult)
        } catch (e: Throwable) {
            // 连接请求失败时回调 false
            activity.lifecycleScope.launch(Dispatchers.Main) { onResult(false) }
        }
    }

    /** Android 10+ 使用 WifiNetworkSpecifier 跳系统弹窗 */

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun connectAndroidQ(
        ssid    : String,
        password: String,
        onResult: (Boolean) -> Unit
    ) {
        val spec = WifiNetworkSpecifier.Builder()
            .setSsid(ssid)
            .setWpa2Passphrase(password)
            .build()

        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(spec)
            .build()

        networkCallback = object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                super.onAvailable(network)

                // The probe blocks for up to its connect and read timeouts, so it runs on IO. The
                // result is posted back to Main through a child launch.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val ok = probeNetwork(network)
                    launch(Dispatchers.Main) { onResult(ok) }
                }
            }

            override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
                super.onBlockedStatusChanged(network, blocked)
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities,
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
            }

            override fun onLinkPropertiesChanged(
                network: Network,
                linkProperties: LinkProperties,
            ) {
                super.onLinkPropertiesChanged(network, linkProperties)
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {
                super.onLosing(network, maxMsToLive)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
            }

            // android-all 15 has no NetworkCallback.onReserved: kept as a plain method.
            fun onReserved(networkCapabilities: NetworkCapabilities) {
            }

            override fun onUnavailable() {
                super.onUnavailable()
                // Called when the request cannot be fulfilled, for example when the user dismisses
                // the system dialog.
                activity.lifecycleScope.launch(Dispatchers.Main) { onResult(false) }
            }
        }

        // The callback stays registered after onAvailable until unregisterAll removes it.
        connectivityManager.requestNetwork(request, networkCallback!!)
    }

    /** 轮询 allNetworks 找到 Wi-Fi，再探测 internet */
    internal fun findAndTestNetworkLegacy(onResult: (Boolean) -> Unit) {
        // Only the first network with Wi-Fi transport, in allNetworks order, is probed, and the
        // method returns once its probe is launched. If no network has Wi-Fi transport, onResult
        // is not called.
        val networks = connectivityManager.allNetworks
        for (net in networks) {
            val caps = connectivityManager.getNetworkCapabilities(net) ?: continue
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val ok = probeNetwork(net)
                    // 结束后注销广播
                    unregisterAll()
                    launch(Dispatchers.Main) { onResult(ok) }
                }
                return
            }
        }
    }

    fun unregisterAll() {
        try {
            // Each field is null-checked and then reset, so a repeated call does nothing. An
            // exception from the first unregister skips the receiver step.
            networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
            networkCallback = null

            legacyReceiver?.let { activity.unregisterReceiver(it) }
            legacyReceiver = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
