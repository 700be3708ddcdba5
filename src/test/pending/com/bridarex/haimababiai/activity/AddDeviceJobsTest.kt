package com.bridarex.haimababiai.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.bridarex.device.Accounts
import com.bridarex.haimababiai.R
import com.bridarex.login_auth.TestBackend
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.DeviceStandIn

/**
 * Jobs 23 and 26, pending: ConfigQrCodeNewActivity (with GuideActivity) waits only on MainActivity,
 * which BabyGuideFragment names; DeviceRenameNewActivity also on BlueBindingActivity. The QR code the
 * app draws is read by the camera stand-in, which binds itself; the device is then in the account's
 * list (the QR test passed in a local build with MainActivity swapped out, not committed). Rename
 * saves the new name through settingDevice (not run yet). Move to src/test/java when those land, and
 * register ConfigQrCodeNewActivity, GuideActivity and DeviceRenameNewActivity in the manifest.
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
        val activity = Robolectric.buildActivity(ConfigQrCodeNewActivity::class.java, intent).setup().get()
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
    }

    @Test
    fun ownerRenamesTheDevice() {
        val uid = Accounts.registerAndLogin("13900000442")
        server.addDevice(uid, "CAM-442", 37, "old name")
        val intent = Intent(context, DeviceRenameNewActivity::class.java).putExtra("FLAG_AROUT", "updateName")
            .putExtra("deviceId", "CAM-442").putExtra("intent_device_name", "old name")
            .putExtra("intent_device_scene", "Bedroom")
        val activity = Robolectric.buildActivity(DeviceRenameNewActivity::class.java, intent).setup().get()
        Accounts.waitOnMain { server.seen().last().path == "user/scene/list" }

        activity.findViewById<EditText>(R.id.et_device_name).setText("Nursery cam")
        activity.findViewById<TextView>(R.id.saveBtn).performClick()
        Accounts.waitOnMain { server.seen().last().path == "aibind/agora/bind/settingDevice" }

        assertEquals("Nursery cam", server.seen().last().params["deviceName"])
        assertTrue(activity.isFinishing)
    }

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
