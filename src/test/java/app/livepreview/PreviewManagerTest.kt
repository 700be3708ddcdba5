package app.livepreview

import android.app.Activity
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.tutk.IOTC.VideoMonitor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
}
