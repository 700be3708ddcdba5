package com.bridarex.baby2

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bridarex.baby2.activity.Baby2SettingSleepActivity
import com.bridarex.baby2.base.Baby2App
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
 * The baby2 sleep-mode settings screen asks the camera (the XP2P stand-in camera) for its state
 * and shows each sleep feature as the camera reports it.
 */
@RunWith(RobolectricTestRunner::class)
class Baby2SettingSleepActivityTest {

    @After
    fun tearDown() {
        TencentIOT.getInstance().stopStream()
        Baby2App.stopTencentService()
        shadowOf(Looper.getMainLooper()).idle()
        Baby2App.reset()
    }

    @Test
    fun theScreenShowsTheSleepFeaturesTheCameraReports() {
        val statuses = CopyOnWriteArrayList<Int>()
        Baby2App.camera = IOTCamera(deviceId = "B2/cam5", productId = "B2", deviceName = "cam5")
        Baby2App.xp2pInfo = "B2/cam5"
        Baby2App.pendingInfo = "secret-of-cam5"
        Baby2App.addDeviceStatusCallback(object : TencentIOT.OnDeviceStatusCallback {
            override fun status(status: Int) {
                statuses.add(status)
            }
        })
        Baby2App.bindActivity(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        Baby2App.startTencentService("xp2p-info-of-cam5")
        waitFor { TencentIOT.CONNECTED in statuses }
        TencentIOT.getInstance().startStream(TencentMonitor(RuntimeEnvironment.getApplication()), TencentIOT.HIGH, 0, true)
        // Sleep tracking was switched on at the camera before the screen opens.
        TencentIOT.getInstance().sendCmdSync(Baby2App.xp2pInfo, Baby2App.pendingInfo, "SLEEP_TRACKING,1", 0)

        val screen = Robolectric.buildActivity(Baby2SettingSleepActivity::class.java).setup().get()
        val sleepCheck = screen.findViewById<TextView>(R.id.tv_sleep_check_new)
        waitFor { sleepCheck.text.toString() == screen.getString(R.string.baby_have_setting) }
        assertEquals(screen.getString(R.string.baby_not_setting), screen.findViewById<TextView>(R.id.tv_fence).text.toString())
        // The camera watches the face all the time (BLOCK_MODE 0).
        assertEquals(screen.getString(R.string.always_monitor), screen.findViewById<TextView>(R.id.faceCoverShow).text.toString())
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
