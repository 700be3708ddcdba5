package com.bridarex.baby3

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby3.activity.Baby3SleepDetectionActivity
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
 * The Baby3 sleep-detection screen over a session to the XP2P stand-in camera: turning the switch
 * on sends SLEEP_TRACKING,1 and the screen follows what the camera then reports.
 */
@RunWith(RobolectricTestRunner::class)
class Baby3SleepDetectionActivityTest {

    @After
    fun tearDown() {
        TencentIOT.getInstance().stopStream()
        Baby3App.stopTencentService()
        shadowOf(Looper.getMainLooper()).idle()
        Baby3App.reset()
    }

    @Test
    fun turningSleepTrackingOnReachesTheCamera() {
        val statuses = CopyOnWriteArrayList<Int>()
        Baby3App.camera = IOTCamera(deviceId = "d3s", productId = "P3", deviceName = "cam3s")
        Baby3App.sessionToken = "P3/cam3s"
        Baby3App.sessionInfo = "session-key"
        Baby3App.bindActivity(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        Baby3App.addDeviceStatusCallback(object : TencentIOT.OnDeviceStatusCallback {
            override fun status(status: Int) {
                statuses.add(status)
            }
        })
        Baby3App.startTencentService("xp2p-info-of-cam3s")
        waitFor { TencentIOT.CONNECTED in statuses }
        TencentIOT.getInstance().startStream(TencentMonitor(RuntimeEnvironment.getApplication()), TencentIOT.HIGH, 0, true)

        val activity = Robolectric.buildActivity(Baby3SleepDetectionActivity::class.java).setup().get()
        // The screen asks for the AI settings when it opens.
        waitFor { Baby3App.baby3Data != null }
        val switch = activity.findViewById<SwitchCompat>(R.id.switch_btn_sleep)
        assertTrue(!switch.isChecked)

        switch.performClick()
        waitFor { Baby3App.baby3Data!!.SLEEP_TRACKING == "1" }
        assertEquals("SLEEP_TRACKING", Baby3App.baby3Data!!.REQUEST_CMD)
        assertTrue(switch.isChecked)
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
