/*
 * Opens a Baby Pro camera's main screen under Robolectric, each test with its own account and
 * camera, and checks what the screen does. The open helper registers an account on TestBackend and
 * adds the device there, then builds the screen from an intent carrying the camera as JSON. Each
 * test then clicks a tab or control, or drives the lifecycle. It checks layout positions,
 * orientation, fragments, started activities or stream state. Only the most recent controller is
 * kept, and tearDown stops the stream and the service before destroying it.
 */
package com.bridarex.babyprotencent

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.Utils
import com.bridarex.babyprotencent.activity.BabyProTencentMainActivity
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.device.Accounts
import com.bridarex.device.CameraScreenChecks
import com.bridarex.login_auth.TestBackend
import com.bridarex.tencent_iot.TencentIOT
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers
import com.bridarex.tencent_iot.CameraSession.waitFor

/**
 * A Baby Pro camera's main screen as HomeFragment opens it: the live tab's control strip sits under
 * the picture, full screen turns the screen to landscape and hides the tabs, the alert tab finds its
 * edit menu on the main screen, the playback tab shows its time ruler, and the live tab streams
 * again when it comes back from another screen.
 */
@RunWith(RobolectricTestRunner::class)
class BabyProTencentMainActivityTest {
    /**
     * Getters rather than stored values, so each access reads the current application and backend.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server
    /**
     * Set by open and read by tearDown and the lifecycle tests; null until open runs.
     */
    private var controller: ActivityController<BabyProTencentMainActivity>? = null

    @After
    fun tearDown() {
        TencentIOT.getInstance().stopStream()
        BabyProTencentApp.stopTencentService()
        // Destroyed after the stream and service stop, so the screen does not close with a live
        // stream.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the camera and data fields are reset, not the app's whole state.
        BabyProTencentApp.camera = null
        BabyProTencentApp.data = null
    }

    private fun open(phone: String, id: String, more: JsonObject.() -> Unit = {}): BabyProTencentMainActivity {
        // Evaluated for the getter's side effect alone, so TestBackend.server is reached before
        // Utils.init and the account calls.
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin(phone)
        // The device is registered on the backend under the same id, type and name that the camera
        // JSON carries.
        server.addDevice(owner, "P32/$id", 32, "cot")
        val camera = JsonObject().apply {
            addProperty("deviceId", "P32/$id")
            addProperty("productId", "P32")
            addProperty("deviceName", id)
            addProperty("name", "cot")
            addProperty("deviceType", 32)
            // Runs after the defaults, so a test can add fields or overwrite them.
            more()
        }
        val intent = Intent(context, BabyProTencentMainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        controller = Robolectric.buildActivity(BabyProTencentMainActivity::class.java, intent).setup()
        // 500 ms of main-looper time lets the screen's first posts and tab setup finish before the
        // test touches views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return controller!!.get()
    }

    @Test
    fun aSharedAccountWithoutTheMomentsRightIsKeptOutOfTheAlbum() {
        val activity = open("13932320409", "camproguest") {
            // The test expects this pair of fields to block the album; the assertion only shows
            // that the click starts nothing.
            addProperty("permissionStatus", 1)
            addProperty("settings", """{"marvellous":1,"collect":0}""")
        }
        // Drops activities started while opening, so the assertion below sees only what the click
        // starts.
        shadowOf(context).clearNextStartedActivities()

        activity.findViewById<View>(R.id.rl_picture).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(context).nextStartedActivity)
    }

    @Test
    fun comingBackFromAnotherScreenReconnectsAndStreams() {
        open("13932320403", "camproback")
        // Reads the private stream field of TencentIOT and then its player field; a non-null
        // player means playback is set up.
        val live = { ReflectionHelpers.getField<Any?>(ReflectionHelpers.getField(TencentIOT.getInstance(), "stream"), "player") }
        // Waits for babyState to reach 1004 before leaving the screen, the same value the
        // reconnect check requires afterwards.
        waitFor { BabyProTencentApp.camera?.babyState == 1004 }

        // The nursery rhymes open over the live tab and are closed again: the live tab restarts the
        // camera's session and streams on it once connected.
        controller!!.pause().stop()
        // restart runs onRestart and onStart, then resume: the path the screen takes when another
        // activity over it closes.
        controller!!.restart().resume()

        // Passes only when a player exists again and babyState is back at 1004.
        waitFor { live() != null && BabyProTencentApp.camera?.babyState == 1004 }
    }

    @Test
    fun fullScreenTurnsTheScreenToLandscapeAndHidesTheTabs() {
        val activity = open("13932320401", "camprofull")

        activity.findViewById<View>(R.id.full_screen).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)

        // The phone turns; the screen takes the turn itself (its manifest's configChanges) and hides its tabs.
        RuntimeEnvironment.setQualifiers("+land")
        // assertSame below shows the activity handled this change itself instead of being
        // recreated.
        controller!!.configurationChange()
        assertSame(activity, controller!!.get())
        // isShown is false if the view or any of its parents is hidden.
        assertFalse(activity.findViewById<View>(R.id.main_rb_device).isShown)
    }

    @Test
    fun alertTabOpensWithItsEditMenu() {
        val activity = open("13932320402", "camproalert")

        activity.findViewById<View>(R.id.main_rb_alert).performClick()
        // Gives the tab switch's fragment transaction main-looper time to commit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // Looked up by tag; the double bang fails the test if no fragment carries that tag.
        val messages = activity.supportFragmentManager.findFragmentByTag("Baby2MessageFragment")!!
        assertTrue(messages.isVisible)
        // The menu starts hidden when the tab opens.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.msgMenuLayout).visibility)
    }

    @Test
    fun liveTabLaysItsControlStripUnderThePicture() {
        val activity = open("13932320407", "camprostrip")

        val picture = activity.findViewById<View>(R.id.monitor_top)
        // Index 1 of the window location is the top edge's y.
        val pictureAt = IntArray(2).also { picture.getLocationInWindow(it) }
        for (id in intArrayOf(R.id.bt_voice, R.id.bt_speak, R.id.bt_picture, R.id.bt_videoRecord, R.id.iv_light)) {
            val control = activity.findViewById<View>(id)
            val at = IntArray(2).also { control.getLocationInWindow(it) }
            val shown = Rect()
            // Each control's top must be at or below the picture's bottom edge.
            assertTrue(at[1] >= pictureAt[1] + picture.height)
            // The control must have width, and its whole height must be on screen: a clipped
            // control shows a shorter visible rect.
            assertTrue(control.width > 0 && control.getGlobalVisibleRect(shown) && shown.height() == control.height)
        }
    }

    @Test
    fun playbackTabShowsItsTimeRulerUnderThePicture() {
        val activity = open("13932320406", "camproruler")

        activity.findViewById<View>(R.id.main_rb_playback).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val playback = activity.findViewById<View>(R.id.babypro_playbackView)
        // The picture is found through the playback view's parent, because it is a sibling and not
        // a child of that view.
        val picture = (playback.parent as View).findViewById<View>(R.id.videoMonitor)
        val ruler = playback.findViewById<View>(R.id.babypro_videoLineBar)
        val pictureAt = IntArray(2).also { picture.getLocationInWindow(it) }
        val rulerAt = IntArray(2).also { ruler.getLocationInWindow(it) }
        val shown = Rect()
        // Same rule as the control strip: the ruler's top is at or below the picture's bottom
        // edge, and its full height is visible.
        assertTrue(rulerAt[1] >= pictureAt[1] + picture.height)
        assertTrue(ruler.height > 0 && ruler.getGlobalVisibleRect(shown) && shown.height() == ruler.height)
    }

    @Test
    fun theFloatingWindowsReceiverTakesNoBroadcastFromOtherApps() {
        // Lets the app draw overlays, so the screen can reach its floating-window setup when it
        // opens.
        ShadowSettings.setCanDrawOverlays(true)
        open("13932320408", "camprofloat")

        CameraScreenChecks.assertFloatWindowReceiverIsNotExported()
    }
}
