package com.bridarex.haimababiai.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter2.AddDeviceAdapter
import ble.BleManager
import com.bridarex.baby4.activity.Baby4BlueScanActivity
import com.bridarex.baby4.activity.Baby4ConfigWifiActivity
import com.blankj.utilcode.util.Utils
import com.bridarex.bluetooth.app.AppProvider
import com.bridarex.device.Accounts
import com.bridarex.device.activity.BlueBindingActivity
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.StartDevices
import com.bridarex.haimababiai.bean.AddDeviceResMsgBean
import com.bridarex.haimababiai.fragment.BabyGuideFragment
import com.bridarex.login_auth.TestBackend
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.DeviceStandIn

/**
 * Jobs 23, 24 and 26: the camera reads the QR code ConfigQrCodeNewActivity draws and binds itself;
 * a camera in pairing mode is bound over Bluetooth by BlueBindingActivity; the owner renames a
 * device through settingDevice; the guide shown after the QR code is rebuilt when the phone turns.
 */
@RunWith(RobolectricTestRunner::class)
class AddDeviceJobsTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Before
    fun pointAppAtServer() {
        server
        Utils.init(context)
    }

    @Test
    fun cameraReadingTheAppsQrCodeIsBoundToTheAccount() {
        val uid = Accounts.registerAndLogin("13900000441")
        val intent = Intent(context, ConfigQrCodeNewActivity::class.java)
            .putExtra("wifiName", "Home,5G").putExtra("wifiPW", "pw-441")
            .putExtra("deviceName", "Nursery").putExtra("sceneName", "Bedroom").putExtra("FLAG_AROUT", "337")
        val controller = Robolectric.buildActivity(ConfigQrCodeNewActivity::class.java, intent).setup()
        val activity = controller.get()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val qr = activity.findViewById<ImageView>(R.id.iv_zxing)
        Accounts.waitOnMain { qr.drawable is BitmapDrawable }

        val camera = DeviceStandIn(server.baseUrl(), "CAM-441", 337)
        assertEquals(1, camera.scanQr(decode((qr.drawable as BitmapDrawable).bitmap)))

        assertEquals("Home,5G", camera.ssid)
        assertEquals(listOf("CAM-441"), server.deviceIdsOf(uid))
        controller.pause().stop().destroy()
    }

    @Test
    fun cameraInPairingModeIsBoundOverBluetooth() {
        val uid = Accounts.registerAndLogin("13900000443")
        Robolectric.setupContentProvider(AppProvider::class.java)
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val camera = StartDevices.Camera(DeviceStandIn(server.baseUrl(), "CAM-443", 37))
        camera.advertise()
        // The search screen lists the camera; a tap connects to it and hands it to the bind screen.
        BleManager.getInstance().resetDispatcher()
        val scan = Robolectric.buildActivity(Baby4BlueScanActivity::class.java).setup()
        val list = scan.get().findViewById<RecyclerView>(com.bridarex.device.R.id.wifiRecyclerView)
        runLooper { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        // Once the link is up, the search screen opens the Wi-Fi screen, where the user types the network.
        val wifiScreen = Baby4ConfigWifiActivity::class.java.name
        runLooper { shadowOf(scan.get()).peekNextStartedActivity()?.component?.className == wifiScreen }
        assertEquals(camera.radio, BlueBindingActivity.connectedDevice)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        scan.pause().stop().destroy()
        val intent = Intent(context, BlueBindingActivity::class.java)
            .putExtra("wifiName", "Home,5G").putExtra("wifiPassword", "pw-443")
            .putExtra("deviceName", "Nursery").putExtra("deviceScene", "Bedroom").putExtra("deviceType", 37)
        val controller = Robolectric.buildActivity(BlueBindingActivity::class.java, intent).setup()
        val title = controller.get().findViewById<TextView>(R.id.bindTitleTv)
        val bound = context.getString(com.bridarex.device.R.string.bind_success)

        // The link comes up, the app sends the Wi-Fi and a bind code, the camera reports 2, 3, 4.
        runLooper { title.text.toString() == bound }

        assertEquals(bound, title.text.toString())
        assertEquals("Home,5G", camera.device.ssid)
        assertEquals(listOf("CAM-443"), server.deviceIdsOf(uid))
        controller.pause().stop().destroy()
        BleManager.getInstance().disconnect()
        BlueBindingActivity.connectedDevice = null
    }

    @Test
    fun ownerRenamesTheDevice() {
        val uid = Accounts.registerAndLogin("13900000442")
        server.addDevice(uid, "CAM-442", 37, "old name")
        val intent = Intent(context, DeviceRenameNewActivity::class.java).putExtra("FLAG_AROUT", "updateName")
            .putExtra("deviceId", "CAM-442").putExtra("intent_device_name", "old name")
            .putExtra("intent_device_scene", "卧室")
        val activity = Robolectric.buildActivity(DeviceRenameNewActivity::class.java, intent).setup().get()
        // Renaming needs the chosen scene, which comes with the scene list's answer.
        val scenes = activity.findViewById<RecyclerView>(R.id.recyclerVie)
        Accounts.waitOnMain { (scenes.adapter?.itemCount ?: 0) > 0 }

        activity.findViewById<EditText>(R.id.et_device_name).setText("Nursery cam")
        activity.findViewById<TextView>(R.id.saveBtn).performClick()
        Accounts.waitOnMain { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals("Nursery cam", server.seen().last { it.path == "aibind/agora/bind/settingDevice" }.params["deviceName"])
    }

    @Test
    fun aModelWhoseProductIdTheAppDoesNotKnowIsListedWithoutAName() {
        // The add-device list keeps the server's models by deviceType; a productId the app has no name for
        // must not stop the list from showing.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = AddDeviceAdapter(mutableListOf(AddDeviceResMsgBean("", "New cam", "99", "", 30, 1, 0)))
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals("", list.getChildAt(0).findViewById<TextView>(R.id.deviceNameView).text.toString())
    }

    @Test
    fun theGuideAfterAddingACameraIsRebuiltWhenThePhoneTurns() {
        val intent = Intent(context, GuideActivity::class.java).putExtra("FLAG_AROUT", "337")
        val controller = Robolectric.buildActivity(GuideActivity::class.java, intent).setup()
        // The user pages on to the fence guide, the last page, whose Next closes the guide.
        controller.get().findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()

        // Turning the phone rebuilds the screen and its pages from their saved state.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val fence = controller.get().supportFragmentManager.fragments.filterIsInstance<BabyGuideFragment>().single()
        assertTrue(fence.requireView().findViewById<View>(R.id.tv_next).isShown)
        assertEquals("337", fence.requireArguments().getString("flag"))
        controller.pause().stop().destroy()
    }

    /** Runs the main looper's clock on until done (at most 20 s of it). */
    private fun runLooper(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // The drawn code has no quiet zone, which the finder-pattern search misses for some codes: read it as a pure code.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)),
            mapOf(com.google.zxing.DecodeHintType.PURE_BARCODE to true)).text
    }
}
