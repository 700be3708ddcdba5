/*
 * Tests the SMS confirmation screen for a login from a phone the account has not used before,
 * against the shared stub server. verifyWithCode registers the account and logs it in once as
 * another device. It then checks that a login from this phone is turned down, opens AuthActivity,
 * has a code sent, types the code the test chose and presses confirm. The two tests differ only in
 * that typed code: either the one the server sent, or one certain to differ from it.
 */
package com.bridarex.login_auth.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.login_auth.R
import com.bridarex.login_auth.TestBackend
import com.bridarex.login_auth.data.Captcha
import com.bridarex.login_auth.http.CaptchaType
import com.bridarex.login_auth.http.HttpUtils
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The SMS second factor (login from a phone the account has not used): AuthActivity logs in with
 * the code the server sent, and hands the login back only when the server accepts it.
 */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Before
    fun setUp() {
        // Reading server starts the shared stub server on first use, before Utils.init and before
        // any activity is built.
        server
        Utils.init(context)
    }

    @Test
    fun rightSmsCodeFinishesWithTheLogin() {
        val phone = "13900000101"
        // The last code the server sent this phone is the one that sendVerify has just requested.
        val activity = verifyWithCode(phone) { server.lastSmsCode(phone)!! }

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The login comes back as the server's JSON reply, stored as a string in the LoginData
        // extra.
        val login = Gson().fromJson(result.resultIntent.getStringExtra("LoginData"), JsonObject::class.java)
        assertEquals(1, login.get("is_success").asInt)
        assertEquals(phone, login.getAsJsonObject("data").get("phone").asString)
    }

    @Test
    fun wrongSmsCodeKeepsTheUserOnTheScreen() {
        val phone = "13900000102"
        // Whatever the server sent, the typed code differs from it: 111111 if it sent 000000, and
        // 000000 otherwise.
        val activity = verifyWithCode(phone) { if (server.lastSmsCode(phone) == "000000") "111111" else "000000" }

        // The login request must have been sent, which shows the screen stays open because the
        // code was refused and not because nothing was sent.
        assertTrue(server.seen().any { it.path == "user/api/auth/v1/v2/login" })
        assertFalse(activity.isFinishing)
    }

    /** An account used on another phone; this phone asks for a code, then confirms with [code]. */
    private fun verifyWithCode(phone: String, code: () -> String): Activity {
        register(phone)
        // The first login comes from another phone, so this one counts as new.
        val other = hashMapOf("phone" to phone, "pwd" to "pass12", "phoneType" to "0", "uniqueDevice" to "other-phone")
        // A uniqueDevice of "other-phone" makes the account's first login come from a different
        // device.
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/api/auth/v1/v2/login", other, 1, true, it) }
        // A login from this phone must be turned down with 500616 before the confirmation screen
        // is tried.
        assertEquals(500616, login(phone).get("is_success").asInt)

        val intent = Intent(context, AuthActivity::class.java)
            .putExtra("phone", phone).putExtra("password", "pass12").putExtra("pushToken", "")
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        var sent = false
        // The code is requested with the NEW_PHONE type. The wait ends once the success callback
        // has run, so lastSmsCode then returns this code.
        HttpUtils.sendVerify(context, phone, CaptchaType.NEW_PHONE.type, captcha(), { sent = true }, {})
        waitOnMain { sent }
        activity.findViewById<EditText>(R.id.authCodeInput).setText(code())
        // The toast count is taken before the click, so only a toast raised by this confirmation
        // can end the wait.
        val toasts = ShadowToast.shownToastCount()
        activity.findViewById<android.view.View>(R.id.confirm).performClick()
        // The login's answer is handled: an accepted code finishes the screen, a refused one is toasted.
        waitOnMain { activity.isFinishing || ShadowToast.shownToastCount() > toasts }
        return activity
    }

    /**
     * The captcha is parsed from snake_case JSON and carries the same values that register sends
     * in its form.
     */
    private fun captcha(): Captcha = Gson().fromJson(
        """{"lot_number":"lot","captcha_id":"id","captcha_output":"out","pass_token":"pass","gen_time":"1"}""",
        Captcha::class.java
    )

    /**
     * Registers through sendVerify and then registerSms with the password pass12, which the later
     * logins reuse. It fails unless is_success is 1.
     */
    private fun register(phone: String) {
        val sms = hashMapOf("phone" to phone, "type" to "1", "lotNumber" to "lot", "captchaId" to "id",
            "captchaOutput" to "out", "passToken" to "pass", "genTime" to "1")
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/sms/sendVerify", sms, 1, true, it) }
        val form = hashMapOf("phone" to phone, "pwd" to "pass12", "code" to server.lastSmsCode(phone))
        val body = call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "user/api/auth/v1/registerSms", form, it) }
        assertEquals(1, body.get("is_success").asInt)
    }

    private fun login(phone: String): JsonObject {
        var json: String? = null
        // Failure stores "{}" so the wait ends either way, and the caller's check of is_success
        // decides the outcome.
        HttpUtils.login(context, phone, "pass12", "", "", { json = it }, { json = "{}" })
        waitOnMain { json != null }
        return Gson().fromJson(json, JsonObject::class.java)
    }

    /**
     * Either callback releases the latch. The assertTrue fails only when no answer comes within
     * ten seconds.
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
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return Gson().fromJson(text, JsonObject::class.java)
    }

    /**
     * Idles the main looper every 10 ms until done holds or ten seconds pass, then idles once
     * more. It does not fail on timeout itself.
     */
    private fun waitOnMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
