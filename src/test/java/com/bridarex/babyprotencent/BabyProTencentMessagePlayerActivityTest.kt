/*
 * Opens the BabyPro message player for a camera that has one event today and checks that the
 * player lists it. The owner and camera are created on the shared test backend. The event is
 * posted through the app's own HTTP helper and awaited. The app's current camera is then set, and
 * the activity is built with the same device id and today's date as extras. tearDown clears the
 * app's state between tests.
 */
package com.bridarex.babyprotencent

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.bridarex.babyprotencent.activity.BabyProTencentMessagePlayerActivity
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.device.Accounts
import com.bridarex.login_auth.TestBackend
import com.bridarex.tencent_iot.device.IOTCamera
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The BabyPro camera's message player as a tap on a message opens it: it asks the backend for the
 * camera's events of that day and lists them beside the clip player.
 */
@RunWith(RobolectricTestRunner::class)
class BabyProTencentMessagePlayerActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @After
    fun tearDown() {
        BabyProTencentApp.clearAll()
    }

    @Test
    fun thePlayerListsTheEventsOfTheDay() {
        // The getter is read only for its effect, before anything else needs the backend; its
        // value is dropped.
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13932320001")
        server.addDevice(owner, "pro-cam-1", 32, "crib")
        // Today's date in the one pattern used twice below: as the prefix of the push's eventTime
        // and as the intent's eventTime. That way the pushed event falls on the day the player
        // asks for.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        val pushed = CountDownLatch(1)
        // The post is asynchronous. The latch counts down on failure as well as on response, so
        // the await below only proves that the call finished, not that it succeeded.
        OkHttp3Utils.getInstance().postWithParamsMode(server.baseUrl() + "push/jpush/pushMessage",
            hashMapOf("deviceId" to "pro-cam-1", "eventType" to "1", "eventTime" to "$today 07:15:00"), true,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) = pushed.countDown()
                override fun onResponse(call: Call, response: Response) = response.close().also { pushed.countDown() }
            })
        assertTrue(pushed.await(10, TimeUnit.SECONDS))
        // Set before the activity is built, so the camera is already in place when the player
        // starts.
        BabyProTencentApp.setCamera(IOTCamera(userId = owner, deviceId = "pro-cam-1", deviceType = 32, name = "crib"))
        val intent = Intent(context, BabyProTencentMessagePlayerActivity::class.java)
            .putExtra("deviceId", "pro-cam-1").putExtra("eventTypeFilter", "all").putExtra("eventTime", today)
            .putExtra("pageNum", 1)

        val activity = Robolectric.buildActivity(BabyProTencentMessagePlayerActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.messageRecyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(1, list.adapter!!.itemCount)
    }

    /**
     * Polls for up to ten seconds. Each pass advances the main looper's clock by 100 ms, running
     * whatever was posted, then sleeps 20 ms of real time so background network threads can
     * deliver. On timeout it simply returns, and the assertion after it reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
