package com.bridarex.baby3

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bridarex.baby3.activity.Baby3SettingSleepActivity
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
 * The Baby3 sleep-mode settings screen asks the XP2P stand-in camera for its AI settings when it
 * opens and shows each sleep feature as the camera reports it.
 */
@RunWith(RobolectricTestRunner::class)
class Baby3SettingSleepActivityTest {

    @After
    fun tearDown() {
        TencentIOT.getInstance().stopStream()
        Baby3App.stopTencentService()
        shadowOf(Looper.getMainLooper()).idle()
        Baby3App.reset()
    }

    @Test
    fun theScreenShowsTheSleepFeaturesTheCameraReports() {
        val statuses = CopyOnWriteArrayList<Int>()
        Baby3App.camera = IOTCamera(deviceId = "d3m", productId = "P3", deviceName = "cam3m")
        Baby3App.sessionToken = "P3/cam3m"
        Baby3App.sessionInfo = "session-key-3m"
        Baby3App.bindActivity(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        Baby3App.addDeviceStatusCallback(object : TencentIOT.OnDeviceStatusCallback {
            override fun status(status: Int) {
                statuses.add(status)
            }
        })
        Baby3App.startTencentService("xp2p-info-of-cam3m")
        waitFor { TencentIOT.CONNECTED in statuses }
        TencentIOT.getInstance().startStream(TencentMonitor(RuntimeEnvironment.getApplication()), TencentIOT.HIGH, 0, true)
        // Sleep tracking was switched on at the camera before the screen opens.
        TencentIOT.getInstance().sendCmdSync(Baby3App.sessionToken, Baby3App.sessionInfo, "SLEEP_TRACKING,1", 0)

        val screen = Robolectric.buildActivity(Baby3SettingSleepActivity::class.java).setup().get()
        val sleepCheck = screen.findViewById<TextView>(R.id.tv_sleep_check_new)
        waitFor { sleepCheck.text.toString() == screen.getString(R.string.baby_have_setting) }
        assertEquals(screen.getString(R.string.baby_not_setting), screen.findViewById<TextView>(R.id.tv_fence).text.toString())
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
