/*
 * Drives the VIP activities under Robolectric against the shared test backend. Each test registers
 * its own account, taps views, waits on the main looper with Accounts.waitOnMain until an answer
 * lands, then checks toasts, dialogs, started intents or the backend's log of seen requests. The
 * @Before step must run first so requests reach the test server. VipApp.vipDataLiveData is shared
 * between tests, so header checks first wait until its userId is the current account's. toastText
 * and firstText pull text out of toasts and dialogs built from custom views.
 */
package com.bridarex.vip

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import app.dialog.LoadingDialog
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.baselib.net.NetClient
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.Accounts
import com.bridarex.login_auth.TestBackend
import com.bridarex.vip.activity.VipActionActivity
import com.bridarex.vip.activity.VipExchangeActivity
import com.bridarex.vip.activity.VipInviteActivity
import com.bridarex.vip.activity.VipMainActivity
import com.bridarex.vip.activity.VipOrderActivity
import com.bridarex.vip.activity.VipRightsActivity
import com.bridarex.vip.app.VipApp
import com.bridarex.device_share.data.ShareToUserData
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import deviceshare.api.ShareApi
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.time.Duration
import okhttp3.Interceptor

/** The VIP screens' own taps: redeeming a code and paying in the bottom sheets, the orders screen's way to the exchange records, the campaign page, the VIP invitation. */
@RunWith(RobolectricTestRunner::class)
class VipScreensTest {

    /**
     * A getter, so every read asks Robolectric for the application of the test now running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        // Set before any activity is built, so requests the screens build through UrlBuilder go to
        // the test backend.
        UrlBuilder.baseUrl = TestBackend.server.baseUrl()
        // Hands the utilcode library the application before the screens use its helpers.
        Utils.init(context)
    }

    @Test
    fun aWrongOrEmptyCodeIsAnsweredAndGrantsNothing() {
        // Each test uses a different phone number, so its server-side account and records stay
        // apart from the other tests'.
        val uid = Accounts.registerAndLogin("13911120001")
        val activity = Robolectric.buildActivity(VipMainActivity::class.java).setup().get()

        // A wrong code and an empty code must both get the same invalid-code toast, so the whole
        // open, type and confirm sequence runs once for each.
        for (code in listOf("WRONG-CODE", "")) {
            // The title row's child at index 2 opens the redeem sheet, so this depends on the
            // title layout's child order.
            activity.findViewById<RelativeLayout>(R.id.titleLayout).getChildAt(2).performClick()
            // The sheet is taken as the most recently shown dialog, so it is fetched right after
            // the click.
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<EditText>(R.id.welfareCodeInput).setText(code)
            sheet.findViewById<View>(R.id.confirmCardView).performClick()
            Accounts.waitOnMain { toastText() == "兑换码无效" }
            assertEquals("兑换码无效", toastText())
            // Clearing toasts makes the empty-code pass wait for its own toast, not match the one
            // left by the wrong code.
            ShadowToast.reset()
        }
        // The header shows this account's membership once its answer is in (till then, the one the app last loaded).
        Accounts.waitOnMain { VipApp.vipDataLiveData.value?.userId == uid }
        // After both failures the header still shows the open-membership title, so neither code
        // granted anything.
        assertEquals(activity.getString(R.string.vip_open_title),
            activity.findViewById<TextView>(R.id.deadlineTips).text.toString())
    }

    @Test
    fun theOrdersTitleOpensTheExchangeRecords() {
        Accounts.registerAndLogin("13911120002")
        val activity = Robolectric.buildActivity(VipOrderActivity::class.java).setup().get()
        val title = activity.findViewById<TitleLayout>(R.id.titleLayout)

        // The title's right text reads as the exchange-records link, and clicking it must start
        // VipExchangeActivity.
        assertEquals(activity.getString(R.string.vip_exchange_records), title.rightTextView.text.toString())
        title.rightTextView.performClick()

        // nextStartedActivity takes the intent the activity started, so it is read once, after the
        // click.
        assertEquals(VipExchangeActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEmptyNextPageOfOrdersIsAskedForAgainOnTheNextPull() {
        val uid = Accounts.registerAndLogin("13911120005")
        val activity = Robolectric.buildActivity(VipOrderActivity::class.java).setup().get()
        val layout = activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // Each call re-reads the backend log and keeps only this user's order-record requests as
        // their pageNum values, for example ["1"] after the first load.
        val pages = {
            TestBackend.server.seen().filter { it.path == "order/baby/order/record" && it.params["userId"] == uid }
                .map { it.params["pageNum"] }
        }
        // Waits for the page-1 request and for every pending request to be answered, so the pulls
        // start from a settled list.
        Accounts.waitOnMain { pages().size == 1 && Accounts.allAnswered() }

        // Two load-more gestures; because page 2 comes back empty, the log after both must read 1,
        // 2, 2.
        repeat(2) { n ->
            // A finger pulls the list up from its bottom to its top: load more.
            val down = SystemClock.uptimeMillis()
            val x = layout.width / 2f
            // The finger goes down at the horizontal centre, 10 px above the bottom edge.
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, layout.height - 10f, 0))
            // Ten moves 20 ms apart, each a tenth of (height - 20) higher; on a 1000 px layout y
            // runs 990, 892, and so on down to 10.
            for (i in 1..10) {
                layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, MotionEvent.ACTION_MOVE,
                    x, layout.height - 10f - (layout.height - 20f) * i / 10, 0))
            }
            // The finger lifts at y 10 after 220 ms, ending the upward drag.
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, 10f, 0))
            // n + 2 counts the first load plus one request per pull: 2 after the first pull, 3
            // after the second.
            Accounts.waitOnMain { pages().size == n + 2 && Accounts.allAnswered() }
            // Runs main-thread work due in the next two seconds before the next gesture starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }

        // The empty second page is asked for again, not skipped.
        assertEquals(listOf("1", "2", "2"), pages())
    }

    @Test
    fun payingForAPlanFromTheVipScreenEndsUnpaidAndSaysSo() {
        val uid = Accounts.registerAndLogin("13911120003")
        // The device is added on the server and in the local database, so the account picker lists
        // exactly one row.
        TestBackend.server.addDevice(uid, "CAM-V1", 33, "Nursery")
        DeviceInfoRepository.saveDevice(context, DeviceInfoEntity().apply {
            deviceId = "CAM-V1"; deviceType = 33; deviceName = "Nursery"; uId = uid; originalUid = ""
        })
        val activity = Robolectric.buildActivity(VipMainActivity::class.java).setup().get()
        val pay = activity.findViewById<TextView>(R.id.payOpenTextView)
        // Waits until the plan's price, starting with the yuan sign, has loaded into the pay
        // button.
        Accounts.waitOnMain { pay.text.startsWith("¥") }

        activity.findViewById<CheckBox>(R.id.agreementCheckBox).isChecked = true
        pay.performClick()
        // The account picker is the latest dialog right after the pay tap.
        val accounts = ShadowDialog.getLatestDialog()
        val list = accounts.findViewById<RecyclerView>(R.id.recyclerView)
        // Each pass measures and lays out the list at 1080x1920 so the adapter's rows become child
        // views; the wait ends once the device's single row exists.
        Accounts.waitOnMain {
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            list.childCount == 1
        }
        list.getChildAt(0).findViewById<CheckBox>(R.id.accountCheckBox).performClick()
        accounts.findViewById<View>(R.id.confirmCardView).performClick()
        // Identity comparison, so the wait ends only when a dialog other than the picker, the
        // payment sheet, has been shown.
        Accounts.waitOnMain { ShadowDialog.getLatestDialog() !== accounts }
        val payment = ShadowDialog.getLatestDialog()
        // Keeps the pay button's words so the test can later check that the order row does not
        // reuse them as its account label.
        val payWords = firstText(payment.findViewById(R.id.confirmCardView))!!
        payment.findViewById<View>(R.id.confirmCardView).performClick()
        // The result dialog is recognised by having a resultDetail view.
        Accounts.waitOnMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.resultDetail) != null }

        // The payment ends unpaid, and the result dialog shows the payment-failed text.
        assertEquals(activity.getString(R.string.vip_pay_failed),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.resultDetail).text.toString())
        Accounts.waitOnMain { VipApp.vipDataLiveData.value?.userId == uid }
        // With nothing paid, the header keeps the open-membership title for this account.
        assertEquals(activity.getString(R.string.vip_open_title),
            activity.findViewById<TextView>(R.id.deadlineTips).text.toString())
        // The unpaid order is listed with the account it was for, labelled as such, not with the pay button's words.
        val orders = Robolectric.buildActivity(VipOrderActivity::class.java).setup().get()
        val rows = orders.findViewById<RecyclerView>(R.id.recyclerView)
        // The orders list is laid out the same way until at least one row is bound.
        Accounts.waitOnMain {
            rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
            rows.childCount > 0
        }
        val account = rows.getChildAt(0).findViewById<TextView>(R.id.payAccount).text.toString()
        // The label must be some text followed by 11 digits; the account text is passed as the
        // message so a failure shows it.
        assertTrue(account, account.matches(Regex(".+\\d{11}")))
        assertFalse(account.startsWith(payWords))
    }

    @Test
    fun theCampaignPageWithNoCampaignStopsLoadingAndOffersNothing() {
        Accounts.registerAndLogin("13911120004")
        // The controller is kept so the activity can be torn down at the end.
        val controller = Robolectric.buildActivity(VipActionActivity::class.java).setup()
        val activity = controller.get()
        val loading = activity.findViewById<View>(R.id.loadingLayout)
        // Waits until loading ends; with no campaign, the get-image button must stay disabled.
        Accounts.waitOnMain { loading.visibility == View.GONE }

        assertEquals(View.GONE, loading.visibility)
        assertFalse(activity.findViewById<View>(R.id.actionGetImage).isEnabled)
        // Pausing, stopping and destroying the activity finishes its lifecycle before the next
        // test.
        controller.pause().stop().destroy()
    }

    @Test
    fun aVipOwnerInvitesTheFamilyTheCameraIsSharedWith() {
        // The owner's camera is shared with one other account, so the invite list holds one family
        // member.
        val controller = openInviteScreenOfAVipOwner("13911120022", sharedWith = "13911120021", deviceId = "CAM-V9")

        controller.get().findViewById<View>(R.id.postInviteCardView).performClick()
        Accounts.waitOnMain { toastText() == controller.get().getString(R.string.vip_invite_tips) }

        assertEquals(controller.get().getString(R.string.vip_invite_tips), toastText())
        // The backend log must hold a batch invite push addressed to the shared member's phone.
        assertTrue(TestBackend.server.seen().any { it.path == "push/jpush/inviteBatchPushMessage" && it.params["phones"] == "13911120021" })
        controller.pause().stop().destroy()
    }

    @Test
    fun aFailedInvitationTakesTheLoadingViewDown() {
        val controller = openInviteScreenOfAVipOwner("13911120026", sharedWith = "13911120025", deviceId = "CAM-V10")

        // The phone loses its network as the invitation is sent.
        val field = NetClient::class.java.getDeclaredField("client").apply { isAccessible = true }
        val online = NetClient.instance.getClient()
        field.set(null, online.newBuilder().addInterceptor(Interceptor { throw IOException("network is unreachable") }).build())
        // The expected toast is baselib's no-network string.
        val noNet = context.getString(com.bridarex.baselib.R.string.no_net)
        try {
            controller.get().findViewById<View>(R.id.postInviteCardView).performClick()
            Accounts.waitOnMain { toastText() == noNet }
        } finally {
            // Restored in finally, so later tests get the working client even if the wait fails.
            field.set(null, online)
        }

        assertEquals(noNet, toastText())
        // After the failure, the loading dialog must be dismissed, not left showing.
        assertFalse(LoadingDialog.instance.isShowing())
        controller.pause().stop().destroy()
    }

    @Test
    fun theRightsPageButtonSaysRenewOnceTheMembershipArrives() {
        val uid = Accounts.registerAndLogin("13911120006")
        // Clears the shared membership data so the page starts with no membership and its button
        // ends with the open-now words.
        VipApp.vipDataLiveData.value = null
        val intent = Intent(context, VipRightsActivity::class.java).putExtra("price", 20.0).putExtra("deadlineDay", 30)
        val activity = Robolectric.buildActivity(VipRightsActivity::class.java, intent).setup().get()
        val pay = activity.findViewById<TextView>(R.id.payOpenTextView)
        assertTrue(pay.text.toString(), pay.text.endsWith(activity.getString(R.string.vip_open_now)))

        // Gives the account 30 days of membership (30 × 86,400,000 ms), then reloads it, so the
        // button should switch to the renew words.
        TestBackend.server.setVipExpiry(uid, System.currentTimeMillis() + 30L * 86_400_000L)
        VipApp.loadCurrentUserVip(activity)
        Accounts.waitOnMain { VipApp.vipDataLiveData.value?.userId == uid }

        assertTrue(pay.text.toString(), pay.text.endsWith(activity.getString(R.string.vip_renew)))
    }

    private fun toastText(): String? {
        // A toast built from a custom view carries its text inside that view; a plain toast falls
        // back to the shadow's recorded text.
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        return firstText(view)
    }

    /**
     * Depth-first: returns the text of the first TextView found in child order, or null if the
     * tree has none.
     */
    private fun firstText(view: View): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
        else -> null
    }

    /** A VIP owner whose camera is shared with [sharedWith] opens the invite screen, which lists that one family member. */
    private fun openInviteScreenOfAVipOwner(ownerPhone: String, sharedWith: String, deviceId: String): ActivityController<VipInviteActivity> {
        // The shared member is registered first and the owner last.
        Accounts.registerAndLogin(sharedWith)
        val owner = Accounts.registerAndLogin(ownerPhone)
        TestBackend.server.setVipExpiry(owner, System.currentTimeMillis() + 30L * 86_400_000L)
        TestBackend.server.addDevice(owner, deviceId, 37, "Nursery")
        var check: ShareToUserData? = null
        // checkShareAccount answers with the data whose attach value setShareDevice needs, so the
        // two calls must run in this order.
        ShareApi.checkShareAccount(context, sharedWith, deviceId, { check = it }, {})
        Accounts.waitOnMain { check != null }
        var shared: BaseBean? = null
        ShareApi.setShareDevice(context, check!!.attach!!, sharedWith, deviceId, 1, 1, 1, 1, 1, "", "", { shared = it }, {})
        Accounts.waitOnMain { shared != null }
        // The device is also saved locally under the owner.
        DeviceInfoRepository.saveDevice(context, DeviceInfoEntity().apply {
            this.deviceId = deviceId; deviceType = 37; deviceName = "Nursery"; uId = owner; originalUid = ""
        })
        val controller = Robolectric.buildActivity(VipInviteActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        // Returns only once the invite list shows the single shared member.
        Accounts.waitOnMain { list.adapter?.itemCount == 1 }
        return controller
    }
}
