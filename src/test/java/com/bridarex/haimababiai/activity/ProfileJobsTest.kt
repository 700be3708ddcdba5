/*
 * Robolectric tests for the Me tab's screens: login history, nickname editing, the goods list and
 * password change, all run against the shared TestBackend server. Before each test, the stored
 * token and user id are reset. Each test then calls `registerAndLogin`, which uses real OkHttp
 * requests to send an SMS, register with the server's last SMS code, log in and store the returned
 * userId. A test builds its screen and records the controller in `started`, so that `closeScreens`
 * tears it down afterwards. `waitOnMain` idles the main looper until the server's answer shows in
 * the UI. `lastCall` then reads back the request the screen sent.
 */
package com.bridarex.haimababiai.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.view.TitleLayout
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
import com.bridarex.login_auth.TestBackend

/** Jobs of the Me tab (login history, nickname, recommended goods) against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Controllers of every activity a test builds, in build order; tests add to it with `also`.
     */
    private val started = ArrayList<org.robolectric.android.controller.ActivityController<out android.app.Activity>>()

    /** Screens a test opens are closed after it, so their requests and subscribers stop. */
    @org.junit.After
    fun closeScreens() {
        // The newest screen is closed first, through pause, stop and destroy in lifecycle order;
        // the idle then runs any work those callbacks posted.
        started.reversed().forEach { it.pause().stop().destroy() }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Before
    fun pointAppAtServer() {
        // The getter is read only to reach TestBackend.server before Utils.init and any request;
        // the value is not kept.
        server
        Utils.init(context)
        // Overwrites the token and user id from any earlier test; registerAndLogin stores a new
        // USERUID afterwards.
        PreferenceHelper.putString(context, "TOKEN", "")
        PreferenceHelper.putString(context, "USERUID", "")
    }

    @Test
    fun loginHistoryListsThisAccountsLogins() {
        // Each test uses its own number (311 to 314), so each registers a fresh account on the
        // shared server.
        val phone = "13900000311"
        registerAndLogin(phone)
        // The last assertion expects the history screen to send this stored phone as loginName.
        PreferenceHelper.putString(context, "PHONE", phone)

        val activity = Robolectric.buildActivity(LoginHistoryActivity::class.java).setup().also { started.add(it) }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Polls for up to 10 s; if no rows arrive, the assertion below fails.
        waitOnMain { (list.adapter?.itemCount ?: 0) > 0 }

        // One entry, matching the single HttpUtils.login call made in registerAndLogin.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(phone, lastCall("user/api/auth/v1/appFindLoginHistory")!!.params["loginName"])
    }

    @Test
    fun newNicknameIsSavedAndHandedBack() {
        registerAndLogin("13900000312")
        // The old nickname arrives as the NickName extra, the same key the result is read from
        // below.
        val intent = Intent(context, PersonalInfoModifyActivity::class.java).putExtra("NickName", "old")
        val controller = Robolectric.buildActivity(PersonalInfoModifyActivity::class.java, intent).setup().also { started.add(it) }
        val activity = controller.get()

        // The spaces around the name are there because all three checks below expect the trimmed
        // "Mia".
        activity.findViewById<ClearEditText>(R.id.inputInfo).setText("  Mia ")
        // The title's right image is the save action; finishing happens only after the server
        // answers, hence the wait.
        activity.findViewById<TitleLayout>(R.id.title).rightImageView.performClick()
        waitOnMain { activity.isFinishing }

        assertTrue(activity.isFinishing)
        // The result intent and code are those the screen set before finishing.
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Mia", result.getStringExtra("NickName"))
        assertEquals("Mia", PreferenceHelper.getString2(context, "USERNAME"))
        assertEquals("Mia", lastCall("user/api/auth/v1/settingNickName")!!.params["userName"])
    }

    @Test
    fun goodsOnSaleAreListedAndABuyTapIsCounted() {
        registerAndLogin("13900000313")

        val activity = Robolectric.buildActivity(FoundGoodsActivity::class.java).setup().also { started.add(it) }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitOnMain { (list.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying out the list makes it create row views; without this,
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)

        // The catalogue has three goods, one of them off sale.
        assertEquals(2, list.adapter!!.itemCount)
        // Taps Buy on the first row, which the check below expects to be good G-1.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.goBuyGoods).performClick()
        // The wait ends only once the newest addCount request carries id G-1, not on any earlier
        // addCount.
        waitOnMain { lastCall("order/order/addCount")?.params?.get("id") == "G-1" }

        assertEquals("G-1", lastCall("order/order/addCount")!!.params["id"])
    }

    @Test
    fun aWrongOldPasswordIsAnsweredAndTheLoadingCloses() {
        registerAndLogin("13900000314")
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().also { started.add(it) }.get()
        // A wrong old password with matching new and confirm fields, so the request is still sent.
        activity.findViewById<android.widget.EditText>(R.id.inputOldPw).setText("wrong9")
        activity.findViewById<ClearEditText>(R.id.inputNewPw).setText("pass34")
        activity.findViewById<ClearEditText>(R.id.confirmNewPwEt).setText("pass34")
        // Lets the text changes settle on the main looper before the confirm tap.
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<TextView>(R.id.confirmTv).performClick()
        // The loading shows while the request is out, and closes with the answer.
        assertTrue(app.dialog.LoadingDialog.instance.isShowing())
        // The answer (a wrong password) is toasted.
        waitOnMain { org.robolectric.shadows.ShadowToast.getLatestToast() != null }

        // Once the toast is up, the loading dialog is closed and the screen stays open.
        assertEquals(false, app.dialog.LoadingDialog.instance.isShowing())
        assertEquals(false, activity.isFinishing)
    }

    /**
     * Returns the newest request the server recorded for the path, or null if there is none;
     * callers use !! because a request is expected.
     */
    private fun lastCall(path: String) = server.seen().lastOrNull { it.path == path }

    /**
     * Must run after pointAppAtServer. The steps depend on order: the SMS code exists only after
     * sendVerify, and login works only after registerSms.
     */
    private fun registerAndLogin(phone: String) {
        val sms = hashMapOf("phone" to phone, "type" to "1", "lotNumber" to "lot", "captchaId" to "id",
            "captchaOutput" to "out", "passToken" to "pass", "genTime" to "1")
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/sms/sendVerify", sms, 1, true, it) }
        // The code is read from the server after the send, so it is the one just issued for this
        // phone.
        val form = hashMapOf("phone" to phone, "pwd" to "pass12", "code" to server.lastSmsCode(phone))
        call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "user/api/auth/v1/registerSms", form, it) }
        var json: String? = null
        // A failed login stores "{}" so the wait ends; with no data object, the next lines throw
        // and the test fails.
        HttpUtils.login(context, phone, "pass12", "", "", { json = it }, { json = "{}" })
        waitOnMain { json != null }
        val data = Gson().fromJson(json, JsonObject::class.java).getAsJsonObject("data")
        // The screens under test read the logged-in user from this stored user id.
        PreferenceHelper.putString(context, "USERUID", data.get("userId").asString)
    }

    /**
     * Blocks the test thread until the request ends. Failure also counts down, so only a 10 s
     * timeout fails here, not an error reply. The body is closed unread.
     */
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

    /**
     * Runs main-looper work in 10 ms rounds until the condition holds or 10 s pass. It does not
     * fail on timeout; the assertions after it do. The final idle drains work queued by the last
     * round.
     */
    private fun waitOnMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val server get() = TestBackend.server
}
