/*
 * Exercises the app's HTTP layer against the shared test backend, which records each request so
 * its path, headers, raw data and decoded params can be inspected afterwards. Before each test the
 * base URL is set, blankj's Utils is initialised, and the stored token and user id are emptied, so
 * every test starts logged out. The helpers chain the real flow: register sends the SMS, reads
 * back the code the server issued and registers; login goes through login_auth's HttpUtils. call
 * and waitOnMain turn OkHttp callbacks and main-thread posts into blocking steps.
 */
package com.bridarex.baselib.net

import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.login_auth.data.Captcha
import com.bridarex.login_auth.http.HttpUtils
import api.UrlBuilder
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Codec
import stubserver.StubServer

/**
 * The protocol rules the account and shell jobs rest on, through the app's own request code
 * (OkHttp3Utils, NetClient, HeaderInterceptor, QueryParamUtil, the native codec, login_auth's
 * HttpUtils) against the stub server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class BackendProtocolTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        // login_auth's HttpUtils reads the base URL once, so the whole run shares one server.
        UrlBuilder.baseUrl = server.baseUrl()
        // On a phone blankj's start-up provider does this on the main thread; the manifest here has none.
        Utils.init(context)
        // Empty values mean logged out, so later requests can carry only what this test's own
        // login stores.
        PreferenceHelper.putString(context, "TOKEN", "")
        PreferenceHelper.putString(context, "USERUID", "")
    }

    @Test
    fun loginStoresTheTokenThatLaterRequestsCarry() {
        val user = registerAndLogin("13900000001")

        assertEquals(user.get("token").asString, PreferenceHelper.getString2(context, "TOKEN"))
        val body = call { OkHttp3Utils.getInstance().get(server.baseUrl() + "user/hmzh/product/list", it) }
        assertEquals(1, body.get("is_success").asInt)
        // Takes the last recorded request to that path, so earlier calls in the same run do not
        // interfere.
        val headers = server.seen().last { it.path == "user/hmzh/product/list" }.headers
        assertEquals(user.get("token").asString, headers["token"])
        // The user id travels in the secret header alongside the token. The remaining headers are
        // fixed client values, plus a version that only has to be present.
        assertEquals(user.get("userId").asString, headers["secret"])
        assertEquals("cn", headers["lang"])
        assertEquals("1", headers["apptype"])
        assertEquals("0", headers["ua"])
        assertNotNull(headers["version"])
    }

    @Test
    fun parametersTravelEncodedInData() {
        val phone = "13900000002"
        registerAndLogin(phone)
        val params = hashMapOf("loginName" to phone)

        val body = call {
            OkHttp3Utils.getInstance().getWithParams(server.baseUrl() + "user/api/auth/v1/appFindLoginHistory", params, it)
        }

        val seen = server.seen().last { it.path == "user/api/auth/v1/appFindLoginHistory" }
        // The phone number must not appear in clear in the raw data. Decoding that data with the
        // codec must give exactly the query string QueryParamUtil builds from the same map, and
        // the server must recover the phone as a param.
        assertFalse(seen.rawData.contains(phone))
        assertEquals(QueryParamUtil.toQueryString(params), Codec.decode(seen.rawData))
        assertEquals(phone, seen.params["loginName"])
        assertEquals(phone, body.getAsJsonArray("data")[0].asJsonObject.get("loginName").asString)
    }

    @Test
    fun deadTokenSendsTheUserBackToLogin() {
        val phone = "13900000003"
        registerAndLogin(phone)
        // Logging out on the server ends the session while this device still holds its token.
        call { OkHttp3Utils.getInstance().get(server.baseUrl() + "user/api/auth/v1/logout", it) }

        // Stays empty unless a callback sets it, so the final check holds only if neither the
        // success nor the failure callback produced text.
        var outcome = ""
        HttpUtils.sendVerify(context, phone, 1, captcha(), { outcome = "sent" }, { outcome = it })
        // Waits until the request has reached the server and the stored user id has been cleared,
        // which is how the app sends the user back to login.
        waitOnMain { server.seen().any { it.path == "user/sms/sendVerify" && it.params["phone"] == phone } && PreferenceHelper.getString2(context, "USERUID").isNullOrEmpty() }

        assertEquals("", outcome)
        assertTrue(PreferenceHelper.getString2(context, "USERUID").isNullOrEmpty())
    }

    @Test
    fun fifthWrongPasswordLocksTheAccount() {
        val phone = "13900000004"
        register(phone, "right1")
        val codes = ArrayList<Int>()
        // Each of the five wrong tries answers 500613; afterwards even the right password answers
        // 500614 instead of succeeding.
        repeat(5) { codes += login(phone, "wrong1").get("is_success").asInt }

        assertEquals(List(5) { 500613 }, codes)
        assertEquals(500614, login(phone, "right1").get("is_success").asInt)
    }

    private fun captcha(): Captcha = Gson().fromJson(
        """{"lot_number":"lot","captcha_id":"id","captcha_output":"out","pass_token":"pass","gen_time":"1"}""",
        Captcha::class.java
    )

    private fun register(phone: String, pwd: String) {
        val sms = hashMapOf("phone" to phone, "type" to "1", "lotNumber" to "lot", "captchaId" to "id",
            "captchaOutput" to "out", "passToken" to "pass", "genTime" to "1")
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/sms/sendVerify", sms, 1, true, it) }
        val form = hashMapOf("phone" to phone, "pwd" to pwd, "code" to server.lastSmsCode(phone))
        val body = call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "user/api/auth/v1/registerSms", form, it) }
        assertEquals(1, body.get("is_success").asInt)
    }

    private fun login(phone: String, pwd: String): JsonObject {
        var json: String? = null
        // Success stores the body and failure stores "{}", so the wait below ends either way.
        HttpUtils.login(context, phone, pwd, "", "", { json = it }, { json = "{}" })
        waitOnMain { json != null }
        return Gson().fromJson(json, JsonObject::class.java)
    }

    /** Registers, logs in and keeps the user id as LoginActivity does; returns the login data. */
    private fun registerAndLogin(phone: String): JsonObject {
        register(phone, "pass12")
        val data = login(phone, "pass12").getAsJsonObject("data")
        PreferenceHelper.putString(context, "USERUID", data.get("userId").asString)
        return data
    }

    /**
     * Blocks for up to ten seconds on the callback; a failure leaves the text empty.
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
     * Idles the main looper and sleeps 10 ms on each pass for up to ten seconds. The last idle
     * runs anything posted after the condition turned true.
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
        private val server: StubServer get() = com.bridarex.login_auth.TestBackend.server
    }
}
