/*
 * Logs a fresh account in against the shared stub server, creates a baby for it over HTTP, then
 * opens MyFragmentBabyInfoActivity on that baby, renames it and saves. Success is checked in two
 * places: the screen finishes with RESULT_OK, and a new query to the backend returns the one baby
 * with the new name and its other fields kept. The helpers work in pairs. call blocks the test
 * thread on an OkHttp callback, and waitOnMain drives the main looper while the app's own requests
 * come back on other threads.
 */
package com.bridarex.haimababiai.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.widget.ClearEditText
import com.bridarex.haimababiai.R
import com.bridarex.login_auth.http.HttpUtils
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The baby info form (edit mode, as the home screen opens it) saves its changes to the backend. */
@RunWith(RobolectricTestRunner::class)
class BabyInfoFormTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        // Every URL built after this line goes to the stub server, so this must run before any
        // request, including those in loginNewUser.
        UrlBuilder.baseUrl = server.baseUrl()
        Utils.init(context)
    }

    @Test
    fun editedNameIsSavedForTheBaby() {
        loginNewUser("13900007101")
        // The baby is created directly through the API. The screen then edits an existing record,
        // and its id comes from data.id in the answer.
        val babyId = call { OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("bind/baby/info/create", 0),
            mapOf("nickname" to "Mia", "sex" to "2", "dateBirth" to "2025-06-01"), it) }
            .getAsJsonObject("data").get("id").asString

        // The create call sent no top, so the top of "1" asserted later matches only the value
        // passed here.
        val intent = Intent(context, MyFragmentBabyInfoActivity::class.java).putExtra("page_flag", 2)
            .putExtra("babyId", babyId).putExtra("nickName", "Mia").putExtra("sex", 2)
            .putExtra("birthday", "2025-06-01").putExtra("top", 1)
        val activity = Robolectric.buildActivity(MyFragmentBabyInfoActivity::class.java, intent).setup().get()
        activity.findViewById<ClearEditText>(R.id.inputBabyNickName).setText("Mila")
        activity.findViewById<android.view.View>(R.id.saveBabyInfo).performClick()
        // The save is an asynchronous request, so the checks below must wait until the screen has
        // handled its answer and closed.
        waitOnMain { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // single() fails if the account now has two babies. That proves the save changed the
        // created record and did not add another.
        val baby = call { OkHttp3Utils.getInstance().get(UrlBuilder.buildUrl("aibind/agora/baby/info/query", 0), it) }
            .getAsJsonObject("data").getAsJsonArray("list").single().asJsonObject
        assertEquals("Mila", baby.get("nickname").asString)
        assertEquals("2", baby.get("sex").asString)
        assertEquals("1", baby.get("top").asString)
    }

    /** Registers and logs in a new account as LoginActivity does. */
    private fun loginNewUser(phone: String) {
        val sms = hashMapOf("phone" to phone, "type" to "1", "lotNumber" to "lot", "captchaId" to "id",
            "captchaOutput" to "out", "passToken" to "pass", "genTime" to "1")
        // Asks the stub server to issue an SMS code, which lastSmsCode reads back for the
        // registration form.
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/sms/sendVerify", sms, 1, true, it) }
        val form = hashMapOf("phone" to phone, "pwd" to "pass12", "code" to server.lastSmsCode(phone))
        call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "user/api/auth/v1/registerSms", form, it) }
        var json: String? = null
        // The success callback stores the JSON and the failure callback stores "{}". Either way
        // the wait ends, and on failure the data read below throws instead of hanging.
        HttpUtils.login(context, phone, "pass12", "", "", { json = it }, { json = "{}" })
        waitOnMain { json != null }
        val data = Gson().fromJson(json, JsonObject::class.java).getAsJsonObject("data")
        PreferenceHelper.putString(context, "USERUID", data.get("userId").asString)
    }

    /**
     * On failure the text stays "", and Gson parses an empty string to null. The caller's first
     * field read then fails.
     */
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
        // Fails the test if neither callback arrives within 10 s.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return Gson().fromJson(text, JsonObject::class.java)
    }

    /**
     * idle() runs only main-thread work that is already due, and the sleep gives OkHttp threads
     * time to post their answers. The last idle runs whatever the final answer posted. Hitting the
     * 10 s limit does not fail the test here; the next assertion does.
     */
    private fun waitOnMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        /**
         * Read on each use, so setup and helpers all reach the same TestBackend instance.
         */
        private val server: StubServer get() = com.bridarex.login_auth.TestBackend.server
    }
}
