package com.bridarex.device

import android.os.Looper
import com.bridarex.baselib.net.NetClient
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.login_auth.TestBackend
import com.bridarex.login_auth.http.HttpUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test accounts for the device screens: registers a phone at the stub server and logs the app in with it. */
object Accounts {
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    /** Returns the new account's user id; the app is then logged in as it (token, USERUID, PHONE). */
    fun registerAndLogin(phone: String): String {
        val sms = hashMapOf("phone" to phone, "type" to "1", "lotNumber" to "lot", "captchaId" to "id",
            "captchaOutput" to "out", "passToken" to "pass", "genTime" to "1")
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/sms/sendVerify", sms, 1, true, it) }
        val form = hashMapOf("phone" to phone, "pwd" to "pass12", "code" to server.lastSmsCode(phone))
        call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "user/api/auth/v1/registerSms", form, it) }
        var json: String? = null
        HttpUtils.login(context, phone, "pass12", "", "", { json = it }, { json = "{}" })
        waitOnMain { json != null }
        val uid = Gson().fromJson(json, JsonObject::class.java).getAsJsonObject("data").get("userId").asString
        PreferenceHelper.putString(context, "USERUID", uid)
        PreferenceHelper.putString(context, "PHONE", phone)
        return uid
    }

    fun waitOnMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * True when none of the app's requests is on its way: each answer has come and its callback is
     * posted to the main looper (a request the server has seen may not yet be handled).
     */
    fun allAnswered() = NetClient.instance.getClient().dispatcher.runningCallsCount() == 0

    private fun call(send: (Callback) -> Unit) {
        val done = CountDownLatch(1)
        send(object : Callback {
            override fun onFailure(call: Call, e: IOException) = done.countDown()
            override fun onResponse(call: Call, response: Response) {
                response.close()
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }
}
