/*
 * Exercises TencentIOT against the XP2P camera PRODUCT1/cam01. Each test connects with
 * startService and waits for CONNECTED before registering one callback. That callback records
 * command answers and SEI info into thread-safe lists, and the asserts read those lists. Since
 * callbacks arrive from other threads, waitFor pumps the main looper until a condition holds.
 * After every test, disconnect stops the stream, drops the callback and stops the service, in that
 * order.
 */
package com.bridarex.tencent_iot

import android.os.Looper
import com.bridarex.tencent_iot.view.TencentMonitor
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The XP2P camera jobs through TencentIOT (the app's wrapper) against the stand-in camera of the
 * XP2P stand-in: connecting and its status, a command whose answer shows the camera's new state,
 * a live stream started and stopped.
 */
@RunWith(RobolectricTestRunner::class)
class TencentIOTTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val iot get() = TencentIOT.getInstance()
    /**
     * Filled from the status lambda given to startService, possibly off the main thread, hence
     * CopyOnWriteArrayList for this and the two lists below.
     */
    private val statuses = CopyOnWriteArrayList<Int>()
    private val answers = CopyOnWriteArrayList<String>()
    private val seis = CopyOnWriteArrayList<String>()

    private val callback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {}
        override fun commandRequest(cmdType: String, msg: String) {
            answers.add(msg)
        }
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {}
        override fun onInfoSEI(data: String?) {
            // SEI calls that carry null data are dropped, so seis counts only non-null infos.
            data?.let { seis.add(it) }
        }
    }

    private fun connect() {
        iot.startService(context, DEVICE, PRODUCT, NAME, "xp2p-info-of-$NAME") { statuses.add(it) }
        waitFor { TencentIOT.CONNECTED in statuses }
        // The callback is registered only after CONNECTED, so answers and seis hold nothing from
        // before the session is up.
        iot.registerCallback(callback)
    }

    @After
    fun disconnect() {
        iot.stopStream()
        iot.unregisterCallback(callback)
        iot.stopService(DEVICE)
        // Idling runs anything the stop posted to the main looper before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun connectingReportsTheCameraOnlineAndTheAppsOwnStopRaisesNoDisconnect() {
        connect()
        iot.stopService(DEVICE)
        // A disconnect is the camera lost; the live views read it as the camera offline.
        assertEquals(listOf(TencentIOT.CONNECTED), statuses.toList())
    }

    @Test
    fun aCommandIsAnsweredWithTheCamerasNewState() {
        connect()
        // Commands leave only once the live picture is on (its SEI received).
        iot.startStream(TencentMonitor(context), TencentIOT.HIGH, 0, true)
        waitFor { seis.isNotEmpty() }
        iot.sendCmdSync(DEVICE, "session-key", "SET_LED,0", 0)
        waitFor { answers.isNotEmpty() }
        // The answer text is the failure message. The LED value appears in it as a quoted string.
        assertTrue(answers[0], answers[0].contains("\"LED\":\"0\""))
    }

    @Test
    fun aLiveStreamDeliversItsInfoUntilStopped() {
        connect()
        iot.startStream(TencentMonitor(context), TencentIOT.HIGH, 0, true)
        // Waiting for two infos rather than one shows the stream is sending repeatedly, so silence
        // after the stop means something.
        waitFor { seis.size >= 2 }
        iot.stopStream()
        val count = seis.size
        // Three seconds of looper time pass with no SEI arriving, so the count must match the one
        // taken at the stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(count, seis.size)
    }

    private fun waitFor(condition: () -> Boolean) {
        // The deadline is 10 s of wall-clock time. Each round runs the main-looper tasks due
        // within 100 ms of looper time, then sleeps 20 ms so the worker threads can post.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    companion object {
        const val PRODUCT = "PRODUCT1"
        const val NAME = "cam01"
        /**
         * Comes to "PRODUCT1/cam01"; this is the id that stopService and sendCmdSync take.
         */
        const val DEVICE = "$PRODUCT/$NAME"
    }
}
