package com.bridarex.agora.baby.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import app.security.SecurityInitializer
import com.bridarex.device.Accounts
import com.bridarex.login_auth.TestBackend
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baselib.net.OkHttp3Utils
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An Agora camera's main screen as HomeFragment opens it: the live tab comes up first and asks the
 * backend for the camera's channel (initAgora); the RTC token it gets back is decrypted with the
 * key store's key, which the process start (AppProvider) puts there.
 */
@RunWith(RobolectricTestRunner::class)
class AgoraMainActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Test
    fun liveTabAsksTheBackendForTheCamerasChannel() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13911110201")
        server.addDevice(owner, "agcl-cam-1", 337, "nursery")
        val camera = JsonObject().apply {
            addProperty("uid", owner)
            addProperty("deviceId", "agcl-cam-1")
            addProperty("deviceName", "nursery")
            addProperty("deviceType", 337)
            addProperty("appId", "stub-rtc-app-id")
        }
        val intent = Intent(context, AgoraMainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())

        SecurityInitializer.init(context)
        val controller = Robolectric.buildActivity(AgoraMainActivity::class.java, intent).setup()
        val activity = controller.get()
        waitFor { !AgoraApp.getCameraData()?.channelName.isNullOrEmpty() }

        val live = activity.supportFragmentManager.findFragmentByTag("AgoraDeviceFragment")!!
        assertTrue(live.isVisible)
        assertEquals("nursery", activity.findViewById<TextView>(R.id.agora_name).text.toString())
        // The channel and its decrypted token came with the first answer
        assertEquals(false, AgoraApp.getCameraData()?.rtcToken.isNullOrEmpty())
        assertEquals(1, server.seen().count { it.path == "aibind/agora/bind/initAgora" && it.params["deviceId"] == "agcl-cam-1" })
        controller.pause().stop().destroy()
    }

    @Test
    fun alertTabListsTheEventsTheCameraPushedToday() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13911110202")
        server.addDevice(owner, "agcl-cam-2", 337, "bedroom")
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        val pushed = CountDownLatch(1)
        OkHttp3Utils.getInstance().postWithParamsMode(server.baseUrl() + "push/jpush/pushMessage",
            hashMapOf("deviceId" to "agcl-cam-2", "eventType" to "1", "eventTime" to "$today 08:30:00"), true,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) = pushed.countDown()
                override fun onResponse(call: Call, response: Response) = response.close().also { pushed.countDown() }
            })
        assertTrue(pushed.await(10, TimeUnit.SECONDS))
        val camera = JsonObject().apply {
            addProperty("uid", owner)
            addProperty("deviceId", "agcl-cam-2")
            addProperty("deviceName", "bedroom")
            addProperty("deviceType", 337)
        }
        val intent = Intent(context, AgoraMainActivity::class.java)
            .putExtra("IOT-CAMERA", camera.toString()).putExtra("isMessage", true)

        val activity = Robolectric.buildActivity(AgoraMainActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.agora_message_list)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(1, list.adapter!!.itemCount)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
