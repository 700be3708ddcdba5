/*
 * Checks the VIP and device-share features through the app's own request code and screens, under
 * Robolectric, against the stub server. Most tests register and log in a fresh phone number, then
 * shape server state: an expiry date, a device, or a share. Next they call an HttpUtils, ShareApi
 * or PayUtils method, or open a screen, and wait on the main looper for its callback. Two tests
 * need no server: the private-hours gate and the synced clock. Each test points UrlBuilder at the
 * server first, and each login stores the user id and phone in preferences, which later requests
 * read.
 */
package com.bridarex.vip

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bridarex.device_share.activity.DeviceShareMainActivity
import com.bridarex.vip.activity.VipMainActivity
import com.bridarex.vip.app.VipApp
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.baselib.net.NetUtils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.device_share.data.ShareNewManageData
import com.bridarex.device_share.data.ShareToUserData
import com.bridarex.login_auth.http.HttpUtils as LoginHttp
import com.bridarex.vip.data.OrderListData
import com.bridarex.vip.data.UserVipData
import com.bridarex.vip.http.HttpUtils
import com.bridarex.vip.manager.DataUtils
import com.bridarex.vip.manager.ExpirationType
import com.bridarex.vip.manager.PayType
import com.bridarex.vip.manager.PayUtils
import deviceshare.api.ShareApi
import api.UrlBuilder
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
import com.bridarex.login_auth.TestBackend

/** The VIP and device-share jobs through the app's own request code against the stub server. */
@RunWith(RobolectricTestRunner::class)
class VipJobsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        UrlBuilder.baseUrl = server.baseUrl()
        // On a phone blankj's start-up provider does this on the main thread.
        Utils.init(context)
    }

    @Test
    fun statusComesFromTheServerAndAnExpiredMembershipKeepsTheGateClosed() {
        val uid = registerAndLogin("13911110001")
        // The membership ended 40 days ago: 40 × 86,400,000 ms = 3,456,000,000 ms before now.
        server.setVipExpiry(uid, System.currentTimeMillis() - 40L * 86_400_000L)

        var vip: UserVipData? = null
        HttpUtils.getVipStatus(uid, { vip = it }, {})
        waitOnMain { vip != null }

        assertTrue(vip!!.isMemberExpiration)
        // The expiry is judged against the server's systemTimestamp from the same answer, not
        // against the phone's clock.
        assertEquals(ExpirationType.Expiration,
            DataUtils.getExpirationType(vip!!.memberExpirationTime, vip!!.systemTimestamp))
    }

    @Test
    fun anOrderPaidThroughTheStandInStaysUnpaidAndGrantsNothing() {
        val uid = registerAndLogin("13911110002")
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        var paid: Boolean? = null
        // The callback is set before paying, so this payment's result is the one that ends the
        // wait.
        PayUtils.setOnSuccess { paid = it }

        PayUtils.pay(activity, PayType.ALIPAY, "月卡", uid, "1", "月卡_1个月", "25.0", "13911110002", uid)
        waitOnMain { paid != null }

        // The payment reports failure.
        assertFalse(paid!!)
        var orders: List<OrderListData>? = null
        HttpUtils.queryPayList(context, "1", "10", { orders = it }, {})
        waitOnMain { orders != null }
        // The order still exists: one row is listed with payTradeStatus 1, and the membership
        // stays expired.
        assertEquals(1, orders!!.size)
        assertEquals(1, orders!![0].payTradeStatus)
        var vip: UserVipData? = null
        HttpUtils.getVipStatus(uid, { vip = it }, {})
        waitOnMain { vip != null }
        assertTrue(vip!!.isMemberExpiration)
    }

    @Test
    fun aDeviceSharedToAnotherAccountCarriesItsPermissions() {
        registerAndLogin("13911110004")
        val owner = registerAndLogin("13911110003")
        server.addDevice(owner, "CAM-1", 33, "Baby Camera 4")

        var check: ShareToUserData? = null
        ShareApi.checkShareAccount(context, "13911110004", "CAM-1", { check = it }, {})
        waitOnMain { check != null }
        // is_success must be 1 before the account's attach value is used for the share.
        assertEquals(1, check!!.is_success)
        var shared: BaseBean? = null
        // The share carries a weekday viewing window and the name "Grandma". In the asserts below,
        // the last four of the flags 1, 1, 0, 1, 0 come back as audio 1, review 0, control 1, push
        // 0.
        ShareApi.setShareDevice(context, check!!.attach!!, "13911110004", "CAM-1", 1, 1, 0, 1, 0,
            "[{\"week\":\"1\",\"start\":\"08:00\",\"end\":\"20:00\"}]", "Grandma", { shared = it }, {})
        waitOnMain { shared != null }
        var manage: ShareNewManageData? = null
        ShareApi.getShareManage(context, "CAM-1", { manage = it }, {})
        waitOnMain { manage != null }

        // single() fails if the device is shared with anything other than exactly one account.
        val share = manage!!.data!!.single()
        assertEquals("13911110004", share.phone)
        assertEquals(listOf(1, 0, 1, 0), listOf(share.permissionAudio, share.permissionReview,
            share.permissionControl, share.permissionPush))
        assertEquals("Grandma", share.shareName)
    }

    @Test
    fun theVipScreenShowsAnExpiredMembershipAsNotOpen() {
        val uid = registerAndLogin("13911110005")
        // The membership ended three days ago: 3 × 86,400,000 ms = 259,200,000 ms before now.
        server.setVipExpiry(uid, System.currentTimeMillis() - 3L * 86_400_000L)

        val activity = Robolectric.buildActivity(VipMainActivity::class.java).setup().get()
        // The header shows this account's membership once its answer is in (till then, the one the app last loaded).
        waitOnMain { VipApp.vipDataLiveData.value?.userId == uid }

        // An expired membership shows the open-VIP title in the deadline line, as if there were no
        // membership.
        assertEquals(activity.getString(R.string.vip_open_title),
            activity.findViewById<TextView>(R.id.deadlineTips).text.toString())
    }

    @Test
    fun theShareScreenListsAnOwnDeviceWithItsShareCount() {
        registerAndLogin("13911110006")
        val owner = registerAndLogin("13911110007")
        server.addDevice(owner, "CAM-2", 37, "Nursery")
        var check: ShareToUserData? = null
        ShareApi.checkShareAccount(context, "13911110006", "CAM-2", { check = it }, {})
        waitOnMain { check != null }
        var shared: BaseBean? = null
        // All permission flags are 1 here; only the row's name and share count are checked.
        ShareApi.setShareDevice(context, check!!.attach!!, "13911110006", "CAM-2", 1, 1, 1, 1, 1, "", "", { shared = it }, {})
        waitOnMain { shared != null }

        val activity = Robolectric.buildActivity(DeviceShareMainActivity::class.java).setup().get()
        val list = activity.findViewById<ViewPager>(com.bridarex.device_share.R.id.viewPager)
        // The ViewPager's first child is the list of own devices; the wait is for it to hold
        // exactly one device.
        waitOnMain { (list.getChildAt(0) as? RecyclerView)?.adapter?.itemCount == 1 }

        // The RecyclerView is measured and laid out by hand at 1080 × 1920, so its first row view
        // exists and is bound before it is read.
        val row = (list.getChildAt(0) as RecyclerView).also { it.measure(1080, 1920); it.layout(0, 0, 1080, 1920) }.getChildAt(0)
        assertEquals("Nursery", row.findViewById<TextView>(com.bridarex.device_share.R.id.deviceName).text.toString())
        // The share count is formatted into the screen's own string resource with "1", one shared
        // account.
        assertEquals(String.format(activity.getString(com.bridarex.device_share.R.string.share_users_num), "1"),
            row.findViewById<TextView>(com.bridarex.device_share.R.id.deviceShareState).text.toString())
    }

    @Test
    fun aGuestInsideTheOwnersPrivateHoursIsTurnedAway() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val settings = SetPermissionBean().apply {
            video = 0
            isPrivate = 0
            // The window 00:00-23:59 covers almost the whole day, so the test clock falls inside
            // it wherever it stands.
            watchtime = "00:00-23:59"
        }

        assertTrue(WatchTimeUtils.checkPermissionAndToast(activity, settings))
        // Besides returning true, the check finishes the activity it was given.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPhoneClockHoursOffTheNetworkTimeIsNotTrusted() {
        // The saved network time is shared app state. The old value is kept and restored in
        // finally.
        val saved = NetUtils.getCurrentNetworkTime()
        // The phone's clock set three hours on, past the owner's private hours.
        val network = System.currentTimeMillis() - 3 * 60 * 60 * 1000L
        NetUtils.saveNetworkTime(network)
        try {
            // Exact equality means the saved network time comes back as it is, not the phone's
            // clock.
            assertEquals(network, WatchTimeUtils.getSyncedTime())
        } finally {
            NetUtils.saveNetworkTime(saved)
        }
    }

    private fun registerAndLogin(phone: String): String {
        val sms = hashMapOf("phone" to phone, "type" to "1", "lotNumber" to "lot", "captchaId" to "id",
            "captchaOutput" to "out", "passToken" to "pass", "genTime" to "1")
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/sms/sendVerify", sms, 1, true, it) }
        val form = hashMapOf("phone" to phone, "pwd" to "pass12", "code" to server.lastSmsCode(phone))
        call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "user/api/auth/v1/registerSms", form, it) }
        var json: String? = null
        // The login goes through login_auth's HttpUtils. An error ends the wait with "{}", which
        // has no data object.
        LoginHttp.login(context, phone, "pass12", "", "", { json = it }, { json = "{}" })
        waitOnMain { json != null }
        val uid = Gson().fromJson(json, JsonObject::class.java).getAsJsonObject("data").get("userId").asString
        // The uid and phone are stored where the app's requests read the current user.
        PreferenceHelper.putString(context, "USERUID", uid)
        PreferenceHelper.putString(context, "PHONE", phone)
        return uid
    }

    private fun call(send: (Callback) -> Unit) {
        val done = CountDownLatch(1)
        send(object : Callback {
            override fun onFailure(call: Call, e: IOException) = done.countDown()
            override fun onResponse(call: Call, response: Response) {
                // The body is not read; closing it frees the connection before the next call.
                response.close()
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    /**
     * A timeout does not fail here; the loop stops and the assertions after it decide. The final
     * idle runs callbacks posted at the last moment.
     */
    private fun waitOnMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads TestBackend.server on every access, so each test uses the run's one backend.
     */
    private val server get() = TestBackend.server
}
