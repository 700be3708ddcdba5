package com.bridarex.babyprotencent

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bridarex.babyprotencent.activity.BabyProTencentCameraInfoActivity
import com.bridarex.babyprotencent.base.BabyProTencentApp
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
 * The BabyPro camera's info screen against the XP2P stand-in camera: with the camera's session up
 * and its live picture on (as the live view leaves them), the screen asks the camera and shows the
 * firmware and Wi-Fi it reports.
 */
@RunWith(RobolectricTestRunner::class)
class BabyProTencentCameraInfoActivityTest {

    @After
    fun tearDown() {
        TencentIOT.getInstance().stopStream()
        BabyProTencentApp.stopTencentService()
        shadowOf(Looper.getMainLooper()).idle()
        BabyProTencentApp.clearAll()
    }

    @Test
    fun theInfoScreenShowsWhatTheCameraReports() {
        val statuses = CopyOnWriteArrayList<Int>()
        BabyProTencentApp.setCamera(IOTCamera(deviceId = "d32", productId = "P32", deviceName = "cam32"))
        BabyProTencentApp.setXp2pInfo("P32/cam32")
        BabyProTencentApp.setSessionId("secret32")
        BabyProTencentApp.setCurrentActivity(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        BabyProTencentApp.registerStatusCallback(object : TencentIOT.OnDeviceStatusCallback {
            override fun status(status: Int) {
                statuses.add(status)
            }
        })
        BabyProTencentApp.startP2pService("xp2p-info-of-cam32")
        waitFor { TencentIOT.CONNECTED in statuses }
        CameraSession.startLive()
        // The live view has stored an earlier report before the info screen opens.
        BabyProTencentApp.updateData("""{"VER":"100/0.9.0","WIFI_SIGNAL":"20"}""")

        val controller = Robolectric.buildActivity(BabyProTencentCameraInfoActivity::class.java).create()
        val firmware = controller.get().findViewById<TextView>(R.id.cameraFirmware)
        // As it opens, before the main looper runs: the camera's answer is shown from there.
        assertEquals("v0.9.0", firmware.text.toString())
        val screen = controller.start().postCreate(null).resume().visible().get()

        waitFor { firmware.text.toString() == "v20240816" }
        assertEquals("80", screen.findViewById<TextView>(R.id.cameraWIFI).text.toString())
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
