/*
 * Runs Baby2NewMainActivity under Robolectric for a camera on a freshly registered account, one
 * part of the live screen per test: the first-enter guide, the control layout, coming back from
 * another screen, the Wi-Fi dialog, the floating-window receiver and access to the album. The
 * helper open registers the phone number with the test backend, adds a B34 device and passes the
 * camera as JSON in the IOT-CAMERA extra. The controller and deviceId fields carry the opened
 * screen and camera from open to tearDown, which closes the activity and stops the stream and the
 * device's service. The main looper is idled after each action so posted UI work runs before the
 * assertions.
 */
package com.bridarex.baby2new.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baby2new.fragment.Baby2NewDeviceFragment
import com.bridarex.baby2new.fragment.WifiStatusDialogListener
import com.bridarex.device.Accounts
import com.bridarex.device.CameraScreenChecks
import com.bridarex.login_auth.TestBackend
import com.bridarex.tencent_iot.TencentIOT
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/**
 * A Baby2New camera's main screen opens under its first-enter guide: the user pages to the last
 * guide picture, whose close icon shows; tapping it uncovers the live view for good.
 */
@RunWith(RobolectricTestRunner::class)
class Baby2NewMainActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads TestBackend.server; the tests evaluate it on its own at the
     * start, before Utils.init and the login.
     */
    private val server get() = TestBackend.server
    /**
     * Stays null until open or the Wi-Fi test builds the screen; tearDown uses safe calls, so a
     * test that fails earlier still reaches the stream and service cleanup.
     */
    private var controller: ActivityController<Baby2NewMainActivity>? = null
    /**
     * Set by open, or by the Wi-Fi test directly, to "B34/" plus the camera name; tearDown stops
     * the XP2P service under this id.
     */
    private var deviceId = ""

    @After
    fun tearDown() {
        // The activity is closed before the stream and service are stopped, so it is not left
        // running on a stopped stream.
        controller?.pause()?.stop()?.destroy()
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().stopService(deviceId)
        // Runs whatever the teardown posted to the main looper inside this test, so it does not
        // spill into the next one.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstEnterGuideClosesFromItsLastPage() {
        // Each test uses its own phone number and camera name, so accounts and devices on the
        // shared backend don't collide.
        open("13911110341", "b2n-cam-1")

        // The guide is the latest dialog because open shows it on the first entry for this device.
        val guide = ShadowDialog.getLatestDialog()
        assertTrue(guide.isShowing)
        val pager = guide.findViewById<ViewPager2>(R.id.vpGuide)
        val close = guide.findViewById<AppCompatImageView>(R.id.ivClose)
        // Moves to item 1 and then 2 without smooth scrolling; the test treats item 2 as the last
        // page, the one that shows the close icon.
        pager.setCurrentItem(1, false)
        pager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, close.visibility)
        assertNotNull(close.drawable)

        close.performClick()
        // 500 ms of looper time lets the dismissal, and anything it posts with a delay, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(guide.isShowing)
        // The flag lives in the SPUtils file Baby2NewFirstEnterGuideDialog, keyed by the device
        // id. A missing key reads as the default true, so reading false proves the close wrote it.
        assertFalse(SPUtils.getInstance("Baby2NewFirstEnterGuideDialog").getBoolean("B34/b2n-cam-1", true))
        // The title comes from the "name" field open put in the extra.
        assertEquals("nursery", controller!!.get().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    /**
     * The live view on the phone's screen: the controls under the picture, the recording time over the
     * picture (not on the title), and the cards under the closed direction pad drawer still take a touch.
     */
    @Test
    fun liveViewShowsItsControlsUnderThePicture() {
        open("13911110342", "b2n-cam-2")
        val activity = controller!!.get()
        val picture = activity.findViewById<View>(R.id.monitor_top)
        val screen = activity.window.decorView

        // Each of the five controls must have a size and must lie between the bottom of the
        // picture and the bottom of the window.
        for (id in listOf(R.id.bt_voice, R.id.bt_speak, R.id.bt_picture, R.id.bt_videoRecord, R.id.iv_light)) {
            val button = activity.findViewById<View>(id)
            assertTrue(button.width > 0 && button.height > 0)
            assertTrue(bounds(button).top >= bounds(picture).bottom && bounds(button).bottom <= screen.height)
        }
        // The recording block is made visible by hand and then laid out, so the time label gets
        // real bounds to compare against the title.
        activity.findViewById<View>(R.id.rlayout_reconding).visibility = View.VISIBLE
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(Rect.intersects(bounds(activity.findViewById(R.id.tv_record_time)), bounds(activity.findViewById(R.id.tv_title))))

        val drawer = activity.findViewById<View>(R.id.vertical_drawer_control_layout)
        val time = SystemClock.uptimeMillis()
        // A touch down at the drawer's centre, with meta state 0. A false result means the closed
        // drawer does not consume it, so the cards under it get the touch.
        assertFalse(drawer.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, drawer.width / 2f, drawer.height / 2f, 0)))
    }

    /** Back from another screen (settings) the live tab shows its picture block again for the stream it starts. */
    @Test
    fun livePictureComesBackAfterAnotherScreen() {
        open("13911110343", "b2n-cam-3")
        // Pausing and stopping, then restarting and resuming, is how the activity sees a return
        // from another screen such as settings.
        controller!!.pause().stop()
        controller!!.restart().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.VISIBLE, controller!!.get().findViewById<View>(R.id.monitor_top).visibility)
    }

    @Test
    fun wifiStatusShowsTheLinkQualityBesideTheStrength() {
        // Same setup as open, but no device is added on the backend.
        server
        Utils.init(context)
        Accounts.registerAndLogin("13911110344")
        // A camera the backend has no XP2P info for: nothing but this test reports its state.
        deviceId = "B34/b2n-cam-4"
        val camera = JsonObject().apply {
            addProperty("deviceId", deviceId)
            addProperty("productId", "B34")
            addProperty("deviceName", "b2n-cam-4")
            addProperty("deviceType", 34)
            addProperty("permissionStatus", 0)
        }
        val intent = Intent(context, Baby2NewMainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        controller = Robolectric.buildActivity(Baby2NewMainActivity::class.java, intent).setup()
        val activity = controller!!.get()
        val live = activity.supportFragmentManager.findFragmentByTag("Baby2NewDeviceFragment") as Baby2NewDeviceFragment
        // Clears the app-wide state first, so the report that follows is the only one the dialog
        // sees. The value 45_80 is expected to show as 45% and 80%.
        Baby2NewApp.updateFromJson(null)
        Baby2NewApp.updateFromJson("""{"WIFI_SIGNAL":"45_80"}""")
        // Empties the queue of started activities that setup filled, so the check that follows
        // starts from nothing.
        shadowOf(context).clearNextStartedActivities()

        // Confirms the listener directly with a throwaway Dialog instead of opening and tapping
        // the real one.
        WifiStatusDialogListener(live).onConfirm(Dialog(activity))

        CameraScreenChecks.assertWifiStatusShows("45%", "80%")
        // Baby2NewApp is called on the class, so its state outlasts the test; it is cleared again
        // here.
        Baby2NewApp.updateFromJson(null)
    }

    @Test
    fun theFloatingWindowsReceiverTakesNoBroadcastFromOtherApps() {
        // Overlay permission is granted before the screen opens, so the activity sees it from
        // onCreate on.
        ShadowSettings.setCanDrawOverlays(true)
        open("13911110345", "b2n-cam-5")

        CameraScreenChecks.assertFloatWindowReceiverIsNotExported()
    }

    @Test
    fun aSharedAccountWithoutTheMomentsRightIsKeptOutOfTheAlbum() {
        // The lambda runs last inside apply, so its addProperty calls replace open's default
        // permissionStatus of 0 and add the settings JSON.
        open("13911110346", "b2n-cam-6") {
            addProperty("permissionStatus", 1)
            addProperty("settings", """{"marvellous":1,"collect":0}""")
        }
        // Clears what the opening queued, so any activity found afterwards can only come from the
        // tap.
        shadowOf(context).clearNextStartedActivities()

        controller!!.get().findViewById<View>(R.id.rl_picture).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // No started activity means the album tap was refused for this shared account.
        assertNull(shadowOf(context).nextStartedActivity)
    }

    /**
     * getGlobalVisibleRect fills the rect with the visible part of the view in window coordinates,
     * so views can be compared across parents.
     */
    private fun bounds(view: View) = Rect().also { view.getGlobalVisibleRect(it) }

    /**
     * Shared start for most tests; more can change or add camera fields before the JSON is
     * serialised.
     */
    private fun open(phone: String, name: String, more: JsonObject.() -> Unit = {}) {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin(phone)
        deviceId = "B34/$name"
        server.addDevice(owner, deviceId, 34, name)
        val camera = JsonObject().apply {
            addProperty("deviceId", deviceId)
            addProperty("productId", "B34")
            addProperty("deviceName", name)
            addProperty("name", "nursery")
            addProperty("deviceType", 34)
            addProperty("babyState", 1)
            addProperty("permissionStatus", 0)
            more()
        }
        val intent = Intent(context, Baby2NewMainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        controller = Robolectric.buildActivity(Baby2NewMainActivity::class.java, intent).setup()
        // 500 ms of looper time lets the guide dialog and the work the screen posts at startup
        // settle before the test looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
