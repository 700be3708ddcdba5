/*
 * Runs Baby2PlusMainActivity under Robolectric with a camera passed as JSON in the IOT-CAMERA
 * extra, on an account each test registers with the test backend. It checks three things: the live
 * tab connecting from the backend's XP2P info, the alert tab listing a pushed event, and the Wi-Fi
 * dialog showing both percentages. Asynchronous results are polled with the private waitFor, which
 * advances the main looper and sleeps in turn, so replies from background threads can land. There
 * is no @After here; each test closes its own activity and stops the device's XP2P service at its
 * end.
 */
package com.bridarex.baby2plus.activity

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baby2plus.fragment.Baby2PlusDeviceFragment
import com.bridarex.baby2plus.fragment.WifiDialogListener
import com.bridarex.device.Accounts
import com.bridarex.device.CameraScreenChecks
import com.bridarex.login_auth.TestBackend
import com.bridarex.tencent_iot.TencentIOT
import com.google.gson.JsonObject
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A Baby2Plus camera's main screen as HomeFragment opens it: the screen asks the backend for the
 * camera's XP2P info, starts the XP2P service with it, and the live tab shows the camera live once
 * the service reports it connected; the alert tab lists the day's events the camera reported.
 */
@RunWith(RobolectricTestRunner::class)
class Baby2PlusMainActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Test
    fun liveTabConnectsToTheCameraWithItsXp2pInfo() {
        // Evaluated on its own, before Utils.init and the login.
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13911110311")
        // Registers the camera with the backend, which gives the screen XP2P info for it to fetch.
        server.addDevice(owner, "P31/b2p-cam-1", 31, "b2p-cam-1")
        val camera = JsonObject().apply {
            addProperty("deviceId", "P31/b2p-cam-1")
            addProperty("productId", "P31")
            addProperty("deviceName", "b2p-cam-1")
            addProperty("name", "nursery")
            addProperty("deviceType", 31)
        }
        val intent = Intent(context, Baby2PlusMainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())

        val controller = Robolectric.buildActivity(Baby2PlusMainActivity::class.java, intent).setup()
        val activity = controller.get()
        val state = activity.findViewById<TextView>(R.id.tv_device_state)
        // Polls until the state label shows the live string, which follows the service reporting
        // the camera connected.
        waitFor { state.text.toString() == activity.getString(R.string.agora_device_live) }

        // seen() lists the requests the backend received; the XP2P info fetch must be among them.
        assertTrue(server.seen().any { it.path == "aibind/agora/bind/getScP2pInfo" })
        assertTrue(activity.supportFragmentManager.findFragmentByTag("Baby2PlusDeviceFragment")!!.isVisible)
        assertEquals("nursery", activity.findViewById<TextView>(R.id.tv_camera_name).text.toString())
        assertEquals(activity.getString(R.string.agora_device_live), state.text.toString())
        controller.pause().stop().destroy()
        // The service is stopped under the same device id the camera JSON carried.
        TencentIOT.getInstance().stopService("P31/b2p-cam-1")
    }

    @Test
    fun alertTabListsTheEventsTheCameraPushedToday() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13911110312")
        server.addDevice(owner, "P31/b2p-cam-2", 31, "b2p-cam-2")
        // The event time is today's date with 09:15:00 added, so it falls on the day the alert tab
        // lists.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        // The latch is counted down on failure as well as on response, so the await returns either
        // way and only a timeout fails it.
        val pushed = CountDownLatch(1)
        OkHttp3Utils.getInstance().postWithParamsMode(server.baseUrl() + "push/jpush/pushMessage",
            hashMapOf("deviceId" to "P31/b2p-cam-2", "eventType" to "1", "eventTime" to "$today 09:15:00"), true,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) = pushed.countDown()
                // Closes the response before counting down, so its connection is released.
                override fun onResponse(call: Call, response: Response) = response.close().also { pushed.countDown() }
            })
        assertTrue(pushed.await(10, TimeUnit.SECONDS))
        val camera = JsonObject().apply {
            addProperty("deviceId", "P31/b2p-cam-2")
            addProperty("productId", "P31")
            addProperty("deviceName", "b2p-cam-2")
            addProperty("deviceType", 31)
        }
        val intent = Intent(context, Baby2PlusMainActivity::class.java)
            .putExtra("IOT-CAMERA", camera.toString()).putExtra("isMessage", true)

        val controller = Robolectric.buildActivity(Baby2PlusMainActivity::class.java, intent).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.visitorsRecyclerView)
        // Waits for at least one row, then requires exactly one: the single event pushed above.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(1, list.adapter!!.itemCount)
        // The alert list must have come from the backend's event endpoint.
        assertTrue(server.seen().any { it.path == "event/event/getBabyGreenPionts" })
        controller.pause().stop().destroy()
        TencentIOT.getInstance().stopService("P31/b2p-cam-2")
    }

    @Test
    fun wifiStatusShowsTheLinkQualityBesideTheStrength() {
        server
        Utils.init(context)
        Accounts.registerAndLogin("13911110313")
        // A camera the backend has no XP2P info for: nothing but this test reports its state.
        val camera = JsonObject().apply {
            addProperty("deviceId", "P31/b2p-cam-3")
            addProperty("productId", "P31")
            addProperty("deviceName", "b2p-cam-3")
            addProperty("deviceType", 31)
        }
        val intent = Intent(context, Baby2PlusMainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        val controller = Robolectric.buildActivity(Baby2PlusMainActivity::class.java, intent).setup()
        val activity = controller.get()
        val live = activity.supportFragmentManager.findFragmentByTag("Baby2PlusDeviceFragment") as Baby2PlusDeviceFragment
        // Clears the shared state, then feeds a report whose WIFI_SIGNAL 45_80 the check expects
        // to see as 45% and 80%.
        Baby2PlusApp.updateFromJson(null)
        Baby2PlusApp.updateFromJson("""{"WIFI_SIGNAL":"45_80"}""")
        // Empties the queue of started activities before the confirm, so the check starts from
        // nothing.
        shadowOf(context).clearNextStartedActivities()

        // Confirms the listener directly with a throwaway Dialog bound to the activity.
        WifiDialogListener(live).onConfirm(Dialog(activity))

        CameraScreenChecks.assertWifiStatusShows("45%", "80%")
        controller.pause().stop().destroy()
        // Baby2PlusApp is called on the class, so its state is cleared here for later tests.
        Baby2PlusApp.updateFromJson(null)
        TencentIOT.getInstance().stopService("P31/b2p-cam-3")
    }

    /**
     * Polls the condition for up to 10 s of wall-clock time. Each round advances the main looper
     * 100 ms and sleeps 20 ms for background threads. It returns without error on timeout, leaving
     * the assertions that follow to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
