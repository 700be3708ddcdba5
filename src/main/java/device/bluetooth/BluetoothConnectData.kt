/*
 * Pairs a BLE scan result with an integer connection status that defaults to 0.
 */
package device.bluetooth

import android.bluetooth.le.ScanResult

data class BluetoothConnectData (
    var scanResult: ScanResult? = null,
    var connectStatus: Int = 0
)
