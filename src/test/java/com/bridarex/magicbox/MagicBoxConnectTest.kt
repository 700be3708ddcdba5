package com.bridarex.magicbox

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import android.widget.TextView
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import app.ble.BleParamsBuilder
import app.wificonfig.WifiConfig5gFragment
import callback.BleBluetoothCallback
import com.bridarex.bluetooth.ble.FilterNameType
import com.bridarex.login_auth.TestBackend.server
import com.bridarex.magicbox.app.MagicBoxApplication
import org.json.JSONObject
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The MagicBox Bluetooth search screen against a printer stand-in on the radio: the printer is
 * listed, a tap connects to it, and the connected printer leads on to the Wi-Fi setup screen; the
 * guide before the search and the Wi-Fi step name their buttons; after its bind, the OTA check.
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

    /** Taps on a printer whose link has not come up yet don't lead on to the Wi-Fi setup. */
    @Test
    fun tapsOnAPrinterStillConnectingDontOpenWifiSetup() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(AppProvider::class.java)
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
        val adapter = BleManager.getInstance().bluetoothAdapter
        shadowOf(adapter).setEnabled(true)
        val service = UUID.fromString("59462f12-9543-9999-12c8-58b459a2712d")
        val dataChar = UUID.fromString("5c3a659e-897e-45e1-b016-007107c96df7")
        val peer = BlePeer(adapter, "MagicBox_P200", "AA:BB:CC:DD:EE:23", service, dataChar, dataChar)
        peer.advertise(-50)
        // The printer is heard, then goes out of range: a connect to it never comes up.
        shadowOf(peer.device).setGattConnectionInterceptor { }

        val controller = Robolectric.buildActivity(MagicBoxConnectSearchBluetoothActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val list = activity.findViewById<RecyclerView>(R.id.bluetoothScanRv)
        awaitMain { list.adapter!!.itemCount > 0 }
        repeat(3) {
            list.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
            )
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tv_wifi_name).text.toString() == "MagicBox_P200" }
                .performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(null, shadowOf(activity).nextStartedActivity)
        controller.pause().stop().destroy()
    }

    /** A scan that fails (Bluetooth off) empties the list; the next one lists the printer again. */
    @Test
    fun aScanAfterAFailedOneListsThePrinterAgain() {
        val (controller, list) = searchListingPrinter("MagicBox_P300", "AA:BB:CC:DD:EE:24")
        val ble = BleManager.getInstance()
        ble.resetDispatcher()
        shadowOf(ble.bluetoothAdapter).setEnabled(false)
        ble.applyParams()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, list.adapter!!.itemCount)

        ble.resetDispatcher()
        shadowOf(ble.bluetoothAdapter).setEnabled(true)
        ble.applyParams()
        awaitMain { list.adapter!!.itemCount > 0 }
        layOut(list)
        assertEquals("MagicBox_P300", list.getChildAt(0).findViewById<TextView>(R.id.tv_wifi_name).text.toString())
        controller.pause().stop().destroy()
    }

    /** A connect that fails after a failed scan emptied the list leaves the screen up. */
    @Test
    fun aConnectFailingAfterAFailedScanEmptiedTheListLeavesTheScreenUp() {
        val (controller, list) = searchListingPrinter("MagicBox_P400", "AA:BB:CC:DD:EE:25")
        val ble = BleManager.getInstance()
        val peer = ble.bluetoothAdapter.getRemoteDevice("AA:BB:CC:DD:EE:25")
        ble.resetDispatcher()
        shadowOf(ble.bluetoothAdapter).setEnabled(false)
        ble.applyParams()
        shadowOf(Looper.getMainLooper()).idle()
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        // With Bluetooth off the connect fails at once.
        ble.connect(peer)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.currentThread().uncaughtExceptionHandler = handler

        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(0, list.adapter!!.itemCount)
        shadowOf(ble.bluetoothAdapter).setEnabled(true)
        controller.pause().stop().destroy()
    }

    /** The search screen, laid out, listing the one printer on the radio. */
    private fun searchListingPrinter(name: String, address: String): Pair<ActivityController<MagicBoxConnectSearchBluetoothActivity>, RecyclerView> {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(AppProvider::class.java)
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
        val adapter = BleManager.getInstance().bluetoothAdapter
        shadowOf(adapter).setEnabled(true)
        val service = UUID.fromString("59462f12-9543-9999-12c8-58b459a2712d")
        val dataChar = UUID.fromString("5c3a659e-897e-45e1-b016-007107c96df7")
        BlePeer(adapter, name, address, service, dataChar, dataChar).advertise(-50)
        val controller = Robolectric.buildActivity(MagicBoxConnectSearchBluetoothActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val list = controller.get().findViewById<RecyclerView>(R.id.bluetoothScanRv)
        awaitMain { list.adapter!!.itemCount > 0 }
        layOut(list)
        return controller to list
    }

    private fun layOut(list: RecyclerView) {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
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

    /** A printer that takes 5 GHz Wi-Fi gets the 5G form of the Wi-Fi step. */
    @Test
    fun theWifiStepOfAPrinterWith5gShowsItsForm() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DevConfigWifiActivity::class.java)
            .putExtra("isSupport5GWifi", true)
        val controller = Robolectric.buildActivity(DevConfigWifiActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is WifiConfig5gFragment })
        assertTrue(controller.get().findViewById<View>(R.id.et_wifi_account).isShown)
        controller.pause().stop().destroy()
    }

    /** With Wi-Fi and GPS on and no network in sight, the Wi-Fi list button offers typing the name. */
    @Test
    fun theWifiListWithNoNetworkInSightOffersTypingTheName() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setScanResults(emptyList())
        val location = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        location.setLocationEnabled(true)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val intent = Intent(app, DevConfigWifiActivity::class.java).putExtra("isSupport5GWifi", true)
        val controller = Robolectric.buildActivity(DevConfigWifiActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val name = controller.get().findViewById<EditText>(R.id.et_wifi_account)
        name.setText("Home")
        controller.get().findViewById<View>(R.id.wifi_list_iv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The name field is cleared and focused for the name to be typed by hand.
        assertEquals("", name.text.toString())
        assertTrue(name.hasFocus())
        controller.pause().stop().destroy()
    }

    /** A printer that reports an older firmware after its bind gets the newest release over Bluetooth. */
    @Test
    fun aPrinterWithOlderFirmwareIsSentTheNewestReleaseOverBluetooth() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(AppProvider::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        api.UrlBuilder.baseUrl = server.baseUrl()
        com.blankj.utilcode.util.Utils.init(app)
        com.bridarex.device.Accounts.registerAndLogin("13977770011")
        // Hardware 1: the firmware page's test publishes its own releases for hardware 0 on the shared backend.
        server.addFirmware(201, 1, "20250301", "http://127.0.0.1/B201.20250301.zip", "")
        val ble = BleManager.getInstance()
        // The manager is process-wide: a link an earlier test left up is dropped first.
        ble.disconnect()
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(ble.bluetoothAdapter).setEnabled(true)
        val builder = BleParamsBuilder().setFilterName("MagicBox").setFilterNameType(FilterNameType.HEAD)
        val params = builder.params
        val peer = BlePeer(ble.bluetoothAdapter, "MagicBox_OTA1", "AA:BB:CC:DD:EE:31",
            params.UUID_SERVICE, params.UUID_WRITE_CHARACTERISTIC, params.UUID_NOTIFICATION_CHARACTERISTIC)
        ble.init(builder)
        var linked = false
        var link: BluetoothGatt? = null
        ble.addCallback(object : BleBluetoothCallback {
            override fun onConnectSuccess(gatt: BluetoothGatt, status: Int) { link = gatt }
            override fun onConnectFail(reason: Int) {}
            override fun onDisconnected() {}
            override fun onWriteServiceCreated(characteristic: BluetoothGattCharacteristic) { linked = true }
            override fun onWriteDataStatus(data: ByteArray?, success: Boolean) {}
            override fun onReadData(value: ByteArray?, isReadData: Boolean, characteristic: BluetoothGattCharacteristic?) {}
            override fun onMtuChanged(mtu: Int, status: Int) {}
        })
        ble.connect(peer.device)
        awaitMain { linked }
        assertTrue(linked)

        // What the binding screen does when the printer reports its info (1.0.0, hardware 1) and then "4".
        MagicBoxApplication.getInstance().startOta("MB-OTA-1", 1, "1.0.0")
        // What the printer received over the link.
        val written = { link?.let { shadowOf(it).latestWrittenBytes }?.let { String(it) }.orEmpty() }
        awaitMain { written().contains("version") }
        val order = JSONObject(written())
        assertEquals("20250301", order.getString("version"))
        assertEquals("http://127.0.0.1/B201.20250301.zip", order.getString("url"))
        assertEquals("1", order.getString("hwType"))
        ble.resetDispatcher()
        ble.disconnect()
    }

    private fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            // The phone's clock moves on with the wait (the link's delayed steps, such as its CCCD write, run).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }
}
