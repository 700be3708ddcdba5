package com.bridarex.baby4

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.bridarex.baby4.activity.Baby4MainActivity
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baby4.fragment.Baby4DeviceFragment
import com.bridarex.baby4.fragment.WiFiStatusDialogCallback
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.device.Accounts
import com.bridarex.device.CameraScreenChecks
import com.bridarex.haimababiai.StartApp
import com.bridarex.login_auth.TestBackend
import com.bridarex.tencent_iot.CameraSession.waitFor
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.view.TencentMonitor
import ui.permission.PermissionHelper
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import android.widget.ImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowSettings

/**
 * A Baby4 camera's main screen as HomeFragment opens it: the live tab is created with its views
 * (the baby mode's cards are set once they are found) and shows the camera's name; against the XP2P
 * stand-in camera, the mode card follows a mode changed on another screen (the live tab asks the camera
 * again when it comes back), and a camera from before face-cover detection shows no face-cover state.
 */
@RunWith(RobolectricTestRunner::class)
class Baby4MainActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server
    private var controller: ActivityController<Baby4MainActivity>? = null

    @After
    fun tearDown() {
        TencentIOT.getInstance().stopStream()
        Baby4App.stopXp2pService()
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        Baby4App.setCamera(null)
    }

    @Test
    fun liveTabShowsTheCameraWithItsModeCards() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13937370401")
        server.addDevice(owner, "P4M/cam4main", 37, "nursery")
        val camera = JsonObject().apply {
            addProperty("deviceId", "P4M/cam4main")
            addProperty("productId", "P4M")
            addProperty("deviceName", "cam4main")
            addProperty("name", "nursery")
            addProperty("deviceType", 37)
        }
        val intent = Intent(context, Baby4MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())

        controller = Robolectric.buildActivity(Baby4MainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val live = controller!!.get().supportFragmentManager.findFragmentByTag("Baby4DeviceFragment")!!
        assertTrue(live.isVisible)
        assertEquals("nursery", live.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, live.requireView().findViewById<View>(R.id.card_sleep).visibility)
    }

    /** The live view's moments card plays the camera's recent moments (their pictures fetched from OSS) as a slideshow. */
    @Test
    fun liveViewPlaysTheCamerasMomentsAsASlideshow() {
        server
        Utils.init(context)
        System.setProperty("app.oss.endpoint", server.baseUrl())
        val owner = Accounts.registerAndLogin("13937370402")
        // As the app's splash screen does once the user is logged in: the OSS client gets its STS token.
        val tokens = { server.seen().count { it.path == "order/sts/v3/getStsData" } }
        val before = tokens()
        OssUtils.requestStsToken()
        waitFor { tokens() > before }
        server.addDevice(owner, "P4M/cam4moment", 37, "nursery")
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        server.putObject("simtoo", "marvellous/P4M/cam4moment/1.jpg", jpeg.toByteArray(), "image/jpeg")
        server.addMoment("P4M/cam4moment", "1", SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date()), "marvellous/P4M/cam4moment/1.jpg", "")
        val camera = JsonObject().apply {
            addProperty("deviceId", "P4M/cam4moment")
            addProperty("productId", "P4M")
            addProperty("deviceName", "cam4moment")
            addProperty("name", "nursery")
            addProperty("deviceType", 37)
            // online, as the home list hands it over
            addProperty("babyState", 1)
        }
        val intent = Intent(context, Baby4MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())

        controller = Robolectric.buildActivity(Baby4MainActivity::class.java, intent).setup()
        val cover = controller!!.get().findViewById<ImageView>(R.id.iv_cover)

        val end = System.currentTimeMillis() + 30_000
        while ((cover.drawable as? AnimationDrawable)?.numberOfFrames != 1) {
            assertTrue("no slideshow", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** After the microphone is allowed for talk, the snapshot that asks for storage is saved once storage is allowed. */
    @Test
    fun snapshotIsSavedOnceStorageIsAllowed() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = open("13937370405", "cam4snap")
        val photos = File(FilePathUtil.getPhotoDir(activity, "P37/cam4snap"))
        allow(activity, R.id.bt_speak)
        val before = photos.list()?.size ?: 0
        allow(activity, R.id.bt_picture)
        waitFor { (photos.list()?.size ?: 0) > before }
    }

    /** Sound turned on (the live view starts muted) still shows on in full screen and upright again, as the player plays it. */
    @Test
    fun soundTurnedOnShowsOnThroughFullScreen() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13937370406")
        server.addDevice(owner, "P37/cam4sound", 37, "nursery")
        val camera = JsonObject().apply {
            addProperty("deviceId", "P37/cam4sound")
            addProperty("productId", "P37")
            addProperty("deviceName", "cam4sound")
            addProperty("name", "nursery")
            addProperty("deviceType", 37)
            addProperty("babyState", 1)
        }
        val intent = Intent(context, Baby4MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        controller = Robolectric.buildActivity(Baby4MainActivity::class.java, intent).setup()
        val activity = controller!!.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        for (id in listOf(R.id.bt_voice, R.id.full_screen)) {
            activity.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(R.drawable.live_view_iv_voice_enable, shadowOf(activity.findViewById<ImageView>(R.id.btn_local_voice).drawable).createdFromResId)
        activity.findViewById<View>(R.id.fullback_video).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.simcam_window_voice_press, shadowOf(activity.findViewById<ImageView>(R.id.bt_voice).drawable).createdFromResId)
    }

    /** Taps the button, then Allow on the app's explanation and on the system's permission request. */
    private fun allow(activity: Baby4MainActivity, button: Int) {
        activity.findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(com.bridarex.baselib.R.id.permissionSureTv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        StartApp.allow(activity, shadowOf(activity).lastRequestedPermission)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(phone: String, name: String): Baby4MainActivity {
        server
        // A started app has no permission request open (one an earlier test left unanswered would stop the next).
        PermissionHelper.setRequesting(false)
        Utils.init(context)
        val owner = Accounts.registerAndLogin(phone)
        server.addDevice(owner, "P37/$name", 37, "nursery")
        val camera = JsonObject().apply {
            addProperty("deviceId", "P37/$name")
            addProperty("productId", "P37")
            addProperty("deviceName", name)
            addProperty("name", "nursery")
            addProperty("deviceType", 37)
            addProperty("secret", "secret-of-$name")
        }
        val intent = Intent(context, Baby4MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        controller = Robolectric.buildActivity(Baby4MainActivity::class.java, intent).setup()
        // The camera's stream plays (commands go out once it does), its SEI reporting the baby guarded.
        TencentIOT.getInstance().startStream(TencentMonitor(context), TencentIOT.HIGH, 0, true)
        return controller!!.get()
    }

    @Test
    fun theModeCardFollowsAModeChangedOnAnotherScreen() {
        val card = open("13937370403", "cam4mode").findViewById<TextView>(R.id.modeTitleTv)
        waitFor { card.text.endsWith("睡眠") }

        // The living room mode is switched on from the AI settings while the live tab is away.
        controller!!.pause().stop()
        TencentIOT.getInstance().sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), "SetAIMode,1", 0)
        controller!!.restart().resume()

        waitFor { card.text.endsWith("客厅") }
    }

    /** The light button turns the camera's night light on, and a second tap turns it off again. */
    @Test
    fun theLightButtonTurnsTheLightOffAgain() {
        val activity = open("13937370407", "cam4light")
        val light = activity.findViewById<ImageView>(R.id.bt_light)
        waitFor { activity.findViewById<TextView>(R.id.modeTitleTv).text.endsWith("睡眠") }

        light.performClick()
        waitFor { shadowOf(light.drawable).createdFromResId == R.drawable.baby4_icon_light_on }
        // A second tap within 1.3 s is taken for a double tap and ignored.
        Thread.sleep(1400)
        light.performClick()
        waitFor { shadowOf(light.drawable).createdFromResId == R.drawable.baby4_icon_light_off }
    }

    @Test
    fun aCameraFromBeforeFaceCoverDetectionShowsNoFaceCoverState() {
        System.setProperty("camera.older", "P37/cam4old")
        try {
            val activity = open("13937370404", "cam4old")
            waitFor { activity.findViewById<TextView>(R.id.babyGuardText).text == activity.getString(R.string.baby_guarding) }

            assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.baby_guard_state).visibility)
        } finally {
            System.clearProperty("camera.older")
        }
    }

    @Test
    fun wifiStatusShowsTheLinkQualityBesideTheStrength() {
        server
        Utils.init(context)
        Accounts.registerAndLogin("13937370408")
        // A camera the backend has no XP2P info for: nothing but this test reports its state.
        val camera = JsonObject().apply {
            addProperty("deviceId", "P37/cam4wifi")
            addProperty("productId", "P37")
            addProperty("deviceName", "cam4wifi")
            addProperty("deviceType", 37)
        }
        val intent = Intent(context, Baby4MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        controller = Robolectric.buildActivity(Baby4MainActivity::class.java, intent).setup()
        val activity = controller!!.get()
        val live = activity.supportFragmentManager.findFragmentByTag("Baby4DeviceFragment") as Baby4DeviceFragment
        Baby4App.updateBabyData(null)
        Baby4App.updateBabyData("""{"WIFI_SIGNAL":"45_80"}""")
        shadowOf(context).clearNextStartedActivities()

        WiFiStatusDialogCallback(live).onConfirm(Dialog(activity))

        CameraScreenChecks.assertWifiStatusShows("45%", "80%")
        Baby4App.updateBabyData(null)
    }

    @Test
    fun theFloatingWindowsReceiverTakesNoBroadcastFromOtherApps() {
        ShadowSettings.setCanDrawOverlays(true)
        open("13937370409", "cam4float")

        CameraScreenChecks.assertFloatWindowReceiverIsNotExported()
    }
}
