/*
 * Robolectric tests of the diary's record screens (temperature, poop, height and weight), run
 * against the backend reached through HttpUtils. Each test creates an account and a baby, opens a
 * screen with the babyId, and adds EventDetailData holding a stored record's JSON when it edits
 * one. It then fills the fields and taps completeCard. The save is answered off the main thread,
 * so each test re-queries /memos/getBabyDayDetail for the baby, user, day and type until the
 * change shows. An edit counts as stored once lastUpdateUserId reads as the test's own uid.
 */
package com.bridarex.feed_diary.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bridarex.device.Accounts
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.http.HttpUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecordTempActivityTest {

    /**
     * Blocking form of HttpUtils' callback post; on failure it yields an empty object.
     */
    private fun post(path: String, params: HashMap<String, String>): JsonObject {
        var json: String? = null
        HttpUtils.post(path, params, { json = it }, { json = "{}" })
        Accounts.waitOnMain { json != null }
        return Gson().fromJson(json, JsonObject::class.java)
    }

    @Test
    fun temperatureSavedAndListedForTheDay() {
        val uid = Accounts.registerAndLogin("13977880001")
        val baby = post("/feed/baby/create", hashMapOf("userId" to uid, "nickname" to "Mimi",
            "dateBirth" to "2026-01-02", "sex" to "2", "deviceId" to "", "id" to ""))
        val babyId = baby.getAsJsonObject("data").get("id").asString

        val intent = Intent(Intent.ACTION_MAIN).putExtra("babyId", babyId)
        val activity = Robolectric.buildActivity(RecordTempActivity::class.java, intent).setup().get()
        // Runs the setup's posted work, so timeView holds its time before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The screen's time text: its first ten characters form the queried day, and the whole
        // text must come back as startTime.
        val time = activity.findViewById<TextView>(R.id.timeView).text.toString()
        activity.findViewById<TextView>(R.id.tempInputView).text = "37.5"
        activity.findViewById<CardView>(R.id.completeCard).performClick()

        // The save answer comes back off the main thread; the day's list shows when it is stored.
        val query = hashMapOf("babyId" to babyId, "userId" to uid, "time" to time.substring(0, 10),
            "type" to "Temperature")
        // Polls every 50 ms for up to 10 s while the day's list is still empty; if nothing
        // arrives, the size check below fails with 0.
        var records = post("/memos/getBabyDayDetail", query).getAsJsonArray("data")
        val end = System.currentTimeMillis() + 10_000
        while (records.size() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            records = post("/memos/getBabyDayDetail", query).getAsJsonArray("data")
        }
        assertEquals(1, records.size())
        assertEquals("37.5", records[0].asJsonObject.get("temperature").asString)
        assertEquals(time, records[0].asJsonObject.get("startTime").asString)
    }

    @Test
    fun editingAPoopRecordKeepsItsColour() {
        val uid = Accounts.registerAndLogin("13977880003")
        val babyId = post("/feed/baby/create", hashMapOf("userId" to uid, "nickname" to "Nono",
            "dateBirth" to "2026-01-02", "sex" to "1", "deviceId" to "", "id" to ""))
            .getAsJsonObject("data").get("id").asString
        // The colour is the app's own string resource, so the value stored is exactly the text the
        // poop screen works with.
        val green = RuntimeEnvironment.getApplication().getString(R.string.diary_poop_dark_green)
        post("/memos/create/", hashMapOf("userId" to uid, "babyId" to babyId, "type" to "Shit",
            "startTime" to "2026-03-01 08:00", "shitColor" to green))
        // The queried day matches the date part of the posted startTime.
        val query = hashMapOf("babyId" to babyId, "userId" to uid, "time" to "2026-03-01", "type" to "Shit")
        // The stored record's JSON, handed to the screen as EventDetailData so that it opens for
        // editing.
        val record = post("/memos/getBabyDayDetail", query).getAsJsonArray("data")[0].toString()

        val intent = Intent(Intent.ACTION_MAIN).putExtra("babyId", babyId).putExtra("EventDetailData", record)
        val activity = Robolectric.buildActivity(RecordPoopActivity::class.java, intent).setup().get()
        // Saves the edit without changing anything, so any change to shitColor would come from the
        // save itself.
        activity.findViewById<CardView>(R.id.completeCard).performClick()

        // Each call fetches the record again, so the wait and the checks see the latest stored
        // state.
        fun saved() = post("/memos/getBabyDayDetail", query).getAsJsonArray("data")[0].asJsonObject
        Accounts.waitOnMain { saved().get("lastUpdateUserId").asString == uid }
        assertEquals(uid, saved().get("lastUpdateUserId").asString)
        assertEquals(green, saved().get("shitColor").asString)
    }

    @Test
    fun aTemperatureRemarkIsSavedAndKeptWhenTheRecordIsEdited() {
        // The fill lambda types the inputs that this screen needs before it can save.
        assertRemarkKeptThroughEdit("13977880005", RecordTempActivity::class.java, "Temperature", "After the bath") {
            it.findViewById<TextView>(R.id.tempInputView).text = "37.2"
        }
    }

    @Test
    fun aHeightAndWeightRemarkIsSavedAndKeptWhenTheRecordIsEdited() {
        assertRemarkKeptThroughEdit("13977880006", RecordHeiWeiActivity::class.java, "Heightweight", "Clinic visit") {
            it.findViewById<TextView>(R.id.heightInputView).text = "60"
            it.findViewById<TextView>(R.id.weightInputView).text = "5.5"
        }
    }

    /** A new record of [screen] saved with [remark] stores it; opened again to edit, the remark shows and is sent back. */
    private fun <T : Activity> assertRemarkKeptThroughEdit(phone: String, screen: Class<T>, type: String, remark: String, fill: (T) -> Unit) {
        val uid = Accounts.registerAndLogin(phone)
        val babyId = post("/feed/baby/create", hashMapOf("userId" to uid, "nickname" to "Lulu",
            "dateBirth" to "2026-01-02", "sex" to "2", "deviceId" to "", "id" to ""))
            .getAsJsonObject("data").get("id").asString
        // Opened with no EventDetailData, the screen creates a new record.
        val activity = Robolectric.buildActivity(screen, Intent(Intent.ACTION_MAIN).putExtra("babyId", babyId)).setup().get()
        val time = activity.findViewById<TextView>(R.id.timeView).text.toString()
        // The screen's own inputs are filled first, then the remark shared by both screens.
        fill(activity)
        activity.findViewById<TextView>(R.id.remarkView).text = remark
        activity.findViewById<CardView>(R.id.completeCard).performClick()

        val query = hashMapOf("babyId" to babyId, "userId" to uid, "time" to time.substring(0, 10), "type" to type)
        fun saved() = post("/memos/getBabyDayDetail", query).getAsJsonArray("data")
        Accounts.waitOnMain { saved().size() > 0 }
        assertEquals(remark, saved()[0].asJsonObject.get("remarks").asString)

        // Reopened with the stored record, the screen edits that record instead of creating
        // another.
        val edit = Robolectric.buildActivity(screen, Intent(Intent.ACTION_MAIN)
            .putExtra("babyId", babyId).putExtra("EventDetailData", saved()[0].toString())).setup().get()
        assertEquals(remark, edit.findViewById<TextView>(R.id.remarkView).text.toString())
        // Saved unchanged, so the remark must survive the screen's load-and-send round trip.
        edit.findViewById<CardView>(R.id.completeCard).performClick()
        Accounts.waitOnMain { saved()[0].asJsonObject.get("lastUpdateUserId").asString == uid }
        assertEquals(remark, saved()[0].asJsonObject.get("remarks").asString)
    }
}
