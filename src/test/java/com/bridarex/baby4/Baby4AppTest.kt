/*
 * Drives Baby4App's static state directly: one test sets a camera, service id, activity and status
 * callback, feeds XP2P info and waits on the callback for CONNECTED; the other merges two state
 * reports. tearDown stops the XP2P service, drains the main looper and clears all state, so each
 * test starts empty.
 */
package com.bridarex.baby4

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bridarex.baby4.base.Baby4App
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
 * Baby4App as the Baby4 screens use it: the camera's session against the XP2P stand-in camera,
 * and the state reports it keeps.
 */
@RunWith(RobolectricTestRunner::class)
class Baby4AppTest {

    @After
    fun tearDown() {
        Baby4App.stopXp2pService()
        shadowOf(Looper.getMainLooper()).idle()
        Baby4App.clearAll()
    }

    @Test
    fun theCameraSessionReportsOnlineToTheScreens() {
        // A concurrent list, because status callbacks may arrive off the test thread while the
        // test polls it.
        val statuses = CopyOnWriteArrayList<Int>()
        Baby4App.setCamera(IOTCamera(deviceId = "d1", productId = "P4", deviceName = "cam4"))
        Baby4App.setServiceId("P4/cam4")
        Baby4App.attachActivity(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        Baby4App.addDeviceStatusCallback(object : TencentIOT.OnDeviceStatusCallback {
            override fun status(status: Int) {
                statuses.add(status)
            }
        })

        // Sent last, after the callback is registered, so no status can arrive before it is
        // recorded.
        Baby4App.updateXp2pInfo("xp2p-info-of-cam4")
        waitFor { TencentIOT.CONNECTED in statuses }
        Baby4App.stopXp2pService()

        assertEquals("xp2p-info-of-cam4", Baby4App.getCamera()!!.xp2pInfo)
        // The app's own stop raises no disconnect (that is the camera lost, read as offline).
        assertEquals(listOf(TencentIOT.CONNECTED), statuses.toList())
    }

    @Test
    fun laterReportsOverwriteOnlyTheFieldsTheyCarry() {
        Baby4App.updateBabyData("""{"VER":"100/2","SD_STATE":"1","music0":"a","music1":"b"}""")
        // The second report sends an empty VER and leaves out music1; the checks below expect the
        // empty value not to replace "100/2".
        Baby4App.updateBabyData("""{"VER":"","SD_STATE":"2","music0":"z","mp3_state":0}""")

        val data = Baby4App.getBabyData()!!
        assertEquals("100/2", data.VER)
        assertEquals("2", data.getSD_STATE())
        assertEquals("z", data.music0)
        // The playlist comes from the first report that named music0.
        assertEquals(listOf("a", "b", "", "", "", ""), Baby4App.getMusicList())
    }

    /**
     * Polls for up to 10 s, advancing the main looper by 100 ms and sleeping 20 ms of real time
     * per pass, so posted callbacks and other threads both move on.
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
