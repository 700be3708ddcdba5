/*
 * Runs AgoraMainActivity and the screens it starts against TestBackend's server under Robolectric.
 * Each test logs in a fresh account and builds the camera JSON passed as the IOT-CAMERA extra.
 * Most tests go through openCamera, which binds the device, fetches its licence and keeps the
 * controller in cameraScreen; openUnbound skips the binding. Backend and RTC work finishes off the
 * main thread, so assertions go through waitFor, which pumps the main looper in 100 ms steps for
 * up to 10 s. Results are read from views, toasts, dialogs, AgoraApp's shared camera data and the
 * request log from server.seen().
 */
package com.bridarex.agora.baby.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.agora.baby.fragment.AgoraDeviceFragment
import com.bridarex.agora.baby.fragment.WifiStatusDialogListener
import com.bridarex.agora.baby.view.playback.AgoraPlaybackCalendarDialog
import com.bridarex.agora.baby.view.playback.AgoraPlaybackView
import com.bridarex.agora.baby.view.playback.PlaybackStatus
import com.bridarex.agora.baby.widget.msgVideoPlayer.AgoraMessageVideoPlayer
import com.bridarex.decoding.floatWindow.AgoraHelper
import com.bridarex.decoding.floatWindow.FloatWindowReceiver
import com.bridarex.device.CameraScreenChecks
import com.bridarex.device.data.MessageType
import com.landador.agora.device.AgoraCameraData
import com.bridarex.haimababiai.StartDisplay
import com.bridarex.tencent_iot.view.TencentMonitor
import app.rtc2.RtcManager
import app.security.SecurityInitializer
import com.bridarex.device.Accounts
import com.bridarex.login_auth.TestBackend
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.base.NetworkApi
import com.google.gson.JsonObject
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import com.bridarex.haimababiai.activity.MainActivity
import stubserver.DeviceStandIn

/**
 * An Agora camera's main screen as HomeFragment opens it: the live tab comes up first and asks the
 * backend for the camera's channel (initAgora); the RTC token it gets back is decrypted with the
 * key store's key, which the process start (AppProvider) puts there.
 */
@RunWith(RobolectricTestRunner::class)
class AgoraMainActivityTest {
    /**
     * A getter, so each use fetches the current application from RuntimeEnvironment instead of
     * holding one.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Read through on each use rather than cached in the test instance.
     */
    private val server get() = TestBackend.server
    /** The camera's main screen openCamera opened last. */
    private var cameraScreen: ActivityController<AgoraMainActivity>? = null

    @Test
    fun liveTabAsksTheBackendForTheCamerasChannel() {
        // Reads TestBackend.server before any other setup; the value itself is not kept.
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13911110201")
        // Binds agora-cam-1 to the new account on the backend with type 337 and the name the
        // screen is expected to show.
        server.addDevice(owner, "agora-cam-1", 337, "nursery")
        val camera = JsonObject().apply {
            addProperty("uid", owner)
            addProperty("deviceId", "agora-cam-1")
            addProperty("deviceName", "nursery")
            addProperty("deviceType", 337)
            addProperty("appId", "stub-rtc-app-id")
        }
        val intent = Intent(context, AgoraMainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())

        // Must come before buildActivity, since the live tab's first request is made during setup.
        SecurityInitializer.init(context)
        val controller = Robolectric.buildActivity(AgoraMainActivity::class.java, intent).setup()
        val activity = controller.get()
        // channelName in AgoraApp's camera data is the signal that the initAgora reply has been
        // handled.
        waitFor { !AgoraApp.getCameraData()?.channelName.isNullOrEmpty() }

        val live = activity.supportFragmentManager.findFragmentByTag("AgoraDeviceFragment")!!
        assertTrue(live.isVisible)
        assertEquals("nursery", activity.findViewById<TextView>(R.id.agora_name).text.toString())
        // The channel and its decrypted token came with the first answer
        assertEquals(false, AgoraApp.getCameraData()?.rtcToken.isNullOrEmpty())
        // Exactly one initAgora request for this device; a repeated request during setup would
        // make the count 2.
        assertEquals(1, server.seen().count { it.path == "aibind/agora/bind/initAgora" && it.params["deviceId"] == "agora-cam-1" })
        // Runs the screen's full teardown before the next test builds another.
        controller.pause().stop().destroy()
    }

    @Test
    fun liveTabShowsTheCameraOfflineWhenTheBackendRefusesItsChannel() {
        server
        Utils.init(context)
        SecurityInitializer.init(context)
        // The phone still lists a camera that the backend no longer binds to this account
        val owner = Accounts.registerAndLogin("13911110211")
        // No addDevice call for agora-gone, so the backend holds no binding for it under this
        // account.
        val camera = JsonObject().apply {
            addProperty("uid", owner)
            addProperty("deviceId", "agora-gone")
            addProperty("deviceName", "nursery")
            addProperty("deviceType", 337)
            addProperty("appId", "stub-rtc-app-id")
        }
        val intent = Intent(context, AgoraMainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        val activity = Robolectric.buildActivity(AgoraMainActivity::class.java, intent).setup().get()
        val status = activity.findViewById<TextView>(R.id.agora_status)
        // The status text reaching the offline string within waitFor's 10 s is the whole check; a
        // timeout fails inside waitFor.
        waitFor { status.text.toString() == activity.getString(R.string.agora_device_offline) }
    }

    @Test
    fun alertTabListsTheEventsTheCameraPushedToday() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13911110202")
        server.addDevice(owner, "agora-cam-2", 337, "bedroom")
        // Today's date in the JVM's default time zone, so the pushed event is dated the same day
        // the alert tab lists.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        val pushed = CountDownLatch(1)
        // Posts the event the way the camera would, straight to the backend's push endpoint. Both
        // failure and response count the latch down, so the assertTrue below only checks that an
        // answer came within 10 s.
        OkHttp3Utils.getInstance().postWithParamsMode(server.baseUrl() + "push/jpush/pushMessage",
            hashMapOf("deviceId" to "agora-cam-2", "eventType" to "1", "eventTime" to "$today 08:30:00"), true,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) = pushed.countDown()
                // The response is closed before counting down, so its connection is released.
                override fun onResponse(call: Call, response: Response) = response.close().also { pushed.countDown() }
            })
        assertTrue(pushed.await(10, TimeUnit.SECONDS))
        val camera = JsonObject().apply {
            addProperty("uid", owner)
            addProperty("deviceId", "agora-cam-2")
            addProperty("deviceName", "bedroom")
            addProperty("deviceType", 337)
        }
        // isMessage set to true opens the screen on its alert tab.
        val intent = Intent(context, AgoraMainActivity::class.java)
            .putExtra("IOT-CAMERA", camera.toString()).putExtra("isMessage", true)

        val activity = Robolectric.buildActivity(AgoraMainActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.messageRecyclerView)
        // Waits for any row, then requires exactly one: the single event pushed above.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(1, list.adapter!!.itemCount)
    }

    /** The camera's main screen as HomeFragment opens it (on its alert tab for a message), once the camera has done what it does before. */
    private fun openCamera(phone: String, deviceId: String, type: Int, isMessage: Boolean = false, before: () -> Unit = {}): AgoraMainActivity {
        server
        Utils.init(context)
        SecurityInitializer.init(context)
        val owner = Accounts.registerAndLogin(phone)
        // The device is bound before before() runs, so events a DeviceStandIn reports there are
        // accepted for a bound camera.
        server.addDevice(owner, deviceId, type, "nursery")
        before()
        // The camera's licence, as the app asks for it when a push opens the camera
        var license: String? = null
        // A null answer, null data or null licence all become "", so license leaves null whenever
        // the callback runs and the wait below can end. The lambda returns null for its result.
        NetworkApi.getAgoraPushDevice(owner, deviceId) { license = it?.data?.license ?: ""; null }
        waitFor { license != null }
        val camera = JsonObject().apply {
            addProperty("uid", owner)
            addProperty("originalUid", owner)
            addProperty("deviceId", deviceId)
            addProperty("deviceName", "nursery")
            addProperty("deviceType", type)
            addProperty("permissionStatus", 0)
            addProperty("appId", "stub-rtc-app-id")
            // Holds "" when the backend gave no licence.
            addProperty("license", license)
        }
        val intent = Intent(context, AgoraMainActivity::class.java).putExtra("IOT-CAMERA", camera.toString()).putExtra("isMessage", isMessage)
        // Kept so a test can tear this screen down itself later, as the SD-format test does.
        cameraScreen = Robolectric.buildActivity(AgoraMainActivity::class.java, intent).setup()
        return cameraScreen!!.get()
    }

    @Test
    fun playbackTabPlaysTheCardsRecordingsFromTheRulersTime() {
        val activity = openCamera("13911110203", "A336/agpb", 336)
        waitFor { !AgoraApp.getCameraData()?.channelName.isNullOrEmpty() }
        // The idle runs the tab switch before the playback views are looked up.
        activity.findViewById<View>(R.id.main_rb_playback).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.findViewById<AgoraPlaybackView>(R.id.agora_baby_playbackView)
        val events = activity.findViewById<RecyclerView>(R.id.swipeRecyclerView)
        // The camera's record index: today's recordings and the crying it marked; it plays the last minute
        waitFor { view.getViewStatus() == PlaybackStatus.FLAG_SUCCESSFUL }
        // The day's record index holds one marked event.
        assertEquals(1, events.adapter!!.itemCount)

        // The ruler dragged back and let go: the camera plays from the earlier recording
        val bar = view.videoLineBar!!
        val time = SystemClock.uptimeMillis()
        // Down 10 px from the bar's left edge, a move to 10 px from its right edge, and up there,
        // all stamped with the same time: one drag across almost the whole ruler.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to bar.width - 10f, MotionEvent.ACTION_UP to bar.width - 10f)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 10f, 0))
        }
        // Checked right after the touch, before any looper pump, so releasing the ruler must set
        // the drag-loading state straight away.
        assertEquals(PlaybackStatus.FLAG_LOADING_BY_DRAG, view.getViewStatus())
        // Loading then has to finish and return the view to success.
        waitFor { view.getViewStatus() == PlaybackStatus.FLAG_SUCCESSFUL }
    }

    @Test
    fun alertRowPlaysItsClipAndALongPressDeletesTheChosenEvent() {
        val activity = openCamera("13911110204", "A337/agev", 337, isMessage = true) {
            // Runs inside openCamera after the device is bound and before the screen opens, so
            // both events already exist when the alert tab first loads.
            val device = DeviceStandIn(server.baseUrl(), "A337/agev", 337)
            device.reportEvent("BabyCrying", System.currentTimeMillis())
            device.reportEvent("OutOfFence", System.currentTimeMillis())
        }
        val list = activity.findViewById<RecyclerView>(R.id.messageRecyclerView)
        // Waits for both adapter items and both laid-out children, since the labels are read from
        // the child views.
        waitFor { (list.adapter?.itemCount ?: 0) == 2 && list.childCount == 2 }
        val labels = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.message).text.toString() }
        // Compared as sets because the order of the two rows is not checked.
        assertEquals(setOf(MessageType.BABY_CRYING.getEventMessage(activity), MessageType.OUT_OF_FENCE.getEventMessage(activity)), labels.toSet())

        // The row's clip, from the camera's card, plays in the player
        list.getChildAt(0).performClick()
        val player = activity.findViewById<AgoraMessageVideoPlayer>(R.id.agora_baby_videoPlayer)
        // Playback counts as started once loading is over and the seek bar has moved past 0.
        waitFor { !player.isVideoLoading && (player.seekBar?.progress ?: 0) > 0 }
        assertEquals(15, player.seekBar!!.max)

        // Held: chosen, and deleted; the other stays
        list.getChildAt(0).performLongClick()
        // Deletes what the long press chose, which is row 0 only.
        activity.findViewById<View>(R.id.msgDelete).performClick()
        waitFor { list.adapter!!.itemCount == 1 }
        // Lets the list lay out again so child 0 is the row that stayed.
        shadowOf(Looper.getMainLooper()).idle()
        // labels[1] was the other row's text, and it must now be the first row's.
        assertEquals(labels[1], list.getChildAt(0).findViewById<TextView>(R.id.message).text.toString())
    }

    /**
     * Native graphics so bitmaps hold real pixels; the StartDisplay and StartDisplay.Texture
     * shadows are installed for this test only.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [StartDisplay::class, StartDisplay.Texture::class])
    fun floatingWindowShowsTheCamerasPicture() {
        Utils.init(context)
        // The floating window's view, joined to the camera's channel as FloatWindowReceiver hands it on
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val monitor = TencentMonitor(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(monitor) })
        // Only the channel, token and RTC uids are filled in; shareName, license and rtcUid stay
        // null.
        val camera = AgoraCameraData(shareName = null, appId = "stub-rtc-app-id", license = null, rtcToken = "token",
            channelName = "agora-float", rtcUid = null, deviceRtcUid = 10001, userRtcUid = 7)
        var playing = false
        val helper = AgoraHelper()
        // The third callback marks that playback has started; the other two are left empty.
        helper.init(activity, camera, monitor, {}, {}, { playing = true })
        helper.start(true)
        waitFor { playing }
        // The display gives the view its texture; the camera's frames are posted to it
        StartDisplay.frame(activity.window.decorView)
        // Samples a pixel 2 px in from the view's bottom-left corner, which must equal the
        // expected rgb value exactly.
        waitFor { monitor.bitmap?.getPixel(2, monitor.height - 2) == Color.rgb(0x30, 0x60, 0x90) }
        helper.close()
    }

    @Test
    fun talkAsksForTheMicrophoneThenReachesTheCamera() {
        val activity = openCamera("13911110206", "A337/agtk", 337)
        // Waits until the live view's controls show before pressing speak.
        waitFor { activity.findViewById<View>(R.id.agora_controls).visibility == View.VISIBLE }
        val speak = activity.findViewById<View>(R.id.agora_speak)
        speak.performClick()
        // Runs the permission request the click posted.
        shadowOf(Looper.getMainLooper()).idle()
        // Not talking before the microphone is allowed
        assertFalse(speak.isSelected)
        // The explanation turned down ends the request (left open, the app would start no other)
        ShadowDialog.getLatestDialog().findViewById<View>(com.bridarex.baselib.R.id.permissionCancelTv).performClick()
        // Lets the dialog's dismissal and the cancelled request finish before the permission is
        // granted.
        shadowOf(Looper.getMainLooper()).idle()

        // With RECORD_AUDIO granted in the shadow, the second click finds the permission already
        // held.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        speak.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(speak.isSelected)
        // The talk reached the camera once the backend has logged an intercomSave request carrying
        // this device's id.
        waitFor { server.seen().any { it.path == "event/operation/log/intercomSave" && it.params["deviceId"] == "A337/agtk" } }
    }

    @Test
    fun settingsPlaybackTurnsLandscapeForFullScreenAndBackUpright() {
        val main = openCamera("13911110207", "A336/agfull", 336)
        waitFor { !AgoraApp.getCameraData()?.channelName.isNullOrEmpty() }
        // Robolectric records the started AgoraPlayBackActivity but does not launch it, so the
        // test builds it from nextStartedActivity.
        main.findViewById<View>(R.id.agora_playback).performClick()
        val controller = Robolectric.buildActivity(AgoraPlayBackActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val playback = controller.get()
        val half = playback.findViewById<AgoraPlaybackView>(R.id.agora_baby_playbackView)
        val full = playback.findViewById<AgoraPlaybackView>(R.id.agora_baby_playbackViewFull)

        half.findViewById<View>(R.id.fullScreenSwitch).performClick()
        // Before any configuration change, only the requested orientation is checked.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, playback.requestedOrientation)
        // The phone turns; the screen takes the turn itself (its manifest's configChanges) and shows the full view
        RuntimeEnvironment.setQualifiers("+land")
        // configurationChange keeps the same instance only when the activity handles the change
        // itself, so assertSame proves it was not recreated.
        controller.configurationChange()
        assertSame(playback, controller.get())
        assertTrue(full.isShown)

        // The full view's back turns it upright again
        full.findViewById<View>(R.id.backIv).performClick()
        // The same check the other way: portrait is requested first, then the change is applied
        // and the half view must show.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, playback.requestedOrientation)
        RuntimeEnvironment.setQualifiers("+port")
        controller.configurationChange()
        assertSame(playback, controller.get())
        assertTrue(half.isShown)
        controller.pause().stop().destroy()
    }

    @Test
    fun faceMonitorShowsTheCamerasReminderInterval() {
        val main = openCamera("13911110208", "A336/agface", 336)
        waitFor { main.findViewById<View>(R.id.agora_controls).visibility == View.VISIBLE }
        // Built with an intent carrying no extras, after the camera's screen is up.
        val controller = Robolectric.buildActivity(AgoraFaceMonitorActivity::class.java,
            Intent(context, AgoraFaceMonitorActivity::class.java)).setup()
        val interval = controller.get().findViewById<TextView>(R.id.pushInterval)
        // Expects "3" followed by the minute unit string.
        waitFor { interval.text.toString() == "3" + context.getString(R.string.time_unit_minute) }
        controller.pause().stop().destroy()
    }

    @Test
    fun pictureSettingsLeaveTheEngineWhenTheScreenCloses() {
        val main = openCamera("13911110214", "A336/agscreen", 336)
        waitFor { main.findViewById<View>(R.id.agora_controls).visibility == View.VISIBLE }
        val controller = Robolectric.buildActivity(AgoraCameraScreenSettingActivity::class.java,
            Intent(context, AgoraCameraScreenSettingActivity::class.java)).setup()
        // Reads a private field by reflection, so these checks depend on the field names
        // rtcCallback, agoraCallback, channelListeners, videoFrameObservers and callbacks.
        fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)
        val rtc = RtcManager.getInstance()
        // The screen's two registrations with RtcManager, taken while it is still open.
        val channelCallback = field(controller.get(), "rtcCallback")
        val frameObserver = field(controller.get(), "agoraCallback")

        // Full teardown, after which neither registration may remain.
        controller.pause().stop().destroy()

        // channelListeners maps to objects that each hold a callbacks set, and the screen's
        // channel callback must be in none of them.
        assertFalse((field(rtc, "channelListeners") as Map<*, *>).values.any { (field(it!!, "callbacks") as Set<*>).contains(channelCallback) })
        assertFalse((field(rtc, "videoFrameObservers") as Set<*>).contains(frameObserver))
    }

    @Test
    fun calibratingWithOnlyAMinusSignAsksForAValueInRange() {
        val main = openCamera("13911110210", "A336/agcal", 336)
        waitFor { main.findViewById<View>(R.id.agora_controls).visibility == View.VISIBLE }
        val controller = Robolectric.buildActivity(AgoraCalibrationActivity::class.java,
            Intent(context, AgoraCalibrationActivity::class.java)).setup()
        // The temperature field takes signed decimals, so a lone "-" can be typed and confirmed
        controller.get().findViewById<EditText>(R.id.et_tem).setText("-")
        // Confirming with a lone "-" must end in the toast that asks for a correct value.
        controller.get().findViewById<View>(R.id.tv_calibration_tem).performClick()
        waitFor { toastText() == context.getString(R.string.baby3_input_correct_value) }
        controller.pause().stop().destroy()
    }

    @Test
    fun afterAnSdFormatTheHomeScreenEndsTheCamerasScreensSoItsLiveViewJoinsAgain() {
        val main = openCamera("13911110209", "A336/agfmt", 336)
        // Saved before anything else can reassign cameraScreen, so the first screen can be torn
        // down below.
        val screen = cameraScreen!!
        waitFor { main.findViewById<View>(R.id.agora_controls).visibility == View.VISIBLE }
        main.findViewById<View>(R.id.agora_setting).performClick()
        val settings = Robolectric.buildActivity(AgoraSettingActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        // Counts the resetEvent requests made so far, so the wait below needs a new one.
        val resets = server.seen().count { it.path == "event/app/baby/resetEvent" }
        settings.get().findViewById<View>(R.id.rl_format_sd_card).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Among the shown dialogs, the last one still showing that has a confirm button is the
        // format confirmation.
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.dialogSureTv) != null }
            .findViewById<View>(R.id.dialogSureTv).performClick()
        // The events reset at the backend, the app goes to the home screen (ARouter's /app/MainActivity),
        // which the system brings forward over the camera's screens, ending them (its launch mode)
        waitFor { server.seen().count { it.path == "event/app/baby/resetEvent" } > resets }
        // Robolectric brings no activity forward, so the test checks the home screen's launch mode
        // from the package manager and then ends both screens itself.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
            context.packageManager.getActivityInfo(ComponentName(context, MainActivity::class.java), 0).launchMode)
        settings.pause().stop().destroy()
        screen.pause().stop().destroy()

        // The camera opened again from its card: its live view sees it in its channel
        val again = Robolectric.buildActivity(AgoraMainActivity::class.java, main.intent).setup()
        waitFor { again.get().findViewById<View>(R.id.agora_controls).visibility == View.VISIBLE }
        again.pause().stop().destroy()
    }

    @Test
    fun wifiStatusShowsTheLinkQualityBesideTheStrength() {
        val controller = openUnbound("13911110212", "agora-wifi")
        val activity = controller.get()
        val live = activity.supportFragmentManager.findFragmentByTag("AgoraDeviceFragment") as AgoraDeviceFragment
        AgoraApp.updateFromJson(null)
        // WIFI_SIGNAL carries two numbers joined by "_", and the dialog must show 45 as the
        // strength and 80 as the link quality, each as a percentage.
        AgoraApp.updateFromJson("""{"WIFI_SIGNAL":"45_80"}""")
        // Clears the started-activity list before the confirm.
        shadowOf(context).clearNextStartedActivities()

        // Calls the listener directly with a bare Dialog instead of going through a dialog the
        // fragment shows.
        WifiStatusDialogListener(live).onConfirm(Dialog(activity))

        CameraScreenChecks.assertWifiStatusShows("45%", "80%")
        controller.pause().stop().destroy()
        // Called with null again after the check, as before the test.
        AgoraApp.updateFromJson(null)
    }

    @Test
    fun theFloatingWindowsReceiverTakesNoBroadcastFromOtherApps() {
        // Overlays are allowed before the screen opens.
        ShadowSettings.setCanDrawOverlays(true)
        val controller = openUnbound("13911110213", "agora-float")

        CameraScreenChecks.assertFloatWindowReceiverIsNotExported()
        controller.pause().stop().destroy()
    }

    @Test
    fun thePlaybackCalendarTurnsToTheNextMonthBeforeADayIsChosen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Shown over a plain activity with an empty date list and null for the other arguments.
        AgoraPlaybackCalendarDialog.setDialog(activity, activity.window.decorView, null, mutableListOf(), null, null).show()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        // The months pager is taken by position, as the calendar view's second child.
        val months = popup.findViewById<ViewGroup>(R.id.calendarView).getChildAt(1) as ViewPager

        // Pages one month ahead without tapping a day.
        months.currentItem = months.currentItem + 1

        // The chosen-date text must stay empty after the month turns.
        assertEquals("", popup.findViewById<TextView>(R.id.yearMonthDayTv).text.toString())
        // Called on AgoraPlaybackCalendarDialog itself rather than on the dialog that was shown.
        AgoraPlaybackCalendarDialog.dismiss()
    }

    /** The screen of a camera the backend binds to no account: nothing but the test reports its state. */
    private fun openUnbound(phone: String, deviceId: String): ActivityController<AgoraMainActivity> {
        server
        Utils.init(context)
        SecurityInitializer.init(context)
        // Logs in but calls no addDevice, which is what leaves the camera unbound.
        val owner = Accounts.registerAndLogin(phone)
        val camera = JsonObject().apply {
            addProperty("uid", owner)
            addProperty("deviceId", deviceId)
            addProperty("deviceName", "nursery")
            addProperty("deviceType", 337)
            addProperty("appId", "stub-rtc-app-id")
        }
        val intent = Intent(context, AgoraMainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        return Robolectric.buildActivity(AgoraMainActivity::class.java, intent).setup()
    }

    private fun toastText(): String? {
        // A toast with a custom view is read from that view's first TextView; one without a view
        // gives its plain text instead.
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        return firstText(view)
    }

    /**
     * Depth-first, children in index order; the first TextView found wins, even when its text is
     * empty.
     */
    private fun firstText(view: View): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Allows ten seconds of wall time. The condition is tested before any pump, so one that
     * already holds returns at once. Each pass fails the test once the deadline is past, then
     * advances the main looper 100 ms and sleeps 20 ms so background threads can deliver.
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
