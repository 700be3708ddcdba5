/*
 * Robolectric tests that open Baby3MainActivity with the camera's JSON in the IOT-CAMERA extra,
 * after registering a separate phone number and binding the device on TestBackend. They check the
 * live, alert and playback tabs, the settings and album buttons against account rights, the Wi-Fi
 * dialog, the mode card, the connection hint and the playback calendar. Most tests build the
 * device JSON inline; open() does the same with a block for extra fields and then idles the main
 * looper. Results that arrive on other threads are awaited by polling with a deadline; main-thread
 * results are checked after idling the looper. Most tests close the activity with pause, stop and
 * destroy, and tearDown then closes the Baby3 session.
 */
package com.bridarex.baby3

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.bridarex.baby3.activity.Baby3MainActivity
import com.bridarex.baby3.activity.Baby3SettingActivity
import com.bridarex.baby3.base.Baby3App
import com.bridarex.device.Accounts
import com.bridarex.device.CameraScreenChecks
import com.bridarex.login_auth.TestBackend
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.playback3.CalendarPopupManager
import com.bridarex.baby3.fragment.Baby3DeviceFragment
import com.bridarex.baby3.fragment.WiFiStatusDialogCallback
import com.bridarex.baby3.fragment.deviceStatusResetLiveView
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.device.activity.BabyAlbumActivity
import com.bridarex.tencent_iot.CameraSession
import com.bridarex.tencent_iot.CameraSession.waitFor
import com.bridarex.tencent_iot.TencentIOT
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers

/**
 * A Baby3 camera's main screen as HomeFragment opens it: the live tab comes up first and the
 * screen asks the backend for the camera's XP2P info, with which it opens the session to the
 * camera (the XP2P stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class Baby3MainActivityTest {
    /**
     * A getter, so each use asks Robolectric for the application of the test that is running, not
     * one captured at construction.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Also a getter, so each bare `server` read at the start of a test runs TestBackend's getter
     * again.
     */
    private val server get() = TestBackend.server

    /**
     * JUnit runs this after every test, failed ones included, so a session one test opened is not
     * still live when the next starts.
     */
    @After
    fun tearDown() = CameraSession.closeBaby3()

    @Test
    fun liveTabOpensTheSessionWithTheInfoFromTheBackend() {
        // Evaluated only for the getter's effect, before any account or device is added to the
        // backend.
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13933330301")
        server.addDevice(owner, "P3M/cam3main", 33, "nursery")
        // The device as the home list hands it over: deviceId joins productId and deviceName with
        // a slash, and name is the title the live tab should show.
        val camera = JsonObject().apply {
            addProperty("deviceId", "P3M/cam3main")
            addProperty("productId", "P3M")
            addProperty("deviceName", "cam3main")
            addProperty("name", "nursery")
            addProperty("deviceType", 33)
        }
        val intent = Intent(context, Baby3MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())

        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // live tab's fragment exists once it returns.
        val controller = Robolectric.buildActivity(Baby3MainActivity::class.java, intent).setup()
        val activity = controller.get()
        // Matches on deviceName as well as the path, so a request made for another camera cannot
        // satisfy the wait.
        waitFor { server.seen().any { it.path == "aibind/agora/bind/getScP2pInfo" && it.params["deviceName"] == "cam3main" } }
        // The request being seen is not enough; this waits until the reply has been stored on
        // Baby3App.camera.
        waitFor { !Baby3App.camera?.xp2pInfo.isNullOrEmpty() }
        // The session opened with it: the camera connects (and the test's end stops a session that has started).
        waitFor { Baby3App.camera?.babyState == 1004 }

        // The double-bang turns a missing fragment into a test failure rather than a null.
        val live = activity.supportFragmentManager.findFragmentByTag("Baby3DeviceFragment")!!
        assertTrue(live.isVisible)
        // The title must come from the name field of the JSON extra, not from deviceName.
        assertEquals("nursery", live.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        // The screen closes before the session does (tearDown), as the other tests here close theirs.
        controller.pause().stop().destroy()
    }

    /**
     * Only the tab switch is checked here, so no wait for the connection is needed.
     */
    @Test
    fun leavingTheLiveTabHidesItsStream() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13933330303")
        server.addDevice(owner, "P3M/cam3tabs", 33, "nursery")
        val camera = JsonObject().apply {
            addProperty("deviceId", "P3M/cam3tabs")
            addProperty("productId", "P3M")
            addProperty("deviceName", "cam3tabs")
            addProperty("name", "nursery")
            addProperty("deviceType", 33)
        }
        val intent = Intent(context, Baby3MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        val controller = Robolectric.buildActivity(Baby3MainActivity::class.java, intent).setup()
        val activity = controller.get()
        val live = activity.supportFragmentManager.findFragmentByTag("Baby3DeviceFragment")!!

        activity.findViewById<View>(R.id.main_rb_alert).performClick()
        // The click's fragment transaction is posted to the main looper; without idling it, the
        // live tab would not be hidden yet.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(live.isHidden)
        // The monitor's background must go as well as the fragment, or the stream's view would
        // stay in place behind the alert tab.
        assertEquals(View.GONE, live.requireView().findViewById<View>(R.id.iv_monitor_background).visibility)
        controller.pause().stop().destroy()
    }

    @Test
    fun settingsOpenFromTheLiveTabOnceTheCameraIsConnected() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13933330304")
        server.addDevice(owner, "P3M/cam3set", 33, "nursery")
        val camera = JsonObject().apply {
            addProperty("deviceId", "P3M/cam3set")
            addProperty("productId", "P3M")
            addProperty("deviceName", "cam3set")
            addProperty("name", "nursery")
            addProperty("deviceType", 33)
            addProperty("permissionStatus", 0)
        }
        val intent = Intent(context, Baby3MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        val controller = Robolectric.buildActivity(Baby3MainActivity::class.java, intent).setup()
        // Runs the work posted during creation before the state below is set by hand, so that work
        // cannot overwrite it.
        shadowOf(Looper.getMainLooper()).idle()
        // The camera has answered: connected (1004) and its state read
        Baby3App.camera!!.babyState = 1004
        // A full device-state reply: AI mode, SD state and version, as the camera would send after
        // connecting.
        Baby3App.parseBaby3Data("""{"REQUEST_CMD":"GET_DEVICE_STATE","curAIMode":"0","SD_STATE":"0","VER":"1.0.0"}""")
        // Clears any activity started so far, so the assertion below reads only the one the
        // settings click starts.
        shadowOf(context).clearNextStartedActivities()

        controller.get().findViewById<View>(R.id.rl_setting).performClick()

        // The click starts the settings screen at once; no looper idle comes between the click and
        // this check.
        assertEquals(Baby3SettingActivity::class.java.name, shadowOf(context).nextStartedActivity?.component?.className)
        controller.pause().stop().destroy()
    }

    @Test
    fun playbackTabDrawsTheTimeRulerAcrossTheScreen() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13933330305")
        server.addDevice(owner, "P3M/cam3pb", 33, "nursery")
        val camera = JsonObject().apply {
            addProperty("deviceId", "P3M/cam3pb")
            addProperty("productId", "P3M")
            addProperty("deviceName", "cam3pb")
            addProperty("name", "nursery")
            addProperty("deviceType", 33)
            addProperty("permissionStatus", 0)
        }
        val intent = Intent(context, Baby3MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        val controller = Robolectric.buildActivity(Baby3MainActivity::class.java, intent).setup()
        val activity = controller.get()

        // Switches to the playback tab, which is created on this first selection.
        activity.findViewById<View>(R.id.main_rb_playback).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val playback = activity.supportFragmentManager.findFragmentByTag("Baby3PlayBackFragment")!!.requireView()
        val ruler = playback.findViewById<View>(R.id.babypro_videoLineBar)
        val shown = Rect()
        // getGlobalVisibleRect returns false when no part of the ruler is on screen, so this fails
        // for a hidden or zero-sized ruler.
        assertTrue(ruler.getGlobalVisibleRect(shown))
        // The visible part must be as wide as the whole playback view and as tall as the ruler
        // itself, so it is not clipped on either axis.
        assertEquals(playback.width, shown.width())
        assertEquals(ruler.height, shown.height())
        controller.pause().stop().destroy()
    }

    @Test
    fun comingBackFromAnotherScreenStartsTheLiveStreamAgain() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13933330306")
        server.addDevice(owner, "P3M/cam3back", 33, "nursery")
        val camera = JsonObject().apply {
            addProperty("deviceId", "P3M/cam3back")
            addProperty("productId", "P3M")
            addProperty("deviceName", "cam3back")
            addProperty("name", "nursery")
            addProperty("deviceType", 33)
        }
        val intent = Intent(context, Baby3MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        val controller = Robolectric.buildActivity(Baby3MainActivity::class.java, intent).setup()
        // The camera's "online" (1004) starts the stream on the thread that reports it, just after the state is set.
        waitFor { Baby3App.camera?.babyState == 1004 && livePlayer() != null }

        // A care-mode screen opens over the live tab, which stops its stream, and is closed again.
        controller.pause().stop()
        // Stopping the screen must drop the player, which is what gives the non-null check after
        // the restart its meaning.
        assertNull(livePlayer())
        // restart() runs onRestart and onStart before resume(), the order a return from another
        // screen takes.
        controller.restart().resume()

        // Checked right after resume with no wait, so the stream must be back on by the time
        // resume returns.
        assertNotNull(livePlayer())
        controller.pause().stop().destroy()
    }

    /** The player the live stream plays on, while it plays. */
    private fun livePlayer(): Any? =
        ReflectionHelpers.getField<Any?>(ReflectionHelpers.getField(TencentIOT.getInstance(), "stream"), "player")

    @Test
    fun alertTabListsTheEventsTheCameraPushedToday() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13933330302")
        server.addDevice(owner, "P3M/cam3msg", 33, "bedroom")
        // Locale.ROOT keeps the date in ASCII digits whatever the default locale is, and using
        // today's date puts the event in the alert tab's day.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        // Counted down on failure as well as on a response, so the wait below ends either way; a
        // failed push shows up later as the list never filling.
        val pushed = CountDownLatch(1)
        OkHttp3Utils.getInstance().postWithParamsMode(server.baseUrl() + "push/jpush/pushMessage",
            hashMapOf("deviceId" to "P3M/cam3msg", "eventType" to "1", "eventName" to "event/cry_1.jpg",
                "eventTime" to "$today 08:30:00"), true,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) = pushed.countDown()
                // Closes the body to release the connection before counting down.
                override fun onResponse(call: Call, response: Response) = response.close().also { pushed.countDown() }
            })
        // await returns false after 10 seconds without a countdown, which fails the test here.
        assertTrue(pushed.await(10, TimeUnit.SECONDS))
        val camera = JsonObject().apply {
            addProperty("deviceId", "P3M/cam3msg")
            addProperty("productId", "P3M")
            addProperty("deviceName", "cam3msg")
            addProperty("name", "bedroom")
            addProperty("deviceType", 33)
        }
        // With isMessage set, the screen opens with the message fragment, which is looked up
        // directly below.
        val intent = Intent(context, Baby3MainActivity::class.java)
            .putExtra("IOT-CAMERA", camera.toString()).putExtra("isMessage", true)

        val activity = Robolectric.buildActivity(Baby3MainActivity::class.java, intent).setup().get()
        val messages = activity.supportFragmentManager.findFragmentByTag("Baby3MessageFragment")!!
        val list = messages.requireView().findViewById<RecyclerView>(R.id.visitorsRecyclerView)
        // Waits for the list to load at all; the exact count is asserted next, so a duplicated
        // event fails the test.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun theFloatingWindowsReceiverTakesNoBroadcastFromOtherApps() {
        // Grants the overlay permission before the screen opens, so the floating-window code runs
        // during creation.
        ShadowSettings.setCanDrawOverlays(true)
        // An empty block adds no fields to the default device JSON.
        val controller = open("13933330307", "cam3float") {}

        CameraScreenChecks.assertFloatWindowReceiverIsNotExported()
        controller.pause().stop().destroy()
    }

    @Test
    fun aSharedAccountWithoutTheMomentsRightIsKeptOutOfTheAlbum() {
        val controller = open("13933330308", "cam3guest") {
            addProperty("permissionStatus", 1)
            addProperty("settings", """{"marvellous":1,"collect":0}""")
        }
        // Clears earlier starts, so a null below means the click itself started nothing.
        shadowOf(context).clearNextStartedActivities()

        controller.get().findViewById<View>(R.id.rl_picture).performClick()
        // Idles the looper so anything the click posts also runs before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(context).nextStartedActivity)
        controller.pause().stop().destroy()
    }

    @Test
    fun aSharedAccountWithoutTheCollectRightOpensTheAlbumWithoutIt() {
        val controller = open("13933330309", "cam3nolike") {
            addProperty("permissionStatus", 1)
            addProperty("settings", """{"marvellous":0,"collect":1}""")
        }
        shadowOf(context).clearNextStartedActivities()

        controller.get().findViewById<View>(R.id.rl_picture).performClick()

        val album = shadowOf(context).nextStartedActivity
        assertEquals(BabyAlbumActivity::class.java.name, album?.component?.className)
        // getIntExtra falls back to 0, so only an explicit collect of 1 in the album intent
        // passes.
        assertEquals(1, album!!.getIntExtra("collect", 0))
        controller.pause().stop().destroy()
    }

    /** The live view's moments card plays the camera's recent moments (their pictures fetched from OSS) as a slideshow. */
    @Test
    fun liveViewPlaysTheCamerasMomentsAsASlideshow() {
        server
        Utils.init(context)
        // Points the OSS client at the test backend, so the picture stored with putObject below is
        // what the slideshow downloads.
        System.setProperty("app.oss.endpoint", server.baseUrl())
        val owner = Accounts.registerAndLogin("13933330310")
        // As the app's splash screen does once the user is logged in: the OSS client is made with its STS token.
        OssUtils.requestStsToken()
        // Waits for the exact message OssUtils logs under its tag, so the token request has
        // finished before any picture is fetched.
        waitFor { ShadowLog.getLogsForTag("OssUtils").any { it.msg == "oss 数据解密成功" } }
        server.addDevice(owner, "P3M/cam3moment", 33, "nursery")
        // A 32 by 18 bitmap compressed to JPEG at quality 80, enough for the picture to decode as
        // an image.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        // The key matches the path given to addMoment, which is how the moment finds its picture.
        server.putObject("simtoo", "marvellous/P3M/cam3moment/1.jpg", jpeg.toByteArray(), "image/jpeg")
        // Dated today, so it counts among the camera's recent moments.
        server.addMoment("P3M/cam3moment", "1", SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date()), "marvellous/P3M/cam3moment/1.jpg", "")
        val camera = JsonObject().apply {
            addProperty("deviceId", "P3M/cam3moment")
            addProperty("productId", "P3M")
            addProperty("deviceName", "cam3moment")
            addProperty("name", "nursery")
            addProperty("deviceType", 33)
            // Sends the camera as online in the extra; the other tests here leave this field out.
            addProperty("babyState", 1)
        }
        val intent = Intent(context, Baby3MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())

        val controller = Robolectric.buildActivity(Baby3MainActivity::class.java, intent).setup()
        val cover = controller.get().findViewById<ImageView>(R.id.iv_cover)

        // A 30-second deadline in real time, since the picture arrives over the network on other
        // threads.
        val end = System.currentTimeMillis() + 30_000
        // Each pass advances the main looper by 100 ms and sleeps 20 ms, so the posted UI work and
        // the download both move on; the loop ends when the cover is a slideshow with exactly one
        // frame, the one moment added.
        while ((cover.drawable as? AnimationDrawable)?.numberOfFrames != 1) {
            assertTrue("no slideshow", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        controller.pause().stop().destroy()
    }

    @Test
    fun wifiStatusShowsTheLinkQualityBesideTheStrength() {
        server
        Utils.init(context)
        Accounts.registerAndLogin("13933330311")
        // A camera the backend has no XP2P info for: nothing but this test reports its state.
        val camera = JsonObject().apply {
            addProperty("deviceId", "P3M/cam3wifi")
            addProperty("productId", "P3M")
            addProperty("deviceName", "cam3wifi")
            addProperty("deviceType", 33)
        }
        val intent = Intent(context, Baby3MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        val controller = Robolectric.buildActivity(Baby3MainActivity::class.java, intent).setup()
        val activity = controller.get()
        val live = activity.supportFragmentManager.findFragmentByTag("Baby3DeviceFragment") as Baby3DeviceFragment
        // The two numbers in the value, split at the underscore, are the ones the dialog is
        // expected to show as 45% and 80%.
        Baby3App.parseBaby3Data("""{"WIFI_SIGNAL":"45_80"}""")
        shadowOf(context).clearNextStartedActivities()

        // Calls the dialog's confirm callback directly with a new Dialog, skipping the tap on the
        // dialog's button.
        WiFiStatusDialogCallback(live).onConfirm(Dialog(activity))

        CameraScreenChecks.assertWifiStatusShows("45%", "80%")
        controller.pause().stop().destroy()
    }

    @Test
    fun theModeCardNamesANewModeThatListsTheSameFeatures() {
        server
        Utils.init(context)
        Accounts.registerAndLogin("13933330313")
        // A camera the backend has no XP2P info for: nothing but this test reports its state.
        val camera = JsonObject().apply {
            addProperty("deviceId", "P3M/cam3mode")
            addProperty("productId", "P3M")
            addProperty("deviceName", "cam3mode")
            addProperty("deviceType", 33)
        }
        val intent = Intent(context, Baby3MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        val controller = Robolectric.buildActivity(Baby3MainActivity::class.java, intent).setup()
        val live = controller.get().supportFragmentManager.findFragmentByTag("Baby3DeviceFragment") as Baby3DeviceFragment
        val title = live.requireView().findViewById<TextView>(R.id.modeTitleTv)
        // Each report is parsed into Baby3App and then handed to the fragment as the same what = 9
        // message, so the card is redrawn from the data just parsed.
        fun report(state: String) {
            Baby3App.parseBaby3Data(state)
            Baby3DeviceFragment.handleMessage(live, android.os.Message.obtain().apply { what = 9 })
        }
        Baby3App.parseBaby3Data(null)
        report("""{"curAIMode":"0","APPEASE":"1"}""")
        // The card's text is the failure message, so a wrong title shows what the card read.
        assertTrue(title.text.toString(), title.text.endsWith("睡眠"))

        // Living room mode with crying on: the same feature list as before, under the new mode's name.
        report("""{"curAIMode":"1","APPEASE":"1"}""")

        assertTrue(title.text.toString(), title.text.endsWith("客厅"))
        controller.pause().stop().destroy()
    }

    @Test
    fun aSecondConnectionCountsItsProgressFromTheStart() {
        val controller = open("13933330312", "cam3again") { addProperty("permissionStatus", 0) }
        val live = controller.get().supportFragmentManager.findFragmentByTag("Baby3DeviceFragment") as Baby3DeviceFragment
        // Each tick is a what = 4 message whose obj is 90f.
        fun tick() = Baby3DeviceFragment.handleMessage(live, android.os.Message.obtain().apply { what = 4; obj = 90f })
        val hint = live.requireView().findViewById<View>(R.id.deviceConnectState)

        // A connection that took its 90 steps: the slow-connection hint.
        deviceStatusResetLiveView(live)
        // Ninety ticks after a reset bring the slow-connection hint up.
        repeat(90) { tick() }
        assertEquals(View.VISIBLE, hint.visibility)
        // The user connects again: its first step is the first of its own 90, with no hint yet.
        deviceStatusResetLiveView(live)
        // After the second reset a single tick must count as step one, leaving the hint hidden.
        tick()

        assertEquals(View.GONE, hint.visibility)
        controller.pause().stop().destroy()
    }

    @Test
    fun thePlaybackCalendarTurnsToTheNextMonthBeforeADayIsChosen() {
        // A plain Activity is enough to host the popup; no camera or backend is needed.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // No dates or listeners are passed, and toggleDelayed(0) shows the popup without a delay.
        CalendarPopupManager.showCalendar(activity, activity.window.decorView, null, emptyList(), null, null).toggleDelayed(0)
        // Idles the looper so the popup is on screen before its view is read.
        shadowOf(Looper.getMainLooper()).idle()
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        // The cast depends on the month pager being the second child of calendarView.
        val months = popup.findViewById<ViewGroup>(R.id.calendarView).getChildAt(1) as ViewPager

        // Turns to the next month the same way a swipe would.
        months.currentItem = months.currentItem + 1

        // With no day picked, the header must stay empty rather than naming a day of the new
        // month.
        assertEquals("", popup.findViewById<TextView>(R.id.yearMonthDayTv).text.toString())
        // Dismisses through the manager, since this test has no activity controller to close.
        CalendarPopupManager.dismiss()
    }

    /** The screen of the camera P3M/NAME, bound to the new account PHONE, as HomeFragment opens it; MORE adds to its fields. */
    private fun open(phone: String, name: String, more: JsonObject.() -> Unit): ActivityController<Baby3MainActivity> {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin(phone)
        server.addDevice(owner, "P3M/$name", 33, "nursery")
        val camera = JsonObject().apply {
            addProperty("deviceId", "P3M/$name")
            addProperty("productId", "P3M")
            addProperty("deviceName", name)
            addProperty("name", "nursery")
            addProperty("deviceType", 33)
            more()
        }
        val intent = Intent(context, Baby3MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        // The returned controller has already been set up and its looper idled, so callers can
        // click at once.
        return Robolectric.buildActivity(Baby3MainActivity::class.java, intent).setup().also { shadowOf(Looper.getMainLooper()).idle() }
    }
}
