/*
 * Robolectric tests of the main shell's side screens, run against the shared TestBackend. Each
 * test first calls `login`, which registers through the SMS code, signs in with a signed request
 * and stores the user id, phone and privacy flag in SpUtils. It then opens screens with `start`,
 * which records their controllers so `closeScreens` destroys them, newest first. Taps are followed
 * by `waitOnMain`, which steps the main looper until a view appears or a request shows up in
 * `server.seen()`. The helpers `shownDialogWith`, `updateDialog`, `sortDialog` and `textView` find
 * the dialog, fragment or text a step produced. `call` sends direct requests to prepare server
 * data and returns the reply body.
 */
package com.bridarex.haimababiai.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.event.base.StringPair
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.device.x5web.WebParentingActivity
import app.adapter2.DeviceSortAdapter
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.fragment.HomeSortDialogFragment
import com.bridarex.login_auth.TestBackend
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The shell's side jobs from the main screen a logged-in user sees: the Me tab with its VIP row and
 * customer service, the Discover tab's parenting articles with their catalogue, the device groups'
 * sort list, a baby's medals, a push for a device the phone hasn't stored, and an invite answered in
 * the message list.
 */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Controllers of every screen opened through `start`, in opening order.
     */
    private val started = ArrayList<ActivityController<out Activity>>()

    /** Screens a test opens are closed after it, so their subscribers and requests stop. */
    @After
    fun closeScreens() {
        // Tears down the newest screen first, then runs what the lifecycle callbacks posted.
        started.reversed().forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A null intent builds the activity with its default launch intent.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent?): T {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        started.add(controller)
        return controller.get()
    }

    @Test
    fun meTabShowsVipRowAndCustomerServiceAnswersWithoutWeChat() {
        // No membership is loaded yet on this start (screens of an earlier class may have left theirs).
        com.bridarex.vip.app.VipApp.vipLiveData.value = null
        // The membership value is cleared before login and before the home screen is created.
        login("13966640001")
        val main = start(MainActivity::class.java, null)
        // Switches to the Me tab.
        main.findViewById<View>(R.id.myTabLayout).performClick()
        idle()

        val vip = main.findViewById<RelativeLayout>(R.id.vip_view)
        // With no membership loaded, the VIP row's second child is expected to show the vip_tips
        // text.
        assertEquals(context.getString(com.bridarex.vip.R.string.vip_tips), (vip.getChildAt(1) as TextView).text.toString())
        val menu = main.findViewById<RecyclerView>(R.id.setRecycleView)
        val service = textView(menu, context.getString(R.string.contact_customer_service))
        assertNotNull(service)
        var row: View = service!!
        // Climbs from the label to the nearest ancestor with a click listener, which is the row
        // that handles the tap.
        while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
        row.performClick()
        // The toast carries its text in its own view, so that view tree is searched for the exact
        // string.
        waitOnMain { ShadowToast.getLatestToast()?.view?.let { textView(it, "您还没有安装微信") } != null }
        val toast = ShadowToast.getLatestToast().view
        assertNotNull(textView(toast!!, "您还没有安装微信"))
    }

    @Test
    fun meTabWithACameraAndNoBabyAsksForABaby() {
        val uid = login("13966640012")
        // A camera is added and no baby is created, so the tab's guard text should ask for a baby.
        TestBackend.server.addDevice(uid, "B37/me-nobaby", 37, "nursery")
        val main = start(MainActivity::class.java, null)
        main.findViewById<View>(R.id.myTabLayout).performClick()
        val guard = { main.findViewById<TextView>(R.id.guardBaby)?.text?.toString() }
        // guardBaby is read through a lambda so each poll finds the view again after the tab fills
        // in.
        waitOnMain { !guard().isNullOrEmpty() }
        assertEquals(context.getString(R.string.home_not_addbaby), guard())
    }

    @Test
    fun discoverTabListsArticlesAndAnArticleOpensWithItsCatalogue() {
        val server = TestBackend.server
        val uid = login("13966640002")
        val main = start(MainActivity::class.java, null)
        main.findViewById<View>(R.id.discoverTabLayout).performClick()
        // Waits for the articles request sent with the secret header equal to this user's id.
        waitOnMain { server.seen().any { it.path == "bind/baby/v2/getBabyKnowDatas" && it.headers["secret"] == uid } }
        waitOnMain { main.findViewById<View>(R.id.article_title) != null }
        val title = main.findViewById<TextView>(R.id.article_title)
        // The first article title on the tab is the one the server lists first.
        assertEquals("Feeding a newborn", title.text.toString())

        var row: View = title
        // Climbs to the RecyclerView's direct child, which is the row holding the click listener.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        // The tap only records the intent, so the article screen is then built here with that same
        // intent.
        val next = shadowOf(context).nextStartedActivity
        assertEquals(WebParentingActivity::class.java.name, next.component?.className)
        val page = start(WebParentingActivity::class.java, next)
        waitOnMain { page.catalogueTitles != null }
        // The catalogue is expected to have three sections, and the first one holds the tapped
        // article.
        assertEquals(3, page.catalogueTitles!!.size)
        assertTrue(page.catalogueTitles!![0]!!.articleModelList.any { it.articleTitle == "Feeding a newborn" })
    }

    @Test
    fun pushForADeviceThePhoneHasNotStoredIsDropped() {
        val server = TestBackend.server
        login("13966640003")
        val main = start(MainActivity::class.java, null)
        idle()
        // The request count at this point, so only requests sent after the post are checked.
        val before = server.seen().size
        EventBus.getDefault().postSticky(StringPair("not-on-this-phone", "{}"))
        idle()
        // A null sticky event means the home screen consumed the push.
        assertNull(EventBus.getDefault().getStickyEvent(StringPair::class.java))
        // No request to a push-device path follows an unknown device id.
        assertFalse(server.seen().drop(before).any { it.path.contains("PushDevice", ignoreCase = true) })
        assertFalse(main.isFinishing)
    }

    @Test
    fun deviceGroupsSortOpensWithTheAccountsGroups() {
        val server = TestBackend.server
        val userId = login("13966640004")
        // Two devices of different types, 30 and 201, so the sort list should hold both groups.
        server.addDevice(userId, "sort-cam-1", 30, "Nursery")
        server.addDevice(userId, "sort-box-1", 201, "Printer")
        val main = start(MainActivity::class.java, null)
        // The sort button is tapped only once it is visible, that is, once the home screen has its
        // devices.
        waitOnMain { main.findViewById<View>(R.id.uploadIv)?.visibility == View.VISIBLE }
        main.findViewById<View>(R.id.uploadIv).performClick()
        waitOnMain { sortDialog(main) != null }
        val list = sortDialog(main)!!.dialog!!.findViewById<RecyclerView>(R.id.recyclerView)
        // Group titles come from the sort dialog's adapter data, not from drawn rows.
        val titles = (list.adapter as DeviceSortAdapter).data.map { it.deviceGroupTitle }
        assertTrue(titles.containsAll(listOf("看护", "打印")))
        // The home screen then closes with the sort list still open (closeScreens).
    }

    @Test
    fun theFramesGroupSortedFirstShowsTheFrameOnItsPage() {
        val server = TestBackend.server
        val userId = login("13966640011")
        server.addDevice(userId, "sorted-cam-1", 30, "Nursery")
        server.addDevice(userId, "sorted-frame-1", 202, "Frame")
        // The order the sort list saves: AI (3) before 看护 (1).
        val sort = hashMapOf("deviceGroupSort" to "3,1", "userId" to userId)
        // Saves the group order on the server before the home screen starts, so the home screen
        // loads it already sorted.
        val saved = call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "bind/device/group/updateSort", sort, it) }
        // The reply's is_success must be 1 for the saved order to count.
        assertEquals(1, Gson().fromJson(saved, JsonObject::class.java).get("is_success").asInt)
        val main = start(MainActivity::class.java, null)
        waitOnMain { main.findViewById<TextView>(R.id.deviceInfoView) != null }
        // With the AI group sorted first, the page shown is expected to show the frame's name.
        assertEquals("Frame", main.findViewById<TextView>(R.id.deviceInfoView)?.text.toString())
    }

    @Test
    fun anAvatarPickedFromTheAlbumIsUploadedAndShown() {
        val server = TestBackend.server
        val userId = login("13966640006")
        val info = start(PersonalInfoActivity::class.java, null)
        info.findViewById<View>(R.id.avatarLayout).performClick()
        // The latest dialog is the avatar chooser; album opens a picker started for a result.
        ShadowDialog.getLatestDialog().findViewById<View>(com.bridarex.device.R.id.photo_album).performClick()
        idle()
        val pick = shadowOf(info).nextStartedActivityForResult.intent
        // Writes a 64x48 JPEG into the cache so the screen has a real file to read.
        val picture = java.io.File(context.cacheDir, "album-photo.jpg")
        java.io.FileOutputStream(picture).use {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Hands the picker's result back with the file's URI, as the system picker would.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))
        waitOnMain { server.seen().any { it.path == "user/api/auth/v1/settingHeadPortrait" } }
        // HEAD may be null while waiting, so orEmpty keeps the poll from throwing.
        waitOnMain { SpUtils.getString2(context, "HEAD").orEmpty().startsWith("$userId/head/") }
        assertTrue(SpUtils.getString2(context, "HEAD").startsWith("$userId/head/head_"))
    }

    @Test
    fun deletingTheAccountNeedsItsAgreementTicked() {
        val server = TestBackend.server
        login("13966640009")
        val info = start(PersonalInfoActivity::class.java, null)
        info.findViewById<View>(R.id.tv_delete_data).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(com.bridarex.baselib.R.id.deleteReason).setText("No longer needed")
        val delete = dialog.findViewById<TextView>(com.bridarex.baselib.R.id.tv_delete_sure)
        // The delete dialog's controls are checked with ScreenWords.assertControlsHaveWords before
        // any tap.
        com.bridarex.baselib.ScreenWords.assertControlsHaveWords(dialog.window!!.decorView)
        // Delete stays disabled until the agreement row is tapped, then becomes enabled.
        assertFalse(delete.isEnabled)

        dialog.findViewById<View>(com.bridarex.baselib.R.id.rl_agree).performClick()
        assertTrue(delete.isEnabled)
        delete.performClick()
        waitOnMain { server.seen().any { it.path == "user/api/auth/v1/cleanAccount" } }
        // The cleanAccount request must carry a userId.
        assertTrue(server.seen().any { it.path == "user/api/auth/v1/cleanAccount" && it.params["userId"] != null })
    }

    @Test
    fun aBabysProfileIsDeletedFromItsTitleMenu() {
        val server = TestBackend.server
        login("13966640007")
        // A birth date two months back, stored through the server before the home screen loads
        // babies.
        val baby = hashMapOf("nickname" to "Leo", "sex" to "1", "dateBirth" to LocalDate.now().minusMonths(2).toString())
        call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "bind/baby/info/create", baby, it) }
        val main = start(MainActivity::class.java, null)
        main.findViewById<View>(R.id.myTabLayout).performClick()
        waitOnMain { main.findViewById<View>(R.id.babyName) != null }
        // The baby's name shows on the Me tab; its clickable ancestor opens the profile.
        var row: View = main.findViewById(R.id.babyName)
        while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
        row.performClick()
        // The profile is started with the intent the home screen sent.
        val profile = start(MyFragmentBabyInfoActivity::class.java, shadowOf(main).nextStartedActivity)
        profile.findViewById<com.bridarex.baselib.view.TitleLayout>(R.id.title).rightImageView.performClick()
        // Opens the title menu's entry with id camera, then confirms in the next dialog;
        // shownDialogWith skips popups that may have opened over them.
        shownDialogWith(R.id.camera)!!.findViewById<View>(R.id.camera).performClick()
        idle()
        shownDialogWith(R.id.dialogSureTv)!!.findViewById<View>(R.id.dialogSureTv).performClick()
        waitOnMain { server.seen().any { it.path == "bind/baby/info/delete" } }
        waitOnMain { profile.isFinishing }
        assertTrue(profile.isFinishing)
        // Queries babies directly after the delete; the reply must no longer mention Leo.
        val left = call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "aibind/agora/baby/info/query", hashMapOf(), it) }
        assertFalse(left.contains("Leo"))
    }

    @Test
    fun aBabysProfileShowsItsMedalsAndAMedalOpensThePopup() {
        val server = TestBackend.server
        login("13966640005")
        // A birth date five months back gives the medals counted below.
        val baby = hashMapOf("nickname" to "Mia", "sex" to "1", "dateBirth" to LocalDate.now().minusMonths(5).toString())
        call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "bind/baby/info/create", baby, it) }
        val main = start(MainActivity::class.java, null)
        main.findViewById<View>(R.id.myTabLayout).performClick()
        waitOnMain { main.findViewById<View>(R.id.babyName) != null }
        var row: View = main.findViewById(R.id.babyName)
        while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
        row.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MyFragmentBabyInfoActivity::class.java.name, next.component?.className)
        val profile = start(MyFragmentBabyInfoActivity::class.java, next)
        val medals = profile.findViewById<RecyclerView>(R.id.medalRecyclerView)
        // Waits for drawn rows as well as adapter items, so getChildAt(0) has a view to tap.
        waitOnMain { (medals.adapter?.itemCount ?: 0) > 0 && medals.childCount > 0 }
        // 100 days and months 1 to 5 are reached.
        assertEquals(6, medals.adapter!!.itemCount)
        medals.getChildAt(0).performClick()
        idle()
        val medalPopup = shownDialogWith(R.id.vpGuide)
        assertTrue(medalPopup?.isShowing == true)
        // The medal and its dots are drawn in the middle of the popup.
        val popup = medalPopup!!.window!!.decorView
        for (id in intArrayOf(R.id.vpGuide, R.id.indicatorView)) {
            val view = popup.findViewById<View>(id)
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            // Each view's horizontal centre must be within 2 px of the popup's centre.
            assertEquals(popup.width / 2f, at[0] + view.width / 2f, 2f)
        }
    }

    @Test
    fun aFamilyInviteShowsOnTheHomeScreenAndIsAccepted() {
        val server = TestBackend.server
        // The invitee is registered first so the invite targets an existing account; the test then
        // logs in as the inviter.
        register("13966640009")
        login("13966640008")
        var answer = 0
        com.bridarex.cloud.http.HttpUtils.inviteFriends(context, "13966640009", "Grandma", { code, _ -> answer = code }, {})
        waitOnMain { answer != 0 }
        // An answer code of 1 is the success checked before switching accounts.
        assertEquals(1, answer)
        // signIn overwrites the stored user id and phone, so the home screen runs as the invitee.
        signIn("13966640009")
        start(MainActivity::class.java, null)
        val invite = {
            ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().lastOrNull {
                // The invite dialog shows the inviter's phone masked, keeping its first three and
                // last four digits.
                it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.contains("139****0008") == true
            }
        }
        waitOnMain { invite() != null }
        invite()!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitOnMain { server.seen().any { it.path == "bind/bind/againInvite" } }
        // Accepting sends againInvite with status "2".
        assertEquals("2", server.seen().last { it.path == "bind/bind/againInvite" }.params["status"])
    }

    @Test
    fun anInviteInTheMessageListIsAcceptedWhileTheListReloads() {
        val server = TestBackend.server
        register("13966640014")
        login("13966640013")
        var answer = 0
        com.bridarex.cloud.http.HttpUtils.inviteFriends(context, "13966640014", "Grandma", { code, _ -> answer = code }, {})
        waitOnMain { answer != 0 }
        signIn("13966640014")
        val screen = start(AppMessageActivity::class.java, null)
        val list = screen.findViewById<RecyclerView>(R.id.rl_news)
        waitOnMain { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // Counts againInvite requests, so only an answer sent after this point counts.
        val answered = { server.seen().count { it.path == "bind/bind/againInvite" } }
        val before = answered()

        // A pull to refresh reloads the list; before its reply the user taps Accept on the row shown.
        screen.loadInvites()
        list.getChildAt(0).findViewById<View>(R.id.acceptView).performClick()
        waitOnMain { answered() > before }

        assertEquals("2", server.seen().last { it.path == "bind/bind/againInvite" }.params["status"])
    }

    @Test
    fun aNewerAppVersionIsOfferedAndTheOfferCloses() {
        val server = TestBackend.server
        login("13966640010")
        // A version far above the app's own, so the home screen offers the update.
        server.publishAppVersion("99.0.0", "Faster start")
        try {
            val main = start(MainActivity::class.java, null)
            waitOnMain { updateDialog(main) != null }
            val dialog = updateDialog(main)!!.dialog!!
            assertEquals("Faster start", dialog.findViewById<TextView>(R.id.updateContentView).text.toString())
            dialog.findViewById<View>(R.id.updateCancel).performClick()
            idle()
            assertNull(updateDialog(main))
        } finally {
            // Puts the server's version back even if the test fails, so later tests get no offer.
            server.publishAppVersion("1.0.0", "")
        }
    }

    /**
     * Searches both the activity's fragments and their children, keeping only an
     * UpdateVersionDialog still added; null means it was dismissed.
     */
    private fun updateDialog(main: MainActivity): app.dialog.UpdateVersionDialog? =
        (main.supportFragmentManager.fragments + main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .firstOrNull { it is app.dialog.UpdateVersionDialog && it.isAdded } as app.dialog.UpdateVersionDialog?

    /**
     * The newest dialog on screen that holds the view [id]: the home screen's own popups (its VIP offer, shown once
     * when its answers are in) may come up over the one a step opened.
     */
    private fun shownDialogWith(id: Int) =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /**
     * Same search as updateDialog without the isAdded check; returns the first
     * HomeSortDialogFragment found.
     */
    private fun sortDialog(main: MainActivity): HomeSortDialogFragment? =
        (main.supportFragmentManager.fragments + main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .firstOrNull { it is HomeSortDialogFragment } as HomeSortDialogFragment?

    private fun textView(v: View, text: String): TextView? {
        // Depth-first search for an exact text match; returns the first match in child order, or
        // null.
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) textView(v.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** Registers with the SMS code and logs in as the login screen does; returns the user id. */
    private fun login(phone: String): String {
        // Both steps must use the same phone; registration must come first, because signIn needs
        // the account.
        register(phone)
        return signIn(phone)
    }

    private fun register(phone: String) {
        val server = TestBackend.server
        val sms = hashMapOf("phone" to phone, "type" to "1", "lotNumber" to "lot", "captchaId" to "id",
            "captchaOutput" to "out", "passToken" to "pass", "genTime" to "1")
        // The code is read only after sendVerify, so it is the one just issued.
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/sms/sendVerify", sms, 1, true, it) }
        val form = hashMapOf("phone" to phone, "pwd" to "pass12", "code" to server.lastSmsCode(phone))
        call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "user/api/auth/v1/registerSms", form, it) }
    }

    /**
     * Returns the userId from the reply's data object; a failed login makes the JSON lookups below
     * throw.
     */
    private fun signIn(phone: String): String {
        val server = TestBackend.server
        val login = hashMapOf("phone" to phone, "pwd" to "pass12", "phoneType" to "0", "channel" to "oss",
            "model" to CommonUtils.getUserAgent(), "uniqueDevice" to CommonUtils.getDeviceId(context))
        // A signed login request with the device's user agent and device id.
        val json = call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/api/auth/v1/v2/login", login, 1, true, it) }
        val data = Gson().fromJson(json, JsonObject::class.java).getAsJsonObject("data")
        val userId = data.get("userId").asString
        // Stores the logged-in user, the phone and the privacy flag for screens started
        // afterwards.
        SpUtils.putString(context, "USERUID", userId)
        SpUtils.putString(context, "PHONE", phone)
        SpUtils.putBoolean(context, "IS_AGREE_PRIVACY", true)
        return userId
    }

    /**
     * Returns the reply body, or "" when the request fails; only a 10 s timeout fails the test.
     */
    private fun call(send: (Callback) -> Unit): String {
        val done = CountDownLatch(1)
        var text = ""
        send(object : Callback {
            override fun onFailure(call: Call, e: IOException) = done.countDown()
            override fun onResponse(call: Call, response: Response) {
                // The body is read inside the callback, before the countdown, so text is set by
                // the time await returns.
                text = response.body?.string().orEmpty()
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return text
    }

    private fun idle() {
        // Advances 300 ms of main-looper time, letting delayed posts run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun waitOnMain(done: () -> Boolean) {
        // If the condition already holds, the deadline is now and the loop is skipped; otherwise
        // it polls for up to 10 s.
        val end = System.currentTimeMillis() + if (done()) 0 else 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Advances main-looper time 50 ms per round, with a short real sleep so network
            // threads can answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // A final drain so work posted by the last round runs before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
