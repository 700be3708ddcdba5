/*
 * Runs MusicApi's music-library calls under Robolectric against the stub server shared through
 * TestBackend. Each test first logs in a fresh phone number with login(), which sends the SMS
 * check, registers with the code the server last issued, logs in and stores the returned userId
 * under "USERUID". MusicApi answers through callbacks that run on the main looper, so waitOnMain
 * keeps idling that looper until a flag is set. Direct OkHttp requests go through call, which
 * blocks on a latch instead.
 */
package app.music.api

import android.os.Looper
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.device.Accounts
import com.bridarex.happy_music.data.CollectData
import com.bridarex.happy_music.data.MusicData
import com.bridarex.happy_music.manager.CollectType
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The music library jobs through MusicApi against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MusicApiTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        // MusicApi reads the base URL once, so the whole run shares one server.
        UrlBuilder.baseUrl = server.baseUrl()
        Utils.init(context)
    }

    @Test
    fun homeListOfAnAgeGroupLoadsItsCategoriesAndAlbums() {
        // A distinct number per test gives each test its own account on the shared server.
        login("13900000401")
        var ages: List<String>? = null
        MusicApi.loadAgeList(context) { list -> ages = list.map { it.categoryId } }
        // If no answer arrives within 10 s, waitOnMain still returns, and the !! below then fails
        // the test.
        waitOnMain { ages != null }
        var home: List<MusicData>? = null

        // The error callback sets an empty list so the wait ends at once and the size check fails
        // with 0.
        MusicApi.loadIndexMusicList(context, ages!![0], { home = it }, { home = emptyList() })
        waitOnMain { home != null }

        assertEquals(2, home!!.size)
        // A new account has collected nothing, so every album on the home list must read as not
        // collected.
        assertTrue(home!!.all { it.list.isNotEmpty() && it.list.all { album -> album.isCollect == false } })
    }

    @Test
    fun collectedSongIsListedOnceAndCancelEmptiesTheList() {
        login("13900000402")
        var songs: List<String>? = null
        MusicApi.loadSongList(context, "A1-1-1") { info -> songs = info.data.map { it.pmId!! } }
        waitOnMain { songs != null }
        var added = 0
        // The same song is added twice, but only one add may report success.
        MusicApi.addCollect(context, songs!![1], CollectType.Song.type) { added++ }
        MusicApi.addCollect(context, songs!![1], CollectType.Song.type) { added++ }
        // Both adds answered (and their callbacks run) before the list is asked for.
        waitOnMain { server.seen().count { it.path.endsWith("collectAdd") && it.params["userId"] == PreferenceHelper.getString2(context, "USERUID") } == 2 && Accounts.allAnswered() }
        var collects: CollectData? = null
        MusicApi.loadCollectList(context, "1", CollectType.Song.type) { collects = it }
        waitOnMain { collects != null }

        assertEquals(1, added)
        assertEquals(listOf(songs!![1]), collects!!.data.map { it.pmId })

        var cancelled = false
        MusicApi.cancelCollect(context, songs!![1], CollectType.Song.type) { cancelled = true }
        waitOnMain { cancelled }
        // Cleared so that the next wait stops on the answer after the cancel, not the earlier
        // list.
        collects = null
        MusicApi.loadCollectList(context, "1", CollectType.Song.type) { collects = it }
        waitOnMain { collects != null }
        assertEquals(0, collects!!.total)
    }

    /** Registers with the SMS code and logs in, keeping the user id as LoginActivity does (the token is kept by HeaderInterceptor). */
    private fun login(phone: String) {
        val sms = hashMapOf("phone" to phone, "type" to "1", "lotNumber" to "lot", "captchaId" to "id",
            "captchaOutput" to "out", "passToken" to "pass", "genTime" to "1")
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/sms/sendVerify", sms, 1, true, it) }
        val form = hashMapOf("phone" to phone, "pwd" to "pass12", "code" to server.lastSmsCode(phone))
        call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "user/api/auth/v1/registerSms", form, it) }
        // The login request as login_auth's HttpUtils sends it (that object keeps the first base URL of the run).
        val login = hashMapOf("phone" to phone, "pwd" to "pass12", "phoneType" to "0", "channel" to "oss",
            "model" to CommonUtils.getUserAgent(), "uniqueDevice" to CommonUtils.getDeviceId(context))
        // The body text of the response, or "" if the request failed.
        val json = call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/api/auth/v1/v2/login", login, 1, true, it) }
        val data = Gson().fromJson(json, JsonObject::class.java).getAsJsonObject("data")
        // Stored under the same key that the collectAdd wait in the second test compares with the
        // userId parameter.
        PreferenceHelper.putString(context, "USERUID", data.get("userId").asString)
    }

    /**
     * OkHttp calls its callback on its own thread, so the latch makes the test thread wait up to
     * 10 s. A failure also releases it, leaving the text empty. The assertion fails only if
     * neither callback runs in time.
     */
    private fun call(send: (Callback) -> Unit): String {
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
        return text
    }

    /**
     * Checks the condition about every 10 ms and idles the main looper on each pass so posted
     * callbacks run. It gives up after 10 s without failing. The last idle runs anything posted
     * after the condition became true.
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
