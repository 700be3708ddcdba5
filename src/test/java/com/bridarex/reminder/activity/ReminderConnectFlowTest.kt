package com.bridarex.reminder.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import app.event.base.ActiveState
import app.event.base.NameHolder
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.login_auth.http.HttpUtils
import com.bridarex.reminder.R
import com.bridarex.reminder.bean.SelsaRiaBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The reminder's connect-and-name step: the named device gets a bind code from the backend, the
 * Wi-Fi settings and the code go to the device (the BLE page's NameHolder), and the device binds
 * itself to the account under the name the user typed.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderConnectFlowTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        UrlBuilder.baseUrl = server.baseUrl()
        Utils.init(context)
    }

    @Test
    fun namedReminderIsBoundWithTheCodeItWasSent() {
        val userId = loginNewUser("13900007201")
        val intent = Intent(context, ReminderConnectDeviceNameActivity::class.java).putExtra("FLAG_AROUT", "SELSARIA")
            .putExtra("wifiName", "HomeNet").putExtra("wifiPW", "secret88").putExtra("smallImg", "reminder")
        val activity = Robolectric.buildActivity(ReminderConnectDeviceNameActivity::class.java, intent).setup().get()
        // Save names the scene chosen in the grid, which the scene list's answer fills.
        val scenes = activity.findViewById<RecyclerView>(R.id.recyclerVie)
        waitOnMain { (scenes.adapter?.itemCount ?: 0) > 0 }
        activity.findViewById<EditText>(R.id.et_device_name).setText("Nursery bell")
        activity.findViewById<android.view.View>(R.id.saveBtn).performClick()
        waitOnMain { EventBus.getDefault().getStickyEvent(NameHolder::class.java) != null }

        val sent = Gson().fromJson(EventBus.getDefault().removeStickyEvent(NameHolder::class.java).name, SelsaRiaBean::class.java)
        assertEquals(7, sent.deviceType)
        assertEquals("HomeNet", sent.ssid)
        assertEquals("secret88", sent.password)
        // The device, now on Wi-Fi, binds itself with the code.
        val bound = call { OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("aibind/agora/bind/deviceBind", 0),
            mapOf("deviceId" to "REMINDER7201", "deviceType" to "7", "bindInfo" to sent.productKey), it) }
        assertEquals(userId, bound.getAsJsonObject("data").get("userId").asString)

        val devices = call { OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("aibind/agora/bind/getDeviceByUserId", 0),
            mapOf("userId" to userId), it) }.getAsJsonArray("data")
        assertEquals("Nursery bell", devices.single().asJsonObject.get("deviceName").asString)
        // The Bluetooth page reports the device online, which ends the screen's wait for it (a loop
        // that would otherwise run on into later tests and close their loading dialog).
        EventBus.getDefault().post(ActiveState(true))
        waitOnMain { activity.isFinishing }
    }

    /** With Wi-Fi and GPS on and no network in sight, the reminder's Wi-Fi list button offers typing the name. */
    @Test
    fun theWifiListWithNoNetworkInSightOffersTypingTheName() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(Context.WIFI_SERVICE) as WifiManager).setScanResults(emptyList())
        val location = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        location.setLocationEnabled(true)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val intent = Intent(context, ReminderConfigWifiActivity::class.java).putExtra("FLAG_AROUT", "SELSARIA")
        val controller = Robolectric.buildActivity(ReminderConfigWifiActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val name = controller.get().findViewById<EditText>(R.id.et_wifi_account)
        name.setText("Home")
        controller.get().findViewById<android.view.View>(R.id.wifi_list_iv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The name field is cleared and focused for the name to be typed by hand.
        assertEquals("", name.text.toString())
        assertTrue(name.hasFocus())
        controller.pause().stop().destroy()
    }

    /** Registers and logs in a new account as LoginActivity does; returns its user id. */
    private fun loginNewUser(phone: String): String {
        val sms = hashMapOf("phone" to phone, "type" to "1", "lotNumber" to "lot", "captchaId" to "id",
            "captchaOutput" to "out", "passToken" to "pass", "genTime" to "1")
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/sms/sendVerify", sms, 1, true, it) }
        val form = hashMapOf("phone" to phone, "pwd" to "pass12", "code" to server.lastSmsCode(phone))
        call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "user/api/auth/v1/registerSms", form, it) }
        var json: String? = null
        HttpUtils.login(context, phone, "pass12", "", "", { json = it }, { json = "{}" })
        waitOnMain { json != null }
        val data = Gson().fromJson(json, JsonObject::class.java).getAsJsonObject("data")
        PreferenceHelper.putString(context, "USERUID", data.get("userId").asString)
        return data.get("userId").asString
    }

    private fun call(send: (Callback) -> Unit): JsonObject {
        val done = CountDownLatch(1)
        var text = ""
        send(object : Callback {
            override fun onFailure(call: Call, e: IOException) = done.countDown()
            override fun onResponse(call: Call, response: Response) {
                text = response.body?.string().orEmpty()
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return Gson().fromJson(text, JsonObject::class.java)
    }

    private fun waitOnMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        private val server: StubServer get() = com.bridarex.login_auth.TestBackend.server
    }
}
