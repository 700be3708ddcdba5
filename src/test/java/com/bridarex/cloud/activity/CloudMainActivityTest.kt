/*
 * Drives the cloud album's screens against the shared test backend with a fresh account per test.
 * The private login registers through the SMS flow, logs in with signed form data, and stores the
 * user id and phone where the screens read them. call blocks on one OkHttp request, and waitOnMain
 * pumps the main looper until a condition holds. The tests cover the folder list for a VIP
 * account, the account-switch sheet, the page a failed load-more asks for again, and the storage
 * screen's year rows during a reload.
 */
package com.bridarex.cloud.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import app.dialog.LoadingDialog
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.cloud.R
import com.bridarex.cloud.http.DataType
import com.bridarex.cloud.http.HttpUtils
import com.bridarex.login_auth.TestBackend
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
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

/** The cloud album's main screen against the run's stub server. */
@RunWith(RobolectricTestRunner::class)
class CloudMainActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Test
    fun mainScreenShowsTheOwnFoldersOfAVipAccount() {
        UrlBuilder.baseUrl = server.baseUrl()
        Utils.init(context)
        val userId = login("13911110101")
        // Makes the account VIP until one day from now: 86,400,000 ms is 24 hours.
        server.setVipExpiry(userId, System.currentTimeMillis() + 86_400_000L)
        var created = false
        // The folder is created before the screen opens, so its first load already has one folder
        // to list.
        HttpUtils.createDir(context, "Trip", { created = true }, {})
        waitOnMain { created }

        val activity = Robolectric.buildActivity(CloudMainActivity::class.java).setup().get()
        val dirs = activity.findViewById<RecyclerView>(R.id.dirRecyclerView)
        waitOnMain { (dirs.adapter?.itemCount ?: 0) > 0 }

        assertEquals(1, dirs.adapter!!.itemCount)
        // The own-folders section is shown once that folder is listed.
        assertEquals(View.VISIBLE, activity.findViewById<LinearLayout>(R.id.myDirLayout).visibility)
    }

    @Test
    fun theAccountSwitchListsTheOwnAccountAndConfirmCloses() {
        UrlBuilder.baseUrl = server.baseUrl()
        Utils.init(context)
        val userId = login("13911110102")
        val activity = Robolectric.buildActivity(CloudMainActivity::class.java).setup().get()
        // The switch lists what the accounts' answer put in the list: the screen asks for the
        // first account's membership once it has added them.
        waitOnMain { server.seen().any { it.path == "user/api/auth/v1/getUserVipTime" && it.params["userId"] == userId } }

        activity.findViewById<View>(R.id.changeAccountView).performClick()
        // The newest BottomSheetDialog on screen is the sheet that the click opened.
        val sheet = org.robolectric.shadows.ShadowDialog.getShownDialogs()
            .last { it is com.google.android.material.bottomsheet.BottomSheetDialog }
        // Lets the sheet's list bind before its item count is read.
        shadowOf(Looper.getMainLooper()).idle()
        val accounts = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, accounts.adapter!!.itemCount)

        sheet.findViewById<View>(R.id.confirmCard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, sheet.isShowing)
    }

    @Test
    fun aFailedLoadMoreOfAStorageListAsksForTheSamePageAgain() {
        UrlBuilder.baseUrl = server.baseUrl()
        Utils.init(context)
        login("13911110103")
        // The album of an owner who shares nothing with this account: each page request fails.
        val intent = Intent(context, CloudStorageDetailActivity::class.java).putExtra("userId", "no-share")
        val activity = Robolectric.buildActivity(CloudStorageDetailActivity::class.java, intent).setup().get()
        // Lists, in request order, the page numbers the album screen asked for on behalf of that
        // owner.
        fun pages() = server.seen().filter { it.path.endsWith("cloud/album/listByDataType") && it.params["userId"] == "no-share" }
            .map { it.params["pageNum"] }
        // Each load-more comes after the screen has handled the last answer (its loading ended).
        waitOnMain { pages().size == 1 && !LoadingDialog.instance.isShowing() }
        // Each loadAlbum(true, ...) is a load-more of all images. The wait before each call lets
        // the previous answer be handled first.
        activity.loadAlbum(true, DataType.ALL_IMAGE.type)
        waitOnMain { pages().size == 2 && !LoadingDialog.instance.isShowing() }
        activity.loadAlbum(true, DataType.ALL_IMAGE.type)
        waitOnMain { pages().size == 3 }

        // The first load asks for page 1. The first load-more asks for page 2 and fails, so the
        // next one asks for page 2 again instead of 3.
        assertEquals(listOf("1", "2", "2"), pages())
    }

    @Test
    fun theStorageScreenKeepsItsYearRowsWhileItReloadsAfterADetailScreen() {
        UrlBuilder.baseUrl = server.baseUrl()
        // Sends OSS requests to the test backend through this property.
        System.setProperty("app.oss.endpoint", server.baseUrl())
        Utils.init(context)
        val userId = login("13911110104")
        server.setVipExpiry(userId, System.currentTimeMillis() + 86_400_000L)
        OssUtils.requestStsToken()
        val photo = File(context.cacheDir, "y.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The upload is retried on each pass until it returns a result.
        waitOnMain { OssUtils.uploadFile(photo, "cloud/BabyCam/$userId/Album/y.jpg") != null }
        var saved = false
        // Records the uploaded name with the backend, so the storage screen has a year to list.
        HttpUtils.uploadLocalFiles(context, userId, arrayListOf("y.jpg"), onSuccess = { saved = true }, onFailed = {})
        waitOnMain { saved }
        val intent = Intent(context, CloudStorageActivity::class.java).putExtra("userId", userId)
        val activity = Robolectric.buildActivity(CloudStorageActivity::class.java, intent).setup().get()
        val years = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitOnMain { (years.adapter?.itemCount ?: 0) > 0 && !LoadingDialog.instance.isShowing() }

        activity.findViewById<View>(R.id.photoLayout).performClick()
        val detail = shadowOf(activity).nextStartedActivityForResult
        // Back from the detail screen the screen reloads; the year shown stays in its list meanwhile.
        shadowOf(activity).receiveResult(detail.intent, Activity.RESULT_CANCELED, null)
        assertEquals(1, years.adapter!!.itemCount)
        // Two year requests for this user mean the first load plus the reload; once both are
        // handled, the row count is checked again.
        waitOnMain { server.seen().count { it.path.endsWith("cloud/album/getPicByYear") && it.params["userId"] == userId } == 2 &&
            !LoadingDialog.instance.isShowing() }
        assertEquals(1, years.adapter!!.itemCount)
    }

    /** Registers with the SMS code and logs in, keeping the user id as LoginActivity does; returns it. */
    private fun login(phone: String): String {
        val sms = hashMapOf("phone" to phone, "type" to "1", "lotNumber" to "lot", "captchaId" to "id",
            "captchaOutput" to "out", "passToken" to "pass", "genTime" to "1")
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/sms/sendVerify", sms, 1, true, it) }
        val form = hashMapOf("phone" to phone, "pwd" to "pass12", "code" to server.lastSmsCode(phone))
        call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "user/api/auth/v1/registerSms", form, it) }
        // The login form carries the device model and id as the app sends them. The answer's
        // data.userId is the id this helper returns.
        val login = hashMapOf("phone" to phone, "pwd" to "pass12", "phoneType" to "0", "channel" to "oss",
            "model" to CommonUtils.getUserAgent(), "uniqueDevice" to CommonUtils.getDeviceId(context))
        val json = call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/api/auth/v1/v2/login", login, 1, true, it) }
        val userId = Gson().fromJson(json, JsonObject::class.java).getAsJsonObject("data").get("userId").asString
        PreferenceHelper.putString(context, "USERUID", userId)
        PreferenceHelper.putString(context, "PHONE", phone)
        return userId
    }

    /**
     * Returns the raw body text, which is empty when the request fails; blocks for up to ten
     * seconds.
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
     * Idles the main looper and sleeps 10 ms on each pass for up to ten seconds, then idles once
     * more for anything posted last.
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
