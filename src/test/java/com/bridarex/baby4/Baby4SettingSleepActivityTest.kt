/*
 * Checks that the Baby4 sleep settings screen shows the camera's state as the camera reports it.
 * The test connects a camera the way the live view does and starts its stream. It switches on
 * sleep tracking and the fence with direct commands, then opens the screen and polls until the
 * answer shows up. It expects the two switched-on features to read as set and crying to read as
 * not set.
 */
package com.bridarex.baby4

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bridarex.baby4.activity.Baby4SettingSleepActivity
import com.bridarex.baby4.base.Baby4App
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
 * The baby4 sleep-mode settings screen asks the camera (the XP2P stand-in camera) for its AI
 * mode and shows each sleep feature as the camera reports it.
 */
@RunWith(RobolectricTestRunner::class)
class Baby4SettingSleepActivityTest {

    /**
     * Stops the stream before the service, then lets the main looper run their posted work before
     * the app's state is cleared.
     */
    @After
    fun tearDown() {
        TencentIOT.getInstance().stopStream()
        Baby4App.stopXp2pService()
        shadowOf(Looper.getMainLooper()).idle()
        Baby4App.clearAll()
    }

    @Test
    fun theScreenShowsTheSleepFeaturesTheCameraReports() {
        // Copy-on-write list: status callbacks may add from another thread while waitFor reads it.
        val statuses = CopyOnWriteArrayList<Int>()
        Baby4App.setCamera(IOTCamera(deviceId = "P4/cam6", productId = "P4", deviceName = "cam6"))
        Baby4App.setServiceId("P4/cam6")
        // The app is given a live activity before the callback and P2P info are set.
        Baby4App.attachActivity(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        Baby4App.addDeviceStatusCallback(object : TencentIOT.OnDeviceStatusCallback {
            override fun status(status: Int) {
                statuses.add(status)
            }
        })
        Baby4App.setXp2pInfo("xp2p-info-of-cam6")
        Baby4App.updateXp2pInfo("xp2p-info-of-cam6")
        // The commands below need the connected session.
        waitFor { TencentIOT.CONNECTED in statuses }
        CameraSession.startLive()
        // Sleep tracking and the virtual fence were switched on at the camera before the screen opens.
        TencentIOT.getInstance().sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), "SLEEP_TRACKING,1", 0)
        // Crying is never switched on, which is why the last assertion expects it not to be set.
        TencentIOT.getInstance().sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), "FENCE,1", 0)

        val screen = Robolectric.buildActivity(Baby4SettingSleepActivity::class.java).setup().get()
        val sleepCheck = screen.findViewById<TextView>(R.id.tv_sleep_check_new)
        // The screen fills these views only after the camera answers, so the test waits on one
        // view and then reads the others at once.
        waitFor { sleepCheck.text.toString() == screen.getString(R.string.baby_have_setting) }
        assertEquals(screen.getString(R.string.baby_have_setting), screen.findViewById<TextView>(R.id.tv_fence).text.toString())
        // Shows that a feature with no command stays not set.
        assertEquals(screen.getString(R.string.baby_not_setting), screen.findViewById<TextView>(R.id.tv_cry).text.toString())
    }

    /**
     * Ten-second wall-clock limit; between checks it moves the main looper 100 ms of fake time
     * ahead and sleeps 20 ms of real time so background threads can reply.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
