/*
 * Opens Baby2MainActivity in Robolectric with a camera passed as JSON in the "IOT-CAMERA" extra,
 * after logging an account in to the test backend and, in most tests, adding the device to it.
 * Each test drives the activity's lifecycle, pumps the main looper through waitFor until a
 * condition holds, then checks views, backend requests or started activities. Camera state is
 * shared through Baby2App and the TencentIOT singleton, so each test resets Baby2App at its end,
 * and tests that connect a camera also stop its stream and service by device id.
 */
package com.bridarex.baby2.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baby2.fragment.Baby2DeviceFragment
import com.bridarex.baby2.fragment.WifiStatusDialogListener
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.device.Accounts
import com.bridarex.device.CameraScreenChecks
import com.bridarex.login_auth.TestBackend
import com.bridarex.tencent_iot.TencentIOT
import com.google.gson.JsonObject
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * A Baby2 camera's main screen opened from a message (as HomeFragment and the push do): the alert
 * tab lists the events the camera reported today, as the backend holds them. Opened to its live
 * view, the controls lie under the camera's picture, and full screen shows the picture alone.
 */
@RunWith(RobolectricTestRunner::class)
class Baby2MainActivityTest {
    /**
     * A getter, so the application is read again on each use rather than held from before the test
     * runner sets it up.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Test
    fun alertTabListsTheEventsTheCameraReportedToday() {
        // Evaluating the bare getter reads TestBackend.server before Utils.init and the login that
        // use it.
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13911110321")
        server.addDevice(owner, "B30/b2-cam-1", 30, "b2-cam-1")
        // Locale.ROOT keeps the date digits ASCII whatever the default locale is, giving event
        // times such as "yyyy-MM-dd 08:30:00" for today.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        // One count per posted event; failure and response both count down, so the await below
        // only bounds the wait and does not prove either post succeeded.
        val pushed = CountDownLatch(2)
        for (time in listOf("08:30:00", "09:10:00")) {
            OkHttp3Utils.getInstance().postWithParamsMode(server.baseUrl() + "push/jpush/pushMessage",
                hashMapOf("deviceId" to "B30/b2-cam-1", "eventType" to "1", "eventName" to "cry_$time", "eventTime" to "$today $time"), true,
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) = pushed.countDown()
                    // Closing the response releases its connection before the latch is counted
                    // down.
                    override fun onResponse(call: Call, response: Response) = response.close().also { pushed.countDown() }
                })
        }
        // Both posts must finish within 10 seconds before the screen opens, so the events already
        // exist when the alert tab asks for them.
        assertTrue(pushed.await(10, TimeUnit.SECONDS))
        // The activity reads the camera from this JSON; deviceId, productId and deviceName match
        // the device added to the backend above.
        val camera = JsonObject().apply {
            addProperty("deviceId", "B30/b2-cam-1")
            addProperty("productId", "B30")
            addProperty("deviceName", "b2-cam-1")
            addProperty("deviceType", 30)
            addProperty("permissionStatus", 0)
        }
        val intent = Intent(context, Baby2MainActivity::class.java)
            .putExtra("IOT-CAMERA", camera.toString()).putExtra("isMessage", true)

        // setup() runs create, start, postCreate, resume and visible in turn.
        val controller = Robolectric.buildActivity(Baby2MainActivity::class.java, intent).setup()
        val list = controller.get().findViewById<SwipeRecyclerView>(R.id.visitorsRecyclerView)
        // A null adapter counts as 0 items; waiting for at least two and then asserting exactly
        // two also catches a duplicated event.
        waitFor { (list.adapter?.itemCount ?: 0) >= 2 }

        assertEquals(2, list.adapter!!.itemCount)
        // Confirms the list was filled from the backend's baby-event request.
        assertTrue(server.seen().any { it.path == "event/event/v2/getBabyEventsByDeviceId" })
        controller.pause().stop().destroy()
        Baby2App.reset()
    }

    /**
     * The live view on the phone's screen: the control strip's buttons under the picture, the mode card
     * under them; full screen shows the picture alone with its own bars, and goes back.
     */
    @Test
    fun liveViewShowsItsControlsUnderThePictureAndGoesFullScreen() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13911110322")
        server.addDevice(owner, "B30/b2-cam-2", 30, "b2-cam-2")
        val camera = JsonObject().apply {
            addProperty("deviceId", "B30/b2-cam-2")
            addProperty("productId", "B30")
            addProperty("deviceName", "b2-cam-2")
            addProperty("deviceType", 30)
            addProperty("permissionStatus", 0)
        }
        val intent = Intent(context, Baby2MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        val controller = Robolectric.buildActivity(Baby2MainActivity::class.java, intent).setup()
        // Half a second of looper time lets layout and posted tasks run before bounds are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val activity = controller.get()
        // Global visible rect, so the picture and the buttons are compared in the same window
        // coordinates.
        val picture = bounds(activity.findViewById(R.id.monitor_top))
        val screen = activity.window.decorView

        for (id in listOf(R.id.bt_voice, R.id.bt_speak, R.id.bt_picture, R.id.bt_videoRecord, R.id.iv_light)) {
            val button = activity.findViewById<View>(id)
            assertTrue(button.width > 0 && button.height > 0)
            // Every button must start at or below the picture's bottom edge and end within the
            // decor view's height.
            assertTrue(bounds(button).top >= picture.bottom && bounds(button).bottom <= screen.height)
        }
        // Index 1 of the on-screen location is the card's top y, compared with the voice button's
        // bottom.
        val card = IntArray(2).also { activity.findViewById<View>(R.id.card_mode).getLocationOnScreen(it) }
        assertTrue(card[1] >= bounds(activity.findViewById(R.id.bt_voice)).bottom)

        // Full screen: the picture fills the tab with its own bars; their back button returns to the strip.
        val content = activity.findViewById<View>(R.id.monitor_top)
        activity.findViewById<View>(R.id.full_screen).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rl_fullscreen_title).visibility)
        // In full screen the picture takes its parent's whole height.
        assertEquals((content.parent as View).height, content.height)
        activity.findViewById<View>(R.id.fullback_video).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // After the full-screen back button the control strip shows again.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.monitor_control).visibility)
        controller.pause().stop().destroy()
        // Stopping the stream and this device's service keeps the connection from carrying into
        // later tests.
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().stopService("B30/b2-cam-2")
        Baby2App.reset()
    }

    /**
     * Back on the live tab after the event message player (which marks the camera -1003 when it closes), the
     * live view connects to the camera again instead of showing the baby asleep.
     */
    @Test
    fun liveTabConnectsAgainAfterTheMessagePlayer() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13911110323")
        server.addDevice(owner, "B30/b2-cam-3", 30, "b2-cam-3")
        val camera = JsonObject().apply {
            addProperty("deviceId", "B30/b2-cam-3")
            addProperty("productId", "B30")
            addProperty("deviceName", "b2-cam-3")
            addProperty("deviceType", 30)
            addProperty("permissionStatus", 0)
            addProperty("babyState", 1)
        }
        val intent = Intent(context, Baby2MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        val controller = Robolectric.buildActivity(Baby2MainActivity::class.java, intent).setup()
        val activity = controller.get()
        // Waits until the live view has connected and set the camera's babyState to 1004, starting
        // from the 1 in the JSON.
        waitFor { Baby2App.camera?.babyState == 1004 }
        activity.findViewById<View>(R.id.main_rb_alert).performClick()
        // The main screen is paused and stopped while the message player for the same device opens
        // and closes, as when the player covers it.
        controller.pause().stop()
        val player = Robolectric.buildActivity(Baby2MessagePlayerActivity::class.java,
            Intent(context, Baby2MessagePlayerActivity::class.java).putExtra("deviceId", "B30/b2-cam-3")).setup()
        player.pause().stop().destroy()
        // Restart and resume bring the main screen back before the live tab is picked again.
        controller.restart().resume()
        activity.findViewById<View>(R.id.main_rb_device).performClick()

        waitFor { Baby2App.camera?.babyState == 1004 }
        assertEquals(1004, Baby2App.camera?.babyState)
        // The state text must differ from the sleeping text.
        assertTrue(activity.findViewById<TextView>(R.id.tv_device_state).text.toString() != activity.getString(R.string.baby_sleeping))
        controller.pause().stop().destroy()
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().stopService("B30/b2-cam-3")
        Baby2App.reset()
    }

    @Test
    fun wifiStatusShowsTheLinkQualityBesideTheStrength() {
        server
        Utils.init(context)
        // No device is added, so the backend holds no connection info for this camera.
        Accounts.registerAndLogin("13911110324")
        // A camera the backend has no XP2P info for: nothing but this test reports its state.
        val camera = JsonObject().apply {
            addProperty("deviceId", "B30/b2-cam-4")
            addProperty("productId", "B30")
            addProperty("deviceName", "b2-cam-4")
            addProperty("deviceType", 30)
            addProperty("permissionStatus", 0)
        }
        val intent = Intent(context, Baby2MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        val controller = Robolectric.buildActivity(Baby2MainActivity::class.java, intent).setup()
        val activity = controller.get()
        // The live view is the fragment added under this tag.
        val live = activity.supportFragmentManager.findFragmentByTag("Baby2DeviceFragment") as Baby2DeviceFragment
        // The value's two underscore-separated parts, 45 and 80, are expected back as "45%" and
        // "80%".
        Baby2App.updateBabyData("""{"WIFI_SIGNAL":"45_80"}""")
        // Empties Robolectric's queue of started activities recorded during setup.
        shadowOf(context).clearNextStartedActivities()

        // Calls the confirm path directly on a fresh Dialog, without showing any dialog.
        WifiStatusDialogListener(live).onConfirm(Dialog(activity))

        CameraScreenChecks.assertWifiStatusShows("45%", "80%")
        controller.pause().stop().destroy()
        Baby2App.reset()
    }

    @Test
    fun theFloatingWindowsReceiverTakesNoBroadcastFromOtherApps() {
        server
        Utils.init(context)
        // Robolectric reports the overlay permission as granted for the rest of this test.
        ShadowSettings.setCanDrawOverlays(true)
        Accounts.registerAndLogin("13911110325")
        val camera = JsonObject().apply {
            addProperty("deviceId", "B30/b2-cam-5")
            addProperty("productId", "B30")
            addProperty("deviceName", "b2-cam-5")
            addProperty("deviceType", 30)
            addProperty("permissionStatus", 0)
        }
        val intent = Intent(context, Baby2MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        val controller = Robolectric.buildActivity(Baby2MainActivity::class.java, intent).setup()

        CameraScreenChecks.assertFloatWindowReceiverIsNotExported()
        controller.pause().stop().destroy()
        Baby2App.reset()
    }

    @Test
    fun aSharedAccountWithoutTheMomentsRightIsKeptOutOfTheAlbum() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13911110326")
        server.addDevice(owner, "B30/b2-cam-6", 30, "b2-cam-6")
        val camera = JsonObject().apply {
            addProperty("deviceId", "B30/b2-cam-6")
            addProperty("productId", "B30")
            addProperty("deviceName", "b2-cam-6")
            addProperty("deviceType", 30)
            // permissionStatus 1 with these settings is the shared-account case the test name
            // describes.
            addProperty("permissionStatus", 1)
            addProperty("settings", """{"marvellous":1,"collect":0}""")
            addProperty("babyState", 1)
        }
        val intent = Intent(context, Baby2MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        val controller = Robolectric.buildActivity(Baby2MainActivity::class.java, intent).setup()
        // The shared account's rights are read once the live view has connected.
        waitFor { Baby2App.camera?.babyState == 1004 }
        // Cleared so that nextStartedActivity below can only be one started by the album click.
        shadowOf(context).clearNextStartedActivities()

        controller.get().findViewById<View>(R.id.rl_picture).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Null means the click started no activity.
        assertNull(shadowOf(context).nextStartedActivity)
        controller.pause().stop().destroy()
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().stopService("B30/b2-cam-6")
        Baby2App.reset()
    }

    /**
     * Fills a Rect with the view's visible area in window coordinates.
     */
    private fun bounds(view: View) = Rect().also { view.getGlobalVisibleRect(it) }

    /**
     * Advances the main looper 100 ms at a time and sleeps 20 ms of real time so background
     * threads can post their results; after 10 seconds it simply returns, and the assertions that
     * follow do the failing.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
