/*
 * Drives the Baby4 settings screens under Robolectric and checks what they put on screen. One test
 * connects a camera the way the live view does, then opens each settings screen in turn. It checks
 * that no text is a string resource's name, waits for the sleep detection tips to arrive, and
 * checks that controls carry words. The other test clicks the calibration buttons and reads back
 * the toast each one raises. Every screen is opened through start and recorded in started, so
 * tearDown can close them before it stops the stream and the service and clears the app's state.
 */
package com.bridarex.baby4

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.bridarex.baby4.activity.Baby4CalibrationActivity
import com.bridarex.baby4.activity.Baby4CameraScreenSettingActivity
import com.bridarex.baby4.activity.Baby4CameraSettingActivity
import com.bridarex.baby4.activity.Baby4FaceMonitorActivity
import com.bridarex.baby4.activity.Baby4LightActivity
import com.bridarex.baby4.activity.Baby4SettingActivity
import com.bridarex.baby4.activity.Baby4SettingDailyMomentActivity
import com.bridarex.baby4.activity.Baby4SettingSleepActivity
import com.bridarex.baby4.activity.Baby4SleepDetectionActivity
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.ScreenWords
import com.bridarex.tencent_iot.CameraSession
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * What the Baby4 camera's settings screens show a user, with the XP2P stand-in camera answering:
 * their states, tips and prompts in words (not their strings' names), and words on each control.
 */
@RunWith(RobolectricTestRunner::class)
class Baby4ScreenWordsTest {

    /**
     * Controllers of every screen opened through start, in opening order, so tearDown can destroy
     * each one even when an assertion fails partway.
     */
    private val started = ArrayList<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        // Closes screens newest first, so each screen ends before the one it was opened over; this
        // runs before the stream and service are stopped.
        started.reversed().forEach { it.pause().stop().destroy() }
        TencentIOT.getInstance().stopStream()
        Baby4App.stopXp2pService()
        // Runs whatever work the stopping steps posted to the main looper before the app's state
        // is cleared under it.
        shadowOf(Looper.getMainLooper()).idle()
        Baby4App.clearAll()
    }

    @Test
    fun theSettingsScreensShowTheCamerasStatesInWordsAndNameEachControl() {
        // The screens ask the camera for their states, so the session must be connected and
        // streaming before the first screen opens.
        connectCamera("cam7")
        val res = RuntimeEnvironment.getApplication().resources
        for (cls in listOf(Baby4SettingActivity::class.java, Baby4SettingSleepActivity::class.java,
                Baby4SleepDetectionActivity::class.java, Baby4SettingDailyMomentActivity::class.java,
                Baby4FaceMonitorActivity::class.java, Baby4LightActivity::class.java)) {
            // Each of these screens gets the same deviceName extra.
            val screen = start(cls, Intent().putExtra("deviceName", "nursery"))
            ScreenWords.assertNoKeys(res, ScreenWords.texts(screen.window.decorView))
        }
        // The sleep detection's tips, as the camera's face-cover mode selects them.
        val sleep = started.map { it.get() }.filterIsInstance<Baby4SleepDetectionActivity>().single()
        // The tips appear only after the camera answers, which can be after the 1500 ms that start
        // idles, so this polls instead of asserting once.
        waitFor { ScreenWords.texts(sleep.window.decorView).contains(sleep.getString(R.string.set_deep_sleep_tips)) }
        for (cls in listOf(Baby4CameraSettingActivity::class.java, Baby4CameraScreenSettingActivity::class.java,
                Baby4CalibrationActivity::class.java)) {
            // These screens are opened with no intent; start passes null on to Robolectric.
            val screen = start(cls, null)
            ScreenWords.assertControlsHaveWords(screen.window.decorView)
            ScreenWords.assertNoKeys(res, ScreenWords.texts(screen.window.decorView))
        }
    }

    @Test
    fun calibrationAnswersAnEmptyOrOutOfRangeValueWithItsPrompt() {
        // Needs no camera: both checks below are decided by the screen itself, from an empty field
        // and from a typed value.
        val screen = start(Baby4CalibrationActivity::class.java, null)
        val res = screen.resources
        // Cleared before each click so toastText returns null until this click's toast shows, and
        // waitFor cannot pass on an older toast.
        ShadowToast.reset()
        screen.findViewById<View>(R.id.tv_calibration_tem).performClick()
        waitFor { toastText() != null }
        val empty = toastText()!!
        assertEquals(screen.getString(R.string.enter_no_empty), empty)

        ShadowToast.reset()
        // The test expects 140 in the humidity field to be rejected with the out-of-range prompt,
        // not the empty-field one.
        screen.findViewById<EditText>(R.id.et_hum).setText("140")
        screen.findViewById<View>(R.id.tv_calibration_hum).performClick()
        waitFor { toastText() != null }
        val outOfRange = toastText()!!
        assertEquals(screen.getString(R.string.baby3_input_correct_value), outOfRange)
        // Makes sure the two cases raise different prompts and are not sharing one message.
        assertFalse(empty == outOfRange)
        ScreenWords.assertNoKeys(res, listOf(empty, outOfRange))
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent?): T {
        // setClass changes the caller's intent in place and points it at cls; a null intent stays
        // null.
        val controller = Robolectric.buildActivity(cls, intent?.setClass(RuntimeEnvironment.getApplication(), cls)).setup()
        started.add(controller)
        // Gives the screen 1.5 s of main-looper time to run its start-up posts and first camera
        // requests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        return controller.get()
    }

    /** The stand-in camera connected as the live view connects it, its stream running. */
    private fun connectCamera(name: String) {
        // Copy-on-write, so the status callback can add entries from any thread while waitFor
        // reads the list.
        val statuses = CopyOnWriteArrayList<Int>()
        Baby4App.setCamera(IOTCamera(deviceId = "P4/$name", productId = "P4", deviceName = name))
        Baby4App.setServiceId("P4/$name")
        Baby4App.attachActivity(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        Baby4App.addDeviceStatusCallback(object : TencentIOT.OnDeviceStatusCallback {
            override fun status(status: Int) {
                statuses.add(status)
            }
        })
        Baby4App.setXp2pInfo("xp2p-info-of-$name")
        Baby4App.updateXp2pInfo("xp2p-info-of-$name")
        // Blocks until a CONNECTED status is reported; startLive below needs the session up.
        waitFor { TencentIOT.CONNECTED in statuses }
        CameraSession.startLive()
    }

    /** The words of the latest toast (the app's toasts carry them in their own view). */
    private fun toastText(): String? {
        // With no toast at all this falls back to ShadowToast's own text, which is null; a toast
        // without a custom view also falls back to that text.
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        // Depth-first search that returns the first TextView's text, so the toast's words must be
        // its first text view in layout order.
        fun firstText(v: View): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstText(v.getChildAt(it)) }
            else -> null
        }
        return firstText(view)
    }

    private fun waitFor(condition: () -> Boolean) {
        // Ten-second deadline in wall-clock time; the assertion below fails the test once it has
        // passed.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Advances the main looper by 100 ms of fake time and sleeps 20 ms of real time, so
            // both posted work and background threads can move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
