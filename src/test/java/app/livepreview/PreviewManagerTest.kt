package app.livepreview

import android.app.Activity
import android.os.Looper
import android.widget.RelativeLayout
import app.rtc2.RtcManager
import app.security.SecurityInitializer
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.device.Accounts
import com.bridarex.login_auth.TestBackend
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tutk.IOTC.VideoMonitor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The home cards' camera pictures (PreviewManager): a picture stopped on its card is told stopped
 * once, and leaving the home screen stops only the pictures still playing.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewManagerTest {

    @Test
    fun aPictureStoppedOnItsCardIsNotStoppedAgainWhenTheHomeScreenLeaves() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = PreviewManager.getInstance()
        manager.releaseAll()
        val stopped = mutableListOf<Int>()
        manager.setStopListener { stopped.add(it) }
        val camera = DeviceInfoEntity().apply { deviceType = 38; tutkId = "T38PREVIEW"; devicePassword = "pw" }

        manager.openSession(activity, camera, 0, VideoMonitor(activity))
        manager.releaseSessionsById(0)
        manager.releaseAll()

        assertEquals(listOf(0), stopped)
        manager.setStopListener { }
    }

    @Test
    fun aPicturePlayedAgainOnItsCardStopsTheCameraItPlayedBefore() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = PreviewManager.getInstance()
        manager.releaseAll()
        val camera = DeviceInfoEntity().apply { deviceType = 38; tutkId = "T38AGAIN"; devicePassword = "pw" }
        val reports = { ShadowLog.getLogsForTag("TutkLive").filter { it.msg.contains("T38AGAIN") }.map { it.msg.substringAfterLast(' ') } }

        manager.openSession(activity, camera, 0, VideoMonitor(activity))
        manager.openSession(activity, camera, 0, VideoMonitor(activity))
        manager.releaseAll()

        assertEquals(listOf("start", "stop", "start", "stop"), reports())
    }

    @Test
    fun anAgoraPictureStoppedBeforeItsChannelCameLeavesNoVeilAndJoinsNoChannel() {
        val server = TestBackend.server
        SecurityInitializer.init(RuntimeEnvironment.getApplication())
        server.addDevice(Accounts.registerAndLogin("13911110391"), "A336/preview-late", 336, "cot")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = PreviewManager.getInstance()
        manager.releaseAll()
        val card = RelativeLayout(activity).apply { addView(TencentMonitor(activity)) }
        val channels = RtcManager::class.java.getDeclaredField("channels").apply { isAccessible = true }.get(RtcManager.getInstance()) as Map<*, *>
        val joined = channels.size

        manager.openSession(activity, DeviceInfoEntity().apply { deviceType = 336; deviceId = "A336/preview-late" }, 0, card.getChildAt(0))
        manager.releaseSessionsById(0)
        assertEquals(1, card.childCount)
        // The backend's answer (the channel's token or its refusal) comes after the release
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(joined, channels.size)
    }
}
