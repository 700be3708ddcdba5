package apconnect

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import androidx.appcompat.app.AppCompatActivity
import app.wifi.WifiCallback
import com.bridarex.wifi.broadcast.WifiBroadcastReceiver
import wifi.scan.WifiScanner

/**
 * Finds and joins a device's hotspot: scans (results and connection changes reach the callback
 * through WifiBroadcastReceiver), connects to a named network and tells whether the phone is on it.
 */
@Suppress("DEPRECATION")
class ApConnectManager(context: Context, callback: WifiCallback) : WifiScanner {
    private val appContext = context.applicationContext
    private val wifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val receiver = WifiBroadcastReceiver(this, callback)
    private var scans = 0
    private var registered = false
    private var targetSsid: String? = null

    init {
        restart()
    }

    /** Registers for scan results and connection changes (again after stop) and starts a scan. */
    fun restart() {
        if (!registered) {
            val filter = IntentFilter()
            filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            appContext.registerReceiver(receiver, filter)
            registered = true
        }
        scans++
        wifiManager.startScan()
    }

    /** Joins the network named ssid if the scan saw it (open when password is empty). */
    @SuppressLint("MissingPermission")
    fun connect(results: List<ScanResult>, ssid: String, password: String?, hidden: Boolean) {
        if (!hidden && results.none { it.SSID == ssid }) return
        targetSsid = ssid
        val config = WifiConfiguration()
        config.SSID = "\"" + ssid + "\""
        config.hiddenSSID = hidden
        if (password.isNullOrEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        } else {
            config.preSharedKey = "\"" + password + "\""
        }
        val id = wifiManager.addNetwork(config)
        if (id != -1) {
            wifiManager.disconnect()
            wifiManager.enableNetwork(id, true)
            wifiManager.reconnect()
        }
    }

    /** Whether the connection info names the network connect() last joined. */
    fun isConnectedTo(info: WifiInfo?): Boolean {
        val ssid = info?.ssid?.replace("\"", "") ?: return false
        return targetSsid != null && ssid == targetSsid
    }

    /** Stops listening (a later restart listens again). */
    fun stop() {
        if (registered) {
            appContext.unregisterReceiver(receiver)
            registered = false
        }
    }

    override fun release() {
        stop()
        targetSsid = null
    }

    override fun getState(): Int = scans

    override fun bindActivity(activity: AppCompatActivity) {
    }

    @SuppressLint("MissingPermission")
    override fun scanResults(context: Context): List<ScanResult> = wifiManager.scanResults ?: emptyList()
}
