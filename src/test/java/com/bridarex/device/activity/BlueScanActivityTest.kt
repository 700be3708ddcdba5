package com.bridarex.device.activity

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.UuidUtils
import ble.BleManager
import ble.BlePeer
import com.bridarex.bluetooth.app.AppProvider
import com.bridarex.device.R
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The shared Bluetooth search screen against a camera stand-in on the radio: the camera is listed
 * once with its name, and a tap connects to it, which the row then shows.
 */
@RunWith(RobolectricTestRunner::class)
class BlueScanActivityTest {

    @Test
    fun searchListsCameraAndTapConnectsToIt() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(AppProvider::class.java)
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
        val adapter = BleManager.getInstance().bluetoothAdapter
        shadowOf(adapter).setEnabled(true)
        // The camera's GATT layout as the screen configures the manager (short UUIDs).
        val service = UUID.fromString(UuidUtils.toFullUuid("8356"))
        val write = UUID.fromString(UuidUtils.toFullUuid("9535"))
        val notify = UUID.fromString(UuidUtils.toFullUuid("f432"))
        val camera = BlePeer(adapter, "Baby4-7F21", "AA:BB:CC:DD:EE:41", service, write, notify)
        camera.advertise(-45)
        camera.advertise(-40)

        // A scan that an earlier screen left running would deliver each advertisement twice.
        BleManager.getInstance().resetDispatcher()
        // Screens of earlier tests started scans on the process-wide scanner, whose start rate limit
        // would hold this screen's scan back: this phone's scanner starts afresh, as after a restart.
        BleManager::class.java.getDeclaredField("callbackDispatcher").apply { isAccessible = true }
            .set(BleManager.getInstance(), null)
        val activity = Robolectric.buildActivity(BlueScanActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val list = activity.findViewById<RecyclerView>(R.id.wifiRecyclerView)
        fun cameraRows() = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.tv_wifi_name)?.text?.toString() == "Baby4-7F21" }
        awaitMain {
            layOut(list)
            cameraRows().isNotEmpty()
        }
        // Two advertisements of one camera make one row (peers left by other tests may add theirs).
        val rows = cameraRows()
        assertEquals(1, rows.size)
        val row = rows[0]

        row.performClick()
        val connected = activity.getString(R.string.blue_wifi_connected)
        awaitMain {
            layOut(list)
            row.findViewById<TextView>(R.id.tv_wifi_detail)?.text?.toString() == connected
        }
        assertEquals(connected, row.findViewById<TextView>(R.id.tv_wifi_detail).text.toString())
        assertEquals(camera.device, BlueBindingActivity.connectedDevice)
    }

    private fun layOut(list: RecyclerView) {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
    }

    /** Waits up to 10 s of the phone's clock, each step also 20 ms of real time for background threads. */
    private fun awaitMain(done: () -> Boolean) {
        // Counted in steps, not by the wall clock: a loaded machine takes longer, yet the phone's
        // clock still reaches the scan batches and connect delays that the screen posts.
        var steps = 0
        while (!done() && steps++ < 500) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }
}
