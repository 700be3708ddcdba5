/*
 * Opens the music library screen for a user logged in through the backend's real HTTP flow instead
 * of the shared account helper. login() sends the SMS request, registers with the code the backend
 * recorded, logs in, and stores the returned user id and the phone number in preferences. call()
 * turns each callback request into a blocking call that returns the response body. waitOnMain()
 * runs the main looper until the library's list fills, and the test then checks the age-group
 * title and the row count.
 */
package com.bridarex.happy_music

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.happy_music.activity.HappyMusicDetailActivity
import com.bridarex.login_auth.TestBackend
import com.google.gson.Gson
import com.google.gson.JsonObject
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
import org.robolectric.Shadows.shadowOf

/** Browsing the music library (job 68): the library screen opens on the first age group and lists its categories. */
@RunWith(RobolectricTestRunner::class)
class HappyMusicDetailActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Test
    fun libraryOpensOnFirstAgeGroupWithItsCategories() {
        // The music requests take their base URL from UrlBuilder, so it is set before the activity
        // is built.
        UrlBuilder.baseUrl = server.baseUrl()
        Utils.init(context)
        login("13900006801")

        val activity = Robolectric.buildActivity(HappyMusicDetailActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.contentRecyclerView)
        // This waits for more than one row, so a list holding a single row does not count as
        // loaded.
        waitOnMain { (list.adapter?.itemCount ?: 0) > 1 }

        // The title shows the first age group's name.
        assertEquals("0-1岁", activity.findViewById<TextView>(R.id.titleRight).text.toString())
        // The featured slot, the age group's two categories, then the closing empty row.
        assertEquals(4, list.adapter!!.itemCount)
    }

    /**
     * Every step goes through call(), so each request has finished before the next one is sent.
     */
    private fun login(phone: String) {
        // These are fixed captcha values. The registration code is not among them; it is read from
        // the backend's record below.
        val sms = hashMapOf("phone" to phone, "type" to "1", "lotNumber" to "lot", "captchaId" to "id",
            "captchaOutput" to "out", "passToken" to "pass", "genTime" to "1")
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/sms/sendVerify", sms, 1, true, it) }
        // The verification code is read from what the backend recorded for this phone, so the SMS
        // request must have completed first.
        val form = hashMapOf("phone" to phone, "pwd" to "pass12", "code" to server.lastSmsCode(phone))
        call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "user/api/auth/v1/registerSms", form, it) }
        val login = hashMapOf("phone" to phone, "pwd" to "pass12", "phoneType" to "0", "channel" to "oss",
            "model" to CommonUtils.getUserAgent(), "uniqueDevice" to CommonUtils.getDeviceId(context))
        val json = call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/api/auth/v1/v2/login", login, 1, true, it) }
        // The user id is read from data.userId in the login answer. If that field is missing, this
        // throws and the test fails here.
        val userId = Gson().fromJson(json, JsonObject::class.java).getAsJsonObject("data").get("userId").asString
        // The user id and phone are saved under the preference keys USERUID and PHONE.
        PreferenceHelper.putString(context, "USERUID", userId)
        PreferenceHelper.putString(context, "PHONE", phone)
    }

    /**
     * This blocks the test thread on a latch until OkHttp calls back. A failure returns an empty
     * string, and a wait longer than 10 s fails the assertion.
     */
    private fun call(send: (Callback) -> Unit): String {
        val done = CountDownLatch(1)
        var text = ""
        send(object : Callback {
            override fun onFailure(call: Call, e: IOException) = done.countDown()
            override fun onResponse(call: Call, response: Response) {
                // A missing body counts as an empty string.
                text = response.body?.string().orEmpty()
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return text
    }

    /**
     * Polls for up to 10 s. idle() runs the main-looper tasks that are due without moving the
     * clock, and the 10 ms sleep gives network threads time to answer.
     */
    private fun waitOnMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A final idle runs anything posted by the answer that ended the loop, or after a timeout.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
