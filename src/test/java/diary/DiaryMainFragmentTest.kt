/*
 * Runs the feed diary against the test backend. A helper posts requests through HttpUtils and
 * blocks until they are answered; the tests use it to create a baby, and a record, on the server,
 * then open the screens and check what they show and send. DiaryMainFragment.babies and
 * selectedBabyIndex are static state shared with the screens: one test reads them, the other fills
 * them by hand.
 */
package diary

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baselib.util.SpUtils
import com.bridarex.device.Accounts
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.activity.DiaryCreateBabyActivity
import com.bridarex.feed_diary.data.FeedBaby
import com.bridarex.feed_diary.activity.RecordFeedActivity
import com.bridarex.feed_diary.http.HttpUtils
import com.bridarex.haimababiai.activity.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's diary tab loads the account's diary babies, lists the selected baby's records
 * of today, and its feed card opens the feed record screen for that baby.
 */
@RunWith(RobolectricTestRunner::class)
class DiaryMainFragmentTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Blocks on the main looper until HttpUtils answers; a failure yields "{}", so any caller
     * reading data from it fails on the missing field.
     */
    private fun post(path: String, params: HashMap<String, String>): JsonObject {
        var json: String? = null
        HttpUtils.post(path, params, { json = it }, { json = "{}" })
        Accounts.waitOnMain { json != null }
        return Gson().fromJson(json, JsonObject::class.java)
    }

    @Test
    fun theDiaryTabShowsTheBabyAndItsRecordsOfToday() {
        val uid = Accounts.registerAndLogin("13977880011")
        // The id inside the create answer's data is the new baby's id, used for the record and for
        // the checks.
        val babyId = post("/feed/baby/create", hashMapOf("userId" to uid, "nickname" to "Mimi",
            "dateBirth" to "2026-01-05", "sex" to "2", "deviceId" to "", "id" to ""))
            .getAsJsonObject("data").get("id").asString
        // The record is stamped with the current minute, so it counts as one of today's.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date())
        post("/memos/create/", hashMapOf("userId" to uid, "babyId" to babyId, "type" to "Bottlefeeding",
            "startTime" to now, "value" to "110"))
        // Sets the privacy preferences to agreed before MainActivity is built.
        SpUtils.putBoolean(context, "show_privacy", false)
        SpUtils.putBoolean(context, "IS_AGREE_PRIVACY", true)

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
        main.findViewById<View>(com.bridarex.haimababiai.R.id.feedTabLayout).performClick()
        Accounts.waitOnMain { main.findViewById<TextView>(R.id.babyNameView)?.text?.toString() == "Mimi" }
        assertEquals("Mimi", main.findViewById<TextView>(R.id.babyNameView).text.toString())
        // The fragment's static selection must point at the baby just created.
        assertEquals(babyId, DiaryMainFragment.babies[DiaryMainFragment.selectedBabyIndex].id)
        val records = main.findViewById<RecyclerView>(R.id.detailRecyclerView)
        // One record of today, and the list's trailing row.
        Accounts.waitOnMain { records.adapter?.itemCount == 2 }
        assertEquals(2, records.adapter!!.itemCount)

        main.findViewById<View>(R.id.feedCardView).performClick()
        // The started intent must open RecordFeedActivity and carry the selected baby's id.
        val next = shadowOf(context).nextStartedActivity
        assertEquals(RecordFeedActivity::class.java.name, next.component?.className)
        assertEquals(babyId, next.getStringExtra("babyId"))
    }

    @Test
    fun savingAnEditedBabyKeepsItsNursingMachine() {
        val uid = Accounts.registerAndLogin("13977880013")
        val babyId = post("/feed/baby/create", hashMapOf("userId" to uid, "nickname" to "Bobo",
            "dateBirth" to "2026-01-05", "sex" to "1", "deviceId" to "B30/cam9", "id" to ""))
            .getAsJsonObject("data").get("id").asString
        // The edit screen is opened at position 0, so the static list is reset to hold only this
        // baby.
        DiaryMainFragment.babies.clear()
        DiaryMainFragment.babies.add(FeedBaby(babyId, "Bobo", "2026-01-05", null, 1, "B30/cam9"))

        val edit = Robolectric.buildActivity(DiaryCreateBabyActivity::class.java,
            Intent(Intent.ACTION_MAIN).putExtra("position", 0)).setup().get()
        edit.findViewById<EditText>(R.id.inputBabyNickName).setText("Bobo2")
        edit.findViewById<View>(R.id.saveBabyInfo).performClick()

        // Reads the account's first baby from the server on each call.
        fun baby() = post("/feed/baby/list", hashMapOf("userId" to uid)).getAsJsonArray("data")[0].asJsonObject
        Accounts.waitOnMain { baby().get("nickname").asString == "Bobo2" }
        assertEquals("Bobo2", baby().get("nickname").asString)
        // The deviceId given at creation must survive the edit and save.
        assertEquals("B30/cam9", baby().get("deviceId").asString)
    }
}
