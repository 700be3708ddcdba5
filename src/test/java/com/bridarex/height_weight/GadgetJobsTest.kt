/*
 * Tests the height-and-weight screens and the reminder ring screens against the shared stub
 * server. Accounts, babies and records are set up through direct HTTP calls before each activity
 * is built. Every test logs in a new account with loginNewUser, which also stores its user id in
 * preferences. Most tests create babies with createBaby, which refreshes the baby list that
 * HeiWeiApplication keeps for the screens. call turns an OkHttp callback into a blocking request
 * that returns the parsed body, and waitOnMain runs the main looper until a condition holds, which
 * is how the screens' asynchronous replies reach their views. Assertions read the server's seen
 * requests and the views, and in one case a private field of the activity.
 */
package com.bridarex.height_weight

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.device.Accounts
import androidx.recyclerview.widget.RecyclerView
import app.growth.fragment.HeightWeightRecordFragment
import com.bridarex.height_weight.activity.HeiWeiAddRecordActivity
import com.bridarex.height_weight.activity.HeiWeiMainActivity
import com.bridarex.height_weight.base.HeiWeiApplication
import com.bridarex.height_weight.bean.BabyInfoListBean
import com.bridarex.login_auth.http.HttpUtils
import com.bridarex.reminder.activity.ReminderActivity
import com.bridarex.reminder.activity.ReminderRingSetActivity
import com.bridarex.reminder.bean.ReminderRingBean
import androidx.appcompat.widget.SwitchCompat
import com.google.gson.Gson
import com.google.gson.JsonObject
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
import stubserver.StubServer

/**
 * Jobs 82 (height and weight of a baby) and 81 (a reminder's ring and LED per event) through the
 * modules' screens against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class GadgetJobsTest {

    /**
     * This is a getter, so every use reads the current run's application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        // This is set before each test, so that URLs built by UrlBuilder during activity setup go
        // to the stub server.
        UrlBuilder.baseUrl = server.baseUrl()
        // The measuring device's LAN address is this machine's stub server too.
        System.setProperty("app.heiwei.recorder", server.baseUrl())
        Utils.init(context)
    }

    @Test
    fun addedRecordBecomesTheBabysLastHeightAndWeight() {
        loginNewUser("13900008201")
        // createBaby returns the new baby's id, and the add screen receives that id as its babyId
        // extra.
        val babyId = createBaby("Mia")

        val activity = Robolectric.buildActivity(HeiWeiAddRecordActivity::class.java,
            Intent(context, HeiWeiAddRecordActivity::class.java).putExtra("babyId", babyId)).setup().get()
        // The values are entered as text. The server later returns the same strings, 75.5 and 9.8,
        // which the assertions compare exactly.
        activity.findViewById<EditText>(R.id.heightInput).setText("75.5")
        activity.findViewById<EditText>(R.id.weightInput).setText("9.8")
        activity.findViewById<TextView>(R.id.confirmNew).performClick()
        // A seen request carrying this babyId shows that the confirm click sent the record for
        // this baby and not for another.
        waitOnMain { server.seen().any { it.path == "recorder/userCustomData" && it.params["babyId"] == babyId } }
        // The reply is handled after the request is seen; wait for its callback to mark the record saved.
        val saved = HeiWeiAddRecordActivity::class.java.getDeclaredField("recordSaved").apply { isAccessible = true }
        // recordSaved is private, so it is read by reflection. Each poll idles the main looper
        // until the reply's callback has set it.
        waitOnMain { saved.getBoolean(activity) }
        // Back is pressed only after the save is marked, so the result code checked below belongs
        // to a finished save.
        activity.onBackPressed()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The server is asked directly for the baby's last record, so the check covers what was
        // stored rather than what a screen shows.
        val last = call { OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("bind/recorder/getLastRecordByBabyId", 0),
            mapOf("babyId" to babyId), it) }.getAsJsonObject("data")
        assertEquals("75.5", last.get("babyHeight").asString)
        assertEquals("9.8", last.get("babyWeight").asString)
    }

    @Test
    fun mainScreenShowsTheBabysLastHeightAndWeight() {
        loginNewUser("13900008203")
        val babyId = createBaby("Leo")
        // Two records are stored in this order. The second one, 80.5 and 10.2, is the one both
        // pages must list first.
        call { OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("recorder/userCustomData", 0),
            mapOf("babyId" to babyId, "babyHeight" to "70.0", "babyWeight" to "8.5"), it) }
        call { OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("recorder/userCustomData", 0),
            mapOf("babyId" to babyId, "babyHeight" to "80.5", "babyWeight" to "10.2"), it) }

        // With only one baby on the account, babyIndex 0 selects that baby.
        val intent = Intent(context, HeiWeiMainActivity::class.java).putExtra("flag", 0).putExtra("babyIndex", 0)
            .putExtra("hasWeiHei", true)
        val activity = Robolectric.buildActivity(HeiWeiMainActivity::class.java, intent).setup().get()
        // The height page and the weight page each list the baby's records, newest first.
        fun newest(title: String): String? = activity.supportFragmentManager.fragments
            .filterIsInstance<HeightWeightRecordFragment>()
            .firstOrNull { it.view?.findViewById<TextView>(R.id.recordType)?.text == title }
            ?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0)
            ?.findViewById<TextView>(R.id.tv_sum)?.text?.toString()
        // newest finds the record fragment whose recordType label matches the title and reads the
        // tv_sum text of the first row in its list. It returns null until that fragment has a view
        // and its list has a row, so this wait covers both pages loading.
        waitOnMain { newest("Height records") != null && newest("Weight records") != null }

        // The shown values carry their unit: cm on the height page and kg on the weight page.
        assertEquals("80.5cm", newest("Height records"))
        assertEquals("10.2kg", newest("Weight records"))
        // Opening the screen also tells the server which baby is chosen, through
        // bind/bind/choseBaby.
        assertTrue(server.seen().any { it.path == "bind/bind/choseBaby" })
    }

    @Test
    fun heightScreenStillListsTheRecordsAfterItIsRecreated() {
        loginNewUser("13900008205")
        val babyId = createBaby("Max")
        // Two babies are created so the rebuilt screen can be switched to the second one. Each
        // gets one record with a different height: 71.5 for the first and 64.0 for the second.
        val second = createBaby("Zoe")
        call { OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("recorder/userCustomData", 0),
            mapOf("babyId" to babyId, "babyHeight" to "71.5", "babyWeight" to "8.9"), it) }
        call { OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("recorder/userCustomData", 0),
            mapOf("babyId" to second, "babyHeight" to "64.0", "babyWeight" to "7.1"), it) }
        val intent = Intent(context, HeiWeiMainActivity::class.java).putExtra("flag", 0).putExtra("babyIndex", 0)
            .putExtra("hasWeiHei", true)
        // The controller is kept, not just the activity, because recreate() is called on it later.
        val screen = Robolectric.buildActivity(HeiWeiMainActivity::class.java, intent).setup()
        // screen.get() is read on every call, so after recreate() newest looks at the new
        // activity's fragments rather than the destroyed ones.
        fun newest(): String? = screen.get().supportFragmentManager.fragments
            .filterIsInstance<HeightWeightRecordFragment>()
            .firstOrNull { it.view?.findViewById<TextView>(R.id.recordType)?.text == "Height records" }
            ?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0)
            ?.findViewById<TextView>(R.id.tv_sum)?.text?.toString()
        // The page is reloaded once the baby is chosen; its requests are all answered first.
        waitOnMain { newest() != null && server.seen().any { it.path == "bind/bind/choseBaby" && it.params["babyId"] == babyId } }
        // Both waits finish before recreate(), so the rebuild starts with the first baby chosen
        // and every request answered.
        waitOnMain { Accounts.allAnswered() }

        // Turning the phone rebuilds the screen and its pages from their saved state.
        screen.recreate()
        // The rebuilt page has to fill its rows again before it can be read. Its value must still
        // be the first baby's 71.5cm.
        waitOnMain { newest() != null }
        assertEquals("71.5cm", newest())

        // The other baby chosen on the rebuilt screen: its page shows that baby's records.
        val babies = screen.get().findViewById<RecyclerView>(R.id.babyRecyclerView)
        // Position 1 is the second baby created. Its holder only exists once the rebuilt baby list
        // has laid out both babies.
        waitOnMain { babies.findViewHolderForAdapterPosition(1) != null }
        babies.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The wait only ends on the second baby's 64.0cm. A page still showing 71.5cm keeps it
        // polling until the ten-second limit.
        waitOnMain { newest() == "64.0cm" }

        assertEquals("64.0cm", newest())
    }

    @Test
    fun heightScreenOfABabyWithoutBirthdayListsItsRecords() {
        loginNewUser("13900008206")
        // Unlike createBaby, which always sends a dateBirth, this baby is created without one. The
        // baby list is then refreshed by hand, the same way createBaby does it.
        val baby = call { OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("bind/baby/info/create", 0),
            mapOf("nickname" to "Noa", "sex" to "1"), it) }.getAsJsonObject("data").get("id").asString
        val list = call { OkHttp3Utils.getInstance().get(UrlBuilder.buildUrl("aibind/agora/baby/info/query", 0), it) }
        // HeiWeiApplication receives the account's parsed babies, the same place createBaby leaves
        // them.
        HeiWeiApplication.setBabyInfo(Gson().fromJson(list, BabyInfoListBean::class.java).data)
        call { OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("recorder/userCustomData", 0),
            mapOf("babyId" to baby, "babyHeight" to "66.0", "babyWeight" to "7.4"), it) }

        val intent = Intent(context, HeiWeiMainActivity::class.java).putExtra("flag", 0).putExtra("babyIndex", 0)
            .putExtra("hasWeiHei", true)
        val activity = Robolectric.buildActivity(HeiWeiMainActivity::class.java, intent).setup().get()
        fun newest(): String? = activity.supportFragmentManager.fragments
            .filterIsInstance<HeightWeightRecordFragment>()
            .firstOrNull { it.view?.findViewById<TextView>(R.id.recordType)?.text == "Height records" }
            ?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0)
            ?.findViewById<TextView>(R.id.tv_sum)?.text?.toString()
        waitOnMain { newest() != null }

        assertEquals("66.0cm", newest())
    }

    @Test
    fun choosingABabyWithoutBirthdayAfterAYoungOneLeavesOnlyTheRecordsChart() {
        loginNewUser("13900008207")
        // The birthday is three months back, and LocalDate.toString formats it as yyyy-MM-dd.
        createBaby("Ada", java.time.LocalDate.now().minusMonths(3).toString())
        val noa = call { OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("bind/baby/info/create", 0),
            mapOf("nickname" to "Noa", "sex" to "1"), it) }.getAsJsonObject("data").get("id").asString
        val list = call { OkHttp3Utils.getInstance().get(UrlBuilder.buildUrl("aibind/agora/baby/info/query", 0), it) }
        HeiWeiApplication.setBabyInfo(Gson().fromJson(list, BabyInfoListBean::class.java).data)
        // Noa's place in the server's list is not assumed. With two babies, 1 - noaIndex is the
        // other one: if noaIndex is 1 the screen opens on index 0, the three-month-old.
        val noaIndex = HeiWeiApplication.getBabyInfo()!!.list.indexOfFirst { it.id == noa }
        val intent = Intent(context, HeiWeiMainActivity::class.java).putExtra("flag", 0).putExtra("babyIndex", 1 - noaIndex)
            .putExtra("hasWeiHei", true)
        val activity = Robolectric.buildActivity(HeiWeiMainActivity::class.java, intent).setup().get()
        // charts counts the pages of the height fragment's chart pager. It returns null until that
        // fragment has a view and the pager has an adapter.
        fun charts(): Int? = activity.supportFragmentManager.fragments.filterIsInstance<HeightWeightRecordFragment>()
            .firstOrNull { it.view?.findViewById<TextView>(R.id.recordType)?.text == "Height records" }
            ?.view?.findViewById<androidx.viewpager.widget.ViewPager>(R.id.chartViewPager)?.adapter?.count
        // The three-month-old's page has its records chart and the reference chart.
        waitOnMain { charts() == 2 && Accounts.allAnswered() }

        val babies = activity.findViewById<RecyclerView>(R.id.babyRecyclerView)
        // Noa's row is found at its own position, noaIndex, before it is clicked.
        waitOnMain { babies.findViewHolderForAdapterPosition(noaIndex) != null }
        babies.findViewHolderForAdapterPosition(noaIndex)!!.itemView.performClick()
        // The wait requires both a choice request carrying Noa's id and every reply answered, so
        // the pager has been rebuilt for Noa before the count is read.
        waitOnMain { server.seen().any { it.path == "bind/bind/choseBaby" && it.params["babyId"] == noa } && Accounts.allAnswered() }

        // A baby without a birthday has no reference chart: the records chart alone, under its one title.
        assertEquals(1, charts())
    }

    @Test
    fun growthTipsAreKeptUpToTheBabysMonth() {
        loginNewUser("13900008204")
        createBaby("Ivy", java.time.LocalDate.now().minusMonths(3).toString())
        val intent = Intent(context, HeiWeiMainActivity::class.java).putExtra("flag", 0).putExtra("babyIndex", 0)
            .putExtra("hasWeiHei", true)
        val activity = Robolectric.buildActivity(HeiWeiMainActivity::class.java, intent).setup().get()
        // tips counts the growth tip list of the first record fragment found, and gives 0 while
        // there is no view or adapter yet.
        fun tips(): Int = activity.supportFragmentManager.fragments.filterIsInstance<HeightWeightRecordFragment>()
            .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.growthRecyclerVie)?.adapter?.itemCount ?: 0
        // Zero is also what an unloaded list gives, so the wait runs until at least one tip is
        // shown.
        waitOnMain { tips() > 0 }
        // Three months old ("yyyy-MM-dd" birthday): the tips of months 1 to 3.
        assertEquals(3, tips())
    }

    @Test
    fun mutingAnEventIsAppliedByTheReminder() {
        val userId = loginNewUser("13900008101")
        // The reminder is bound to the new account on the server before its ring screen opens.
        server.addDevice(userId, "REMINDER8101", 7, "Reminder")

        val activity = ringSetScreen("REMINDER8101")
        // The switch starts checked (state 1 in the extras), so this one click turns BabyCrying's
        // ring off.
        activity.findViewById<SwitchCompat>(com.bridarex.reminder.R.id.switch_reminder).performClick()
        // The settings are read once the setting is answered, not when it is sent.
        waitOnMain { server.seen().any { it.path == "message/sendDataToDevice" && it.params["deviceId"] == "REMINDER8101" } && Accounts.allAnswered() }

        // The server is asked directly for the device info. Its ring settings are a JSON array
        // held as a string in reminderConfigModel's seting field, so they are parsed a second time
        // below.
        val info = call { OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("message/getDeviceInfo", 0),
            mapOf("deviceId" to "REMINDER8101"), it) }.getAsJsonObject("data").getAsJsonObject("reminderConfigModel")
        val rings = Gson().fromJson(info.get("seting").asString, Array<ReminderRingBean>::class.java)
        // The reminder keeps a setting for every event; the muted one is off, the others still ring.
        assertEquals(0, rings.single { it.eventType == "BabyCrying" }.state)
        // single throws if BabyCrying appears more than once, whereas first only needs at least
        // one DeepSleep entry to be on.
        assertEquals(1, rings.first { it.eventType == "DeepSleep" }.state)
    }

    @Test
    fun reminderScreenShowsTheDevicesVolume() {
        val userId = loginNewUser("13900008103")
        server.addDevice(userId, "REMINDER8103", 7, "Reminder")

        val intent = Intent(context, ReminderActivity::class.java).putExtra("deviceId", "REMINDER8103")
            .putExtra("deviceName", "Nursery")
        val activity = Robolectric.buildActivity(ReminderActivity::class.java, intent).setup().get()
        val volume = activity.findViewById<TextView>(com.bridarex.reminder.R.id.tv_voice_detail)
        // The volume label starts empty, so non-empty text means the device info reply has been
        // shown.
        waitOnMain { volume.text.isNotEmpty() }

        // The device keeps 9, three times the level the screen shows.
        assertEquals("3", volume.text.toString())
        // The name shown comes from the deviceName extra, not from the "Reminder" name the device
        // was bound with.
        assertEquals("Nursery", activity.findViewById<TextView>(com.bridarex.reminder.R.id.tv_device_name).text.toString())
    }

    @Test
    fun refusedSettingPutsTheSwitchBack() {
        loginNewUser("13900008102")

        // A device this account does not have: the backend refuses the setting.
        val activity = ringSetScreen("NOT-MINE")
        val ring = activity.findViewById<SwitchCompat>(com.bridarex.reminder.R.id.switch_reminder)
        // The click turns the switch off straight away, before the server has answered.
        ring.performClick()
        assertFalse(ring.isChecked)
        // Only the server's refusal turns the switch back on. The wait idles the looper until that
        // reply has been handled.
        waitOnMain { ring.isChecked }

        assertTrue(ring.isChecked)
    }

    /** The ring screen of BabyCrying as ReminderActivity opens it: ringing, LED on, steady, ring 2. */
    private fun ringSetScreen(deviceId: String): ReminderRingSetActivity {
        // state 1 makes the switch start checked, which the refusal and muting tests both depend
        // on.
        val intent = Intent(context, ReminderRingSetActivity::class.java).putExtra("eventName", "BabyCrying")
            .putExtra("musicNum", "2").putExtra("deviceId", deviceId).putExtra("color", "16275030")
            .putExtra("state", 1).putExtra("ledState", 1).putExtra("everBright", 1)
        return Robolectric.buildActivity(ReminderRingSetActivity::class.java, intent).setup().get()
    }

    /** Registers and logs in a new account as LoginActivity does; returns its user id. */
    private fun loginNewUser(phone: String): String {
        // The captcha fields are fixed strings that the stub server accepts with the code request.
        val sms = hashMapOf("phone" to phone, "type" to "1", "lotNumber" to "lot", "captchaId" to "id",
            "captchaOutput" to "out", "passToken" to "pass", "genTime" to "1")
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/sms/sendVerify", sms, 1, true, it) }
        // lastSmsCode reads back the code the server generated for this phone, so registration
        // needs no real message.
        val form = hashMapOf("phone" to phone, "pwd" to "pass12", "code" to server.lastSmsCode(phone))
        call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "user/api/auth/v1/registerSms", form, it) }
        var json: String? = null
        // The failure callback stores "{}" so the wait ends either way. A failed login then has no
        // data object, and the test stops at the lines below.
        HttpUtils.login(context, phone, "pass12", "", "", { json = it }, { json = "{}" })
        waitOnMain { json != null }
        val data = Gson().fromJson(json, JsonObject::class.java).getAsJsonObject("data")
        // Besides being returned, the user id is saved under the USERUID preference key of this
        // context.
        PreferenceHelper.putString(context, "USERUID", data.get("userId").asString)
        return data.get("userId").asString
    }

    /** Creates a baby and keeps the account's babies where the home screen leaves them. */
    private fun createBaby(name: String, born: String = "2025-06-01"): String {
        // The default birthday is a fixed date. The tips test passes its own date, and the
        // birthday-less cases do not use this helper.
        val baby = call { OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("bind/baby/info/create", 0),
            mapOf("nickname" to name, "sex" to "1", "dateBirth" to born), it) }
        val list = call { OkHttp3Utils.getInstance().get(UrlBuilder.buildUrl("aibind/agora/baby/info/query", 0), it) }
        // The full list is fetched again after every creation, so HeiWeiApplication holds every
        // baby of the account in the server's order.
        HeiWeiApplication.setBabyInfo(Gson().fromJson(list, BabyInfoListBean::class.java).data)
        return baby.getAsJsonObject("data").get("id").asString
    }

    /**
     * Sends one request through send and blocks up to ten seconds on a latch. Either callback
     * counts the latch down, so a failed request also ends the wait. The assertTrue only fails
     * when neither callback comes in time.
     */
    private fun call(send: (Callback) -> Unit): JsonObject {
        val done = CountDownLatch(1)
        var text = ""
        send(object : Callback {
            override fun onFailure(call: Call, e: IOException) = done.countDown()
            override fun onResponse(call: Call, response: Response) {
                // The body is read inside onResponse, before the latch is released, so text is
                // already set when await returns.
                text = response.body?.string().orEmpty()
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return Gson().fromJson(text, JsonObject::class.java)
    }

    /**
     * Polls done every 10 ms for at most ten seconds, idling the main looper before each sleep so
     * that posted work runs. It returns on timeout without failing, so a caller's own assertion
     * has to catch that. The last idle also runs any work posted by the final step.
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
        /**
         * This is a getter onto TestBackend's lazy server, so the server starts on first use and
         * is the one every test class shares.
         */
        private val server: StubServer get() = com.bridarex.login_auth.TestBackend.server
    }
}
