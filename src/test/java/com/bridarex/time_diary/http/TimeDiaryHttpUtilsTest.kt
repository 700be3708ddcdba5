/*
 * Drives the time capsule requests in time_diary's HttpUtils and the picture capsule screen
 * against the stub server. Each test first registers and logs in a new phone number through raw
 * OkHttp3Utils calls, and stores the returned userId and phone in preferences. madeCapsuleList
 * makes a video capsule and fetches the list. The tests then delete from that list, delete twice,
 * or open the picture screen. The latch-based call helper blocks on the raw requests, while
 * waitOnMain pumps the main looper for HttpUtils callbacks.
 */
package com.bridarex.time_diary.http

import android.os.Looper
import android.view.View
import android.widget.TextView
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.login_auth.TestBackend
import com.bridarex.time_diary.R
import com.bridarex.time_diary.activity.ObmeTixImageActivity
import com.bridarex.time_diary.data.ObmeTixBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import diary.media.MediaCacheHelper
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

/** The time capsule job (make, list, delete; the picture capsule screen) through time_diary's own code against the run's stub server. */
@RunWith(RobolectricTestRunner::class)
class TimeDiaryHttpUtilsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        UrlBuilder.baseUrl = server.baseUrl()
        Utils.init(context)
    }

    /** Makes a video capsule as the logged-in user and returns the capsule list that follows. */
    private fun madeCapsuleList(): List<ObmeTixBean.DataBean> {
        MediaCacheHelper.saveShareSettings("", true)
        var saved = false
        HttpUtils.uploadObmeTixVideo(context, "warm/cover.png", 6, "warm/v.mp4", null, { saved = true }, {})
        waitOnMain { saved }
        var listed: List<ObmeTixBean.DataBean>? = null
        HttpUtils.getObmeTixList(context, true) { listed = it }
        waitOnMain { listed != null }
        return listed!!
    }

    @Test
    fun madeCapsuleIsListedUntilDeleted() {
        val userId = login("13900008601")
        var listed: List<ObmeTixBean.DataBean>? = madeCapsuleList()

        // Exactly one capsule must come back, with its maker's createId equal to the id returned
        // by login.
        assertEquals(listOf(Triple("warm/v.mp4", 6, userId)), listed!!.map { Triple(it.video, it.type, it.createId) })

        var deleted = false
        // The capsule's warmId from the list is the key the delete takes.
        HttpUtils.deleteObmeTixVideo(listed!![0].warmId, true, { deleted = true }, {})
        waitOnMain { deleted }
        listed = null
        HttpUtils.getObmeTixList(context, true) { listed = it }
        waitOnMain { listed != null }
        assertEquals(emptyList<ObmeTixBean.DataBean>(), listed)
    }

    @Test
    fun deletingACapsuleAlreadyDeletedReportsTheFailure() {
        login("13900008603")
        val warmId = madeCapsuleList()[0].warmId
        var deleted = false
        HttpUtils.deleteObmeTixVideo(warmId, true, { deleted = true }, {})
        waitOnMain { deleted }

        var failed = false
        // Only the failure lambda sets the flag, so a second success would end in the assert below
        // failing after the wait runs out.
        HttpUtils.deleteObmeTixVideo(warmId, true, {}, { failed = true })
        waitOnMain { failed }
        assertTrue(failed)
    }

    @Test
    fun pictureCapsuleScreenShowsTheMakersPicture() {
        login("13900008602")
        MediaCacheHelper.saveShareSettings("", true)
        System.setProperty("app.oss.endpoint", server.baseUrl())
        var saved = false
        // Picture capsule with an empty cover, type 0 and no video.
        HttpUtils.uploadObmeTixVideo(context, "", 0, null, "warm/p.jpg", { saved = true }, {})
        waitOnMain { saved }

        val activity = Robolectric.buildActivity(ObmeTixImageActivity::class.java).setup().get()
        val index = activity.findViewById<TextView>(R.id.imageIndex)
        // The index label starts empty and is filled once the pictures load.
        waitOnMain { index.text.isNotEmpty() }

        // "1/1" means the first of one picture: the one capsule this maker just made.
        assertEquals("1/1", index.text.toString())
        // The delete icon is shown to the maker of the capsule.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.deleteIv).visibility)
    }

    private fun login(phone: String): String {
        val sms = hashMapOf("phone" to phone, "type" to "1", "lotNumber" to "lot", "captchaId" to "id",
            "captchaOutput" to "out", "passToken" to "pass", "genTime" to "1")
        // Asks for a verification code, so that lastSmsCode returns one for this phone on the next
        // line.
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/sms/sendVerify", sms, 1, true, it) }
        // The register form carries the code the server just issued. The password set here must
        // match the login below.
        val form = hashMapOf("phone" to phone, "pwd" to "pass12", "code" to server.lastSmsCode(phone))
        call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "user/api/auth/v1/registerSms", form, it) }
        // The login request as login_auth's HttpUtils sends it (that object keeps the first base URL of the run).
        val login = hashMapOf("phone" to phone, "pwd" to "pass12", "phoneType" to "0", "channel" to "oss",
            "model" to CommonUtils.getUserAgent(), "uniqueDevice" to CommonUtils.getDeviceId(context))
        val json = call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/api/auth/v1/v2/login", login, 1, true, it) }
        // The login answer's data.userId is the id that later asserts compare against createId.
        val userId = Gson().fromJson(json, JsonObject::class.java).getAsJsonObject("data").get("userId").asString
        // HttpUtils reads the current user from these preferences, so they are written before any
        // capsule call.
        PreferenceHelper.putString(context, "USERUID", userId)
        PreferenceHelper.putString(context, "PHONE", phone)
        return userId
    }

    /**
     * Blocks until the request answers or fails, for at most 10 s, and fails the test if neither
     * happens. On failure the text stays empty; on success it is the response body.
     */
    private fun call(send: (Callback) -> Unit): String {
        val done = CountDownLatch(1)
        var text = ""
        send(object : Callback {
            override fun onFailure(call: Call, e: IOException) = done.countDown()
            override fun onResponse(call: Call, response: Response) {
                // string() reads and closes the body. A null body gives an empty string.
                text = response.body?.string().orEmpty()
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return text
    }

    private fun waitOnMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // A timeout does not fail here; the loop just stops and the caller's assertions decide.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One last idle runs callbacks posted just as the condition became true or the time ran
        // out.
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        /**
         * Reads TestBackend.server on each access, so every test uses the same backend the run set
         * up.
         */
        private val server: StubServer get() = TestBackend.server
    }
}
