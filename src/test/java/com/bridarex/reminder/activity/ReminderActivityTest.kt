/*
 * Binds a reminder device through the test server and checks its screen shows the reported
 * battery. A bind code is fetched from bindBefore through a blocking OkHttp callback,
 * DeviceStandIn's bind is given that code and must answer 1, and only then is ReminderActivity
 * opened for the same device id, polling until the battery text reads 85%.
 */
package com.bridarex.reminder.activity

import android.content.Intent
import android.widget.TextView
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.device.Accounts
import com.bridarex.login_auth.TestBackend.server
import com.bridarex.reminder.R
import com.google.gson.JsonParser
import java.io.IOException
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
import stubserver.DeviceStandIn

/** The reminder's screen shows the battery level the reminder reported when it bound itself. */
@RunWith(RobolectricTestRunner::class)
class ReminderActivityTest {

    @Test
    fun theReminderScreenShowsTheBatteryTheReminderReported() {
        Accounts.registerAndLogin("13977880051")
        val done = CountDownLatch(1)
        var code = ""
        // The request is asynchronous; the latch holds the test up to ten seconds for the code.
        OkHttp3Utils.getInstance().postWithParamsMode(server.baseUrl() + "aibind/agora/bind/bindBefore",
            hashMapOf("deviceName" to "Reminder"), true, object : Callback {
                override fun onFailure(call: Call, e: IOException) = done.countDown()
                override fun onResponse(call: Call, response: Response) {
                    // The bind code is the string in the answer's data field.
                    code = JsonParser.parseString(response.body?.string()).asJsonObject.get("data").asString
                    done.countDown()
                }
            })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        // The device binds itself with that code before the screen opens, so the screen finds it
        // bound.
        assertEquals(1, DeviceStandIn(server.baseUrl(), "RM-BAT-1", 7).bind(code))

        val intent = Intent(RuntimeEnvironment.getApplication(), ReminderActivity::class.java)
            .putExtra("deviceId", "RM-BAT-1").putExtra("deviceName", "Reminder")
        val controller = Robolectric.buildActivity(ReminderActivity::class.java, intent).setup()
        val battery = controller.get().findViewById<TextView>(R.id.tv_info_detail)
        // The battery loads asynchronously, so the text is polled rather than read once.
        Accounts.waitOnMain { battery.text.toString() == "85%" }
        assertEquals("85%", battery.text.toString())
        // Ends the screen so its pending work stops with this test.
        controller.pause().stop().destroy()
    }
}
