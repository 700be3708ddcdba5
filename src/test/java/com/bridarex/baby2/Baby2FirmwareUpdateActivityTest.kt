package com.bridarex.baby2

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.bridarex.baby2.activity.Baby2FirmwareUpdateActivity
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.net.NetClient
import com.bridarex.device.Accounts
import com.bridarex.login_auth.TestBackend
import com.bridarex.tencent_iot.device.IOTCamera
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The firmware screen of a camera for which no release is published: the backend answers that
 * there is no new version, and the screen stays open with the version the camera reports.
 */
@RunWith(RobolectricTestRunner::class)
class Baby2FirmwareUpdateActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        Baby2App.reset()
    }

    @Test
    fun withNoReleaseTheScreenShowsTheCamerasVersion() {
        val server = TestBackend.server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13911110339")
        server.addDevice(owner, "B30/fw-cam", 30, "fw-cam")
        Baby2App.camera = IOTCamera(deviceId = "B30/fw-cam", productId = "B30", deviceName = "fw-cam", deviceType = 30)
        Baby2App.updateBabyData("""{"REQUEST_CMD":"CHECK_ONLINE","VER":"12","FIRMWARE":"0"}""")
        val intent = Intent(context, Baby2FirmwareUpdateActivity::class.java).putExtra("deviceId", "B30/fw-cam")

        val controller = Robolectric.buildActivity(Baby2FirmwareUpdateActivity::class.java, intent).setup()
        // The backend's answer reaches the screen once its call is done (OkHttp's thread), from the main looper.
        val calls = NetClient.instance.getClient().dispatcher
        val end = System.currentTimeMillis() + 10_000
        while ((server.seen().none { it.path == "ota/ota/app/getNewVersion" } || calls.runningCallsCount() > 0)
            && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val screen = controller.get()
        assertFalse(screen.isFinishing)
        assertTrue(screen.findViewById<TextView>(R.id.tv_version_info).text.toString().endsWith("V12"))
        controller.pause().stop().destroy()
    }
}
