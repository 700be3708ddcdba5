/*
 * Runs the cloud module's HttpUtils and OssUtils calls against the run's shared StubServer. Each
 * test first registers and logs in a fresh phone through OkHttp3Utils and stores USERUID and
 * PHONE. It then fires requests whose callbacks are posted to the main looper. waitOnMain pumps
 * that Robolectric looper until a callback has set a local variable, so each answer lands before
 * the next request is sent or an assert runs. The last test hands a built Response straight to
 * ContinuationCallback to see how a failing body read ends a suspended call.
 */
package com.bridarex.cloud.http

import android.os.Looper
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.cloud.data.AlbumData
import com.bridarex.cloud.data.DirList
import com.bridarex.login_auth.TestBackend
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.Source
import okio.Timeout
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The cloud album jobs through HttpUtils and OssUtils (endpoint from the setting app.oss.endpoint) against
 * the run's stub server.
 */
@RunWith(RobolectricTestRunner::class)
class CloudHttpUtilsTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        // HttpUtils reads the base URL once, so the whole run shares one server.
        UrlBuilder.baseUrl = server.baseUrl()
        // OssUtils takes its endpoint from this property, so uploads reach the same server that
        // the album calls read from.
        System.setProperty("app.oss.endpoint", server.baseUrl())
        // Runs before every test so the blankj Utils hold the application of the current test.
        Utils.init(context)
    }

    @Test
    fun createdFolderIsListedAndItsNameCannotBeTakenTwice() {
        // Each test logs in its own phone, so folders and photos from other tests on the shared
        // server don't mix in.
        login("13900009301")
        var created = 0
        var refused = 0
        HttpUtils.createDir(context, "Trip", { created++ }, { refused++ })
        // Waiting for the first answer before the second create fixes their order: the first is
        // expected to succeed and the repeat to be refused.
        waitOnMain { created + refused == 1 }
        HttpUtils.createDir(context, "Trip", { created++ }, { refused++ })
        waitOnMain { created + refused == 2 }
        var dirs: DirList? = null

        HttpUtils.dirList(context, 5, 1, { dirs = it }, {})
        waitOnMain { dirs != null }

        // The pair is (successes, refusals). One of each, plus a listing with the name once, means
        // the repeat made no second folder.
        assertEquals(1 to 1, created to refused)
        assertEquals(listOf("Trip"), dirs!!.data.map { it.name })
    }

    @Test
    fun uploadedPhotoReachesTheAlbumOnlyWithVip() {
        val userId = login("13900009302")
        OssUtils.requestStsToken()
        // A 64-byte file holding bytes 0 to 63; the test needs only some content to upload.
        val photo = File(context.cacheDir, "a.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        var url: String? = null
        // uploadFile runs inside the wait condition, so it is called again on each pass until it
        // returns a URL or 10 seconds have passed.
        waitOnMain { url = OssUtils.uploadFile(photo, "cloud/BabyCam/$userId/Album/a.jpg"); url != null }
        assertNotNull(url)
        var saved: Boolean? = null
        HttpUtils.uploadLocalFiles(context, userId, arrayListOf("a.jpg"), onSuccess = { saved = true }, onFailed = { saved = false })
        waitOnMain { saved != null }
        // Without VIP, saving the uploaded file to the album is expected to fail.
        assertEquals(false, saved)

        // Sets expiry 86,400,000 ms (24 hours) ahead, so VIP is active for the second save.
        server.setVipExpiry(userId, System.currentTimeMillis() + 86_400_000L)
        // Resets saved, so the wait below ends on the second answer and not on the one from the
        // first try.
        saved = null
        HttpUtils.uploadLocalFiles(context, userId, arrayListOf("a.jpg"), onSuccess = { saved = true }, onFailed = { saved = false })
        waitOnMain { saved != null }
        var album: AlbumData? = null
        HttpUtils.getAlbum(context, userId, 1, onSuccess = { album = it }, onFailed = {})
        waitOnMain { album != null }

        assertEquals(true, saved)
        // The album's URL equals the object key given to uploadFile; flatMap joins the photos of
        // every day.
        assertEquals(listOf("cloud/BabyCam/$userId/Album/a.jpg"), album!!.data.flatMap { it.info }.map { it.url })
        // A total of 1 shows that the refused first save added nothing.
        assertEquals(1, album!!.myCloudImgTotal)
    }

    @Test
    fun inviteAnswersAnUnregisteredAndARepeatedPhoneWithTheirOwnMessages() {
        // Registers 13900009304 so it can be invited, then logs in 13900009303, which stays the
        // sender for the invites.
        login("13900009304")
        login("13900009303")
        val answers = ArrayList<Pair<Int, String>>()
        // An unregistered phone, then a registered one, then the same one again; the codes
        // expected are 500612, 1 and 60031.
        listOf("13900009399", "13900009304", "13900009304").forEachIndexed { i, phone ->
            HttpUtils.inviteFriends(context, phone, "Grandma", { code, msg -> answers.add(code to msg) }, {})
            // Waits until this invite's answer has arrived before the next is sent, so the answers
            // stay in the order sent.
            waitOnMain { answers.size > i }
        }

        assertEquals(listOf(500612, 1, 60031), answers.map { it.first })
        // The repeated invite's message is the app's cloud_visited string.
        assertEquals(context.getString(com.bridarex.cloud.R.string.cloud_visited), answers[2].second)
    }

    @Test
    fun aConnectionLostWhileTheAnswerArrivesEndsTheRequestAsAFailure() {
        // The request is never sent; it only fills the Response and Call that onResponse needs.
        val request = Request.Builder().url(server.baseUrl() + "event/cloud/album/getPicByYear").build()
        // The answer's headers came, then the connection dropped before its body was read.
        val body = object : ResponseBody() {
            override fun contentType(): MediaType? = null
            override fun contentLength() = -1L
            override fun source(): BufferedSource = object : Source {
                override fun read(sink: Buffer, byteCount: Long): Long = throw IOException("Connection reset")
                override fun timeout() = Timeout.NONE
                override fun close() {}
            }.buffer()
        }
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(body).build()

        // runBlocking waits until ContinuationCallback resumes the continuation; reading the body
        // throws, and the result should hold that IOException rather than the test crashing.
        val result = runBlocking {
            suspendCancellableCoroutine<Result<String>> {
                ContinuationCallback(it).onResponse(OkHttpClient().newCall(request), response)
            }
        }

        assertTrue(result.exceptionOrNull() is IOException)
    }

    /** Registers with the SMS code and logs in, keeping the user id as LoginActivity does; returns it. */
    private fun login(phone: String): String {
        val sms = hashMapOf("phone" to phone, "type" to "1", "lotNumber" to "lot", "captchaId" to "id",
            "captchaOutput" to "out", "passToken" to "pass", "genTime" to "1")
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/sms/sendVerify", sms, 1, true, it) }
        // lastSmsCode gives the code the server issued to this phone on the sendVerify call above.
        val form = hashMapOf("phone" to phone, "pwd" to "pass12", "code" to server.lastSmsCode(phone))
        call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "user/api/auth/v1/registerSms", form, it) }
        // The login request as login_auth's HttpUtils sends it (that object keeps the first base URL of the run).
        val login = hashMapOf("phone" to phone, "pwd" to "pass12", "phoneType" to "0", "channel" to "oss",
            "model" to CommonUtils.getUserAgent(), "uniqueDevice" to CommonUtils.getDeviceId(context))
        val json = call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/api/auth/v1/v2/login", login, 1, true, it) }
        // Takes data.userId from the login answer; the test stops here if the answer has no data
        // object.
        val userId = Gson().fromJson(json, JsonObject::class.java).getAsJsonObject("data").get("userId").asString
        PreferenceHelper.putString(context, "USERUID", userId)
        PreferenceHelper.putString(context, "PHONE", phone)
        return userId
    }

    /**
     * Turns a callback request into a blocking one. A failure returns an empty string, and no
     * answer within 10 seconds fails the assertion.
     */
    private fun call(send: (Callback) -> Unit): String {
        val done = CountDownLatch(1)
        var text = ""
        send(object : Callback {
            override fun onFailure(call: Call, e: IOException) = done.countDown()
            override fun onResponse(call: Call, response: Response) {
                // The body is read once, here, and a null body gives an empty string.
                text = response.body?.string().orEmpty()
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return text
    }

    private fun waitOnMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The loop stops when the condition holds or after 10 seconds, and it doesn't fail on a
        // timeout; the asserts that follow catch that.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more idle runs anything posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        /**
         * A getter, so every use reads TestBackend.server, the one server the whole run shares.
         */
        private val server: StubServer get() = TestBackend.server
    }
}
