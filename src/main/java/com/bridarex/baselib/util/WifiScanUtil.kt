/*
 * Decides whether to show a scanned Wi-Fi list or fall back to manual entry. handleWifiState lets
 * only the enabled state continue into checkGpsAndScan, which needs the GPS provider on before
 * requesting location permission; scanWifi then reads the latest scan results and passes them
 * through deduplicateScanResults to onShowWifiList. Most failed steps end in onManualInput, but
 * the GPS dialog's Ok button only opens location settings.
 */
package com.bridarex.baselib.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bridarex.baselib.R
import ui.permission.PermissionHelper

/** WiFi 扫描与 GPS 检查。 */
object WifiScanUtil {

    /**
     * 检查定位服务，未开启则弹窗；已开启则申请定位权限并扫描 WiFi。
     */
    fun checkGpsAndScan(
        activity: AppCompatActivity,
        onManualInput: () -> Unit,
        onShowWifiList: (List<ScanResult>) -> Unit
    ) {
        val locationManager = activity.applicationContext
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so network-based location alone counts as off.
        val gpsOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!gpsOpen) {
            // Ok only opens settings and does not rescan; dismissing the dialog without a button
            // calls neither callback.
            AlertDialog.Builder(activity)
                .setPositiveButton(R.string.Ok) { _, _ ->
                    openLocationSettings(activity)
                }
                .setNegativeButton(R.string.Cancel) { _, _ ->
                    onManualInput.invoke()
                }
                .setTitle(R.string.doorbell_prompt)
                .setMessage(R.string.doorbell_wifi_activity_open_gps_description)
                .show()
        } else {
            requestLocationPermission(activity, onManualInput, onShowWifiList)
        }
    }

    /** 按 SSID 去重并保留信号最强的一项，跳过 5GHz 网络 */
    fun deduplicateScanResults(destList: MutableList<ScanResult>): MutableList<ScanResult> {
        // Insertion order keeps each SSID at its first position even when a stronger result
        // replaces it.
        val tempMap = LinkedHashMap<String, ScanResult>(destList.size)
        for (scanResult in destList) {
            if (scanResult.SSID == null || scanResult.SSID.isEmpty()) {
                continue
            }
            val key = scanResult.SSID
            if (tempMap.containsKey(scanResult.SSID) && !CommonUtils.is5GHzFrequency(scanResult.frequency)) {
                // E.g. Home at -70 dBm then Home at -50 dBm keeps the -50 entry, since a higher
                // level is a stronger signal.
                if (scanResult.level > tempMap[scanResult.SSID]?.level ?: 0) {
                    tempMap[key] = scanResult
                }
            } else if (!CommonUtils.is5GHzFrequency(scanResult.frequency)) {
                tempMap[key] = scanResult
            }
        }
        // The caller's list is emptied and refilled in place, and that same list is returned.
        destList.clear()
        destList.addAll(tempMap.values)
        return destList
    }

    fun handleWifiState(
        activity: AppCompatActivity, wifiState: Int,
        onManualInput: () -> Unit, onShowWifiList: (List<ScanResult>) -> Unit
    ) {
        // Wi-Fi state values not listed here invoke nothing.
        when (wifiState) {
            WifiManager.WIFI_STATE_DISABLED -> onManualInput.invoke()
            WifiManager.WIFI_STATE_DISABLING -> onManualInput.invoke()
            WifiManager.WIFI_STATE_ENABLING -> onManualInput.invoke()
            WifiManager.WIFI_STATE_ENABLED -> checkGpsAndScan(activity,onManualInput, onShowWifiList)
            WifiManager.WIFI_STATE_UNKNOWN -> onManualInput.invoke()
        }
    }

    fun openLocationSettings(activity: AppCompatActivity) {
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            activity.startActivity(intent)
        } catch (e: Exception) {
            // A failure to start the settings screen is shown as a toast instead of being thrown.
            ToastUtil.showDefault(
                activity,
                activity.resources.getString(R.string.doorbell_wifi_activity_can_not_open_gps_description)
            )
        }
    }

    fun requestLocationPermission(
        activity: AppCompatActivity,
        onManualInput: () -> Unit,
        onShow: (List<ScanResult>) -> Unit
    ) {
        // scanWifi runs whatever the result and decides from the current permission state.
        PermissionHelper.requestLocation(activity) { grant ->
            scanWifi(activity, onManualInput, onShow, grant)
        }
    }

    private fun scanWifi(
        activity: AppCompatActivity,
        onManualInput: () -> Unit,
        onShowWifiList: (List<ScanResult>) -> Unit,
        grant: Boolean
    ) {
        // Without fine location permission manual input is called back.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val wifiManager = activity.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            // startScan is not awaited; scanResults returns the most recent results the system
            // holds, which may come from an earlier scan.
            wifiManager.startScan()
            val scanResults = wifiManager.scanResults
            // With no results the Wi-Fi state decides; in the enabled state with GPS on manual
            // input is used.
            if (scanResults.isEmpty()) {
                val wifiState = wifiManager.wifiState
                val locationManager = activity.applicationContext
                    .getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (wifiState == WifiManager.WIFI_STATE_ENABLED && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    onManualInput.invoke()
                } else {
                    // Other states go through handleWifiState; enabled with GPS off ends at
                    // checkGpsAndScan's GPS dialog.
                    handleWifiState(activity, wifiState, onManualInput, onShowWifiList)
                }
            } else {
                // The list shown has no blank SSIDs, no 5 GHz entries and one entry per SSID.
                val filteredResults = deduplicateScanResults(scanResults)
                onShowWifiList.invoke(filteredResults)
            }
        } else {
            onManualInput.invoke()
        }
    }
}
