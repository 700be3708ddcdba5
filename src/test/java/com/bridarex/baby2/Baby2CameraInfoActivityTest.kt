package com.bridarex.baby2

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bridarex.baby2.activity.Baby2CameraInfoActivity
import com.bridarex.baby2.base.Baby2App
import com.bridarex.tencent_iot.CameraSession
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The baby2 camera info screen: it shows the state the camera last reported and asks the camera
 * (the XP2P stand-in camera) again, then shows its answer.
 */
@RunWith(RobolectricTestRunner::class)
class Baby2CameraInfoActivityTest {

    @After
    fun tearDown() {
        TencentIOT.getInstance().stopStream()
        Baby2App.stopTencentService()
        shadowOf(Looper.getMainLooper()).idle()
        Baby2App.reset()
    }

    @Test
    fun theScreenShowsTheCamerasAnswerToItsOnlineCheck() {
        val statuses = CopyOnWriteArrayList<Int>()
        Baby2App.camera = IOTCamera(deviceId = "B2/cam2", productId = "B2", deviceName = "cam2")
        Baby2App.xp2pInfo = "B2/cam2"
        Baby2App.pendingInfo = "secret-of-cam2"
        Baby2App.addDeviceStatusCallback(object : TencentIOT.OnDeviceStatusCallback {
            override fun status(status: Int) {
                statuses.add(status)
            }
        })
        Baby2App.bindActivity(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        Baby2App.startTencentService("xp2p-info-of-cam2")
        waitFor { TencentIOT.CONNECTED in statuses }
        // Commands reach the camera once its live picture is on, as on the live view.
        CameraSession.startLive()
        Baby2App.updateBabyData("""{"VER":"100/0.9.0","WIFI_SIGNAL":"x_40","WIFI_SSID":"Home"}""")

        val controller = Robolectric.buildActivity(Baby2CameraInfoActivity::class.java).create()
        val firmware = controller.get().findViewById<TextView>(R.id.cameraFirmware)
        // As it opens, before the main looper runs: the camera's answer is shown from there.
        assertEquals("v0.9.0", firmware.text.toString())
        val screen = controller.start().postCreate(null).resume().visible().get()

        waitFor { firmware.text.toString() == "v20240816" }
        assertEquals("80", screen.findViewById<TextView>(R.id.cameraWIFI).text.toString())
        // A field the answer leaves out keeps the value reported before.
        assertEquals("Home", screen.findViewById<TextView>(R.id.camera_wifi_name).text.toString())
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
