package com.bridarex.magicbox

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import ble.BleManager
import ble.BlePeer
import com.bridarex.bluetooth.app.AppProvider
import com.bridarex.baselib.ScreenWords
import com.bridarex.magicbox.ui.activity.DevConfigWifiActivity
import com.bridarex.magicbox.ui.activity.MagicBoxConnectGuideActivity
import com.bridarex.magicbox.ui.activity.MagicBoxConnectSearchBluetoothActivity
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
 * The MagicBox Bluetooth search screen against a printer stand-in on the radio: the printer is
 * listed, a tap connects to it, and the connected printer leads on to the Wi-Fi setup screen; the
 * guide before the search and the Wi-Fi step name their buttons.
 */
@RunWith(RobolectricTestRunner::class)
class MagicBoxConnectTest {

    @Test
    fun searchListsPrinterAndTapConnectsThenOpensWifiSetup() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(AppProvider::class.java)
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
        val adapter = BleManager.getInstance().bluetoothAdapter
        shadowOf(adapter).setEnabled(true)
        // The printer's GATT layout as the search screen configures it.
        val service = UUID.fromString("59462f12-9543-9999-12c8-58b459a2712d")
        val dataChar = UUID.fromString("5c3a659e-897e-45e1-b016-007107c96df7")
        BlePeer(adapter, "MagicBox_P100", "AA:BB:CC:DD:EE:21", service, dataChar, dataChar).advertise(-50)
        BlePeer(adapter, "Headset", "AA:BB:CC:DD:EE:22", service, dataChar, dataChar).advertise(-30)

        val activity = Robolectric.buildActivity(MagicBoxConnectSearchBluetoothActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val list = activity.findViewById<RecyclerView>(R.id.bluetoothScanRv)
        // The screen sorts the batch off the main thread before it lists it.
        awaitMain { list.adapter!!.itemCount > 0 }
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("MagicBox_P100", list.getChildAt(0).findViewById<TextView>(R.id.tv_wifi_name).text.toString())

        list.getChildAt(0).performClick()
        var next: Intent? = null
        awaitMain { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(DevConfigWifiActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun theGuideAndTheWifiStepNameTheirButtons() {
        for (cls in listOf(MagicBoxConnectGuideActivity::class.java, DevConfigWifiActivity::class.java)) {
            val controller = Robolectric.buildActivity(cls).setup()
            shadowOf(Looper.getMainLooper()).idle()
            ScreenWords.assertControlsHaveWords(controller.get().window.decorView)
            controller.pause().stop().destroy()
        }
    }

    private fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
