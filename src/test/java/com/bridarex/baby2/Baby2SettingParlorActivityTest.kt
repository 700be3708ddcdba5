package com.bridarex.baby2

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bridarex.baby2.activity.Baby2SettingParlorActivity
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
 * The living-room care mode (an AI care mode) is switched on from its settings screen: the command
 * goes to the camera (the XP2P stand-in camera) and the screen shows the mode in use once the
 * camera answers with it.
 */
@RunWith(RobolectricTestRunner::class)
class Baby2SettingParlorActivityTest {

    @After
    fun tearDown() {
        TencentIOT.getInstance().stopStream()
        Baby2App.stopTencentService()
        shadowOf(Looper.getMainLooper()).idle()
        Baby2App.reset()
    }

    @Test
    fun theModeSwitchedOnIsReadBackFromTheCamera() {
        val statuses = CopyOnWriteArrayList<Int>()
        Baby2App.camera = IOTCamera(deviceId = "B2/cam7", productId = "B2", deviceName = "cam7")
        Baby2App.xp2pInfo = "B2/cam7"
        Baby2App.pendingInfo = "secret-of-cam7"
        Baby2App.addDeviceStatusCallback(object : TencentIOT.OnDeviceStatusCallback {
            override fun status(status: Int) {
                statuses.add(status)
            }
        })
        Baby2App.bindActivity(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        Baby2App.startTencentService("xp2p-info-of-cam7")
        waitFor { TencentIOT.CONNECTED in statuses }
        TencentIOT.getInstance().startStream(TencentMonitor(RuntimeEnvironment.getApplication()), TencentIOT.HIGH, 0, true)

        val controller = Robolectric.buildActivity(Baby2SettingParlorActivity::class.java).setup()
        val screen = controller.get()
        // The camera is in sleep mode (0) when the screen opens.
        waitFor { Baby2App.babyData?.curAIMode == "0" }
        val button = screen.findViewById<TextView>(R.id.using)
        button.performClick()
        waitFor { Baby2App.babyData?.curAIMode == "1" }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("SetAIMode", Baby2App.babyData!!.REQUEST_CMD)
        assertEquals(screen.getString(R.string.babypro2_setting_sleep_using), button.text.toString())
        controller.pause().stop().destroy()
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
