package com.bridarex.baby3

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bridarex.baby3.activity.Baby3CameraInfoActivity
import com.bridarex.baby3.base.Baby3App
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Baby3 camera-info screen over a session Baby3App opened to the XP2P stand-in camera: it asks
 * the camera whether it is online and shows what the camera answers.
 */
@RunWith(RobolectricTestRunner::class)
class Baby3CameraInfoActivityTest {

    @After
    fun tearDown() {
        TencentIOT.getInstance().stopStream()
        Baby3App.stopTencentService()
        shadowOf(Looper.getMainLooper()).idle()
        Baby3App.reset()
    }

    @Test
    fun theScreenShowsWhatTheCameraAnswers() {
        val statuses = CopyOnWriteArrayList<Int>()
        Baby3App.camera = IOTCamera(deviceId = "d3", productId = "P3", deviceName = "cam3")
        Baby3App.sessionToken = "P3/cam3"
        Baby3App.sessionInfo = "session-key"
        Baby3App.bindActivity(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        Baby3App.addDeviceStatusCallback(object : TencentIOT.OnDeviceStatusCallback {
            override fun status(status: Int) {
                statuses.add(status)
            }
        })
        Baby3App.startTencentService("xp2p-info-of-cam3")
        waitFor { TencentIOT.CONNECTED in statuses }
        // Commands leave once the live picture is on, as on the device page.
        TencentIOT.getInstance().startStream(TencentMonitor(RuntimeEnvironment.getApplication()), TencentIOT.HIGH, 0, true)
        // What the device page had received before the screen opened.
        Baby3App.parseBaby3Data("""{"VER":"abc/0.9.0","WIFI_SIGNAL":"40"}""")

        val activity = Robolectric.buildActivity(Baby3CameraInfoActivity::class.java).setup().get()
        assertEquals("v0.9.0", activity.findViewById<TextView>(R.id.cameraFirmware).text.toString())

        waitFor { activity.findViewById<TextView>(R.id.cameraWIFI).text.toString() == "80" }
        assertEquals("v20240816", activity.findViewById<TextView>(R.id.cameraFirmware).text.toString())
        assertEquals("CHECK_ONLINE", Baby3App.baby3Data!!.REQUEST_CMD)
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
