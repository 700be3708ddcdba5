/*
 * Drives the process-wide BleManager through scan, connect and write against BlePeer devices,
 * which Robolectric's Bluetooth shadows present to the app. Each test grants scan and connect
 * permissions, enables the shadow adapter, then calls init with a name filter before scanning or
 * connecting. Results and link events reach the registered scan and BLE callbacks on the main
 * looper. So the tests pump that looper in bounded polling loops rather than blocking on the
 * callbacks. Each test ends with resetDispatcher and disconnect, so the next one finds no live
 * link and no dispatch listener.
 */
package ble

import android.Manifest
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanResult
import android.os.Looper
import app.ble.BleParamsBuilder
import callback.BleBluetoothCallback
import callback.BleScanCallback
import com.bridarex.bluetooth.app.AppProvider
import com.bridarex.bluetooth.ble.FilterNameType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The BLE job through the app's BleManager: a scan finds the peer stand-in and the link comes up. */
@RunWith(RobolectricTestRunner::class)
class BleManagerTest {

    @Test
    fun scanFindsPeerAndConnectionComesUp() {
        val app = RuntimeEnvironment.getApplication()
        // The system creates the Bluetooth library's init provider before the app runs.
        Robolectric.setupContentProvider(AppProvider::class.java)
        // Both runtime permissions are granted in the shadow, so the manager's scan and connect
        // calls are not refused for lack of them.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val ble = BleManager.getInstance()
        // BlePeer attaches its devices and scan results to this same adapter instance, so enabling
        // its shadow is what lets the manager's scan see them.
        shadowOf(ble.bluetoothAdapter).setEnabled(true)
        // Under the "MagicBox" filter with HEAD matching, the scan is expected to keep MagicBox_A1
        // and drop Speaker, as the address check below requires.
        val builder = BleParamsBuilder().setFilterName("MagicBox").setFilterNameType(FilterNameType.HEAD)
        // The peers are built from the service, write and notify UUIDs in these params, so service
        // discovery finds the characteristics the manager looks for.
        val params = builder.params
        val peer = BlePeer(ble.bluetoothAdapter, "MagicBox_A1", "AA:BB:CC:DD:EE:01",
            params.UUID_SERVICE, params.UUID_WRITE_CHARACTERISTIC, params.UUID_NOTIFICATION_CHARACTERISTIC)
        val other = BlePeer(ble.bluetoothAdapter, "Speaker", "AA:BB:CC:DD:EE:02", params.UUID_SERVICE,
            params.UUID_WRITE_CHARACTERISTIC, params.UUID_NOTIFICATION_CHARACTERISTIC)

        ble.init(builder)
        var found: List<ScanResult> = emptyList()
        ble.registerDispatchListener(object : BleScanCallback {
            // Each scan report replaces found, so the assertion sees only the latest list the
            // manager delivered.
            override fun onScanResult(results: List<ScanResult>) { found = results }
            override fun onScanFail(errorCode: Int) {}
            override fun onScanLimit() {}
        })
        // Both are advertising when the scan starts.
        other.advertise(-40)
        peer.advertise(-55)
        ble.applyParams()
        // Advances the main looper's clock by 400 ms, running posted scan work that falls due
        // within that window before found is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(listOf("AA:BB:CC:DD:EE:01"), found.map { it.device.address })

        var connected = false
        var writeChar: BluetoothGattCharacteristic? = null
        ble.addCallback(object : BleBluetoothCallback {
            override fun onConnectSuccess(gatt: BluetoothGatt, status: Int) { connected = true }
            override fun onConnectFail(reason: Int) {}
            override fun onDisconnected() {}
            override fun onWriteServiceCreated(characteristic: BluetoothGattCharacteristic) { writeChar = characteristic }
            override fun onWriteDataStatus(data: ByteArray?, success: Boolean) {}
            override fun onReadData(value: ByteArray?, isReadData: Boolean, characteristic: BluetoothGattCharacteristic?) {}
            override fun onMtuChanged(mtu: Int, status: Int) {}
        })
        // Connecting runs BlePeer's connection interceptor, which adds the service and posts
        // notifyConnection to the main looper, so no link event arrives until that looper is
        // idled.
        ble.connect(found.first().device)
        // Polls for up to 10 s of wall time. Each pass sleeps 20 ms for work on other threads,
        // then runs whatever the main looper holds, and onWriteServiceCreated setting writeChar
        // ends the loop.
        val until = System.currentTimeMillis() + 10_000
        while (writeChar == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // If the 10 s ran out, writeChar is still null and the UUID check below fails as well.
        assertTrue(connected)
        assertEquals(params.UUID_WRITE_CHARACTERISTIC, writeChar?.uuid)
        // The manager is process-wide: later tests start from a dropped link and a stopped scan.
        ble.resetDispatcher()
        // The sleep and the final idle let callbacks posted by disconnect run before the test
        // returns.
        ble.disconnect()
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aWriteThePeerConfirmsIsReportedWrittenOnce() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(AppProvider::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val ble = BleManager.getInstance()
        shadowOf(ble.bluetoothAdapter).setEnabled(true)
        val builder = BleParamsBuilder().setFilterName("MagicBox").setFilterNameType(FilterNameType.HEAD)
        val params = builder.params
        val peer = BlePeer(ble.bluetoothAdapter, "MagicBox_A2", "AA:BB:CC:DD:EE:03",
            params.UUID_SERVICE, params.UUID_WRITE_CHARACTERISTIC, params.UUID_NOTIFICATION_CHARACTERISTIC)
        ble.init(builder)

        var writeChar: BluetoothGattCharacteristic? = null
        val written = mutableListOf<Boolean>()
        ble.addCallback(object : BleBluetoothCallback {
            override fun onConnectSuccess(gatt: BluetoothGatt, status: Int) {}
            override fun onConnectFail(reason: Int) {}
            override fun onDisconnected() {}
            override fun onWriteServiceCreated(characteristic: BluetoothGattCharacteristic) { writeChar = characteristic }
            // Every status report is recorded, so a second report for one write shows up as an
            // extra entry.
            override fun onWriteDataStatus(data: ByteArray?, success: Boolean) { written += success }
            override fun onReadData(value: ByteArray?, isReadData: Boolean, characteristic: BluetoothGattCharacteristic?) {}
            override fun onMtuChanged(mtu: Int, status: Int) {}
        })
        // Connects straight to the peer's device with no scan first; BlePeer's interceptor still
        // runs when the manager opens GATT.
        ble.connect(peer.device)
        var until = System.currentTimeMillis() + 10_000
        while (writeChar == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The peer answers each write at once, as a fast radio does; the write waits for no
        // timeout and is reported a success.
        ble.writeData(byteArrayOf(0x01, 0x02, 0x03))
        // A 4 s window in which idleFor moves the looper clock 20 ms per pass, so delayed posts
        // fall due as the loop runs; the loop stops at the first report.
        until = System.currentTimeMillis() + 4_000
        while (written.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // Exactly one report, and a success: no report at all, a failure, or a duplicate report
        // all fail this check.
        assertEquals(listOf(true), written)
        ble.resetDispatcher()
        ble.disconnect()
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
