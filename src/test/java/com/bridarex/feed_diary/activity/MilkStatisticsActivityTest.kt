/*
 * Robolectric tests of MilkStatisticsActivity against the backend reached through HttpUtils. Each
 * test registers an account, creates a baby and posts bottle feeds, then puts that baby into
 * DiaryMainFragment's static list and selection, which must be set before the activity is built.
 * Next it opens the screen with feedType 1 and waits on the main thread until both the chart data
 * and the day's list have loaded. The second test also moves the default time zone, and restores
 * it in a finally block.
 */
package com.bridarex.feed_diary.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.device.Accounts
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.chart.DiaryBarChart
import com.bridarex.feed_diary.data.FeedBaby
import com.bridarex.feed_diary.http.HttpUtils
import com.github.mikephil.charting.data.BarData
import com.google.gson.Gson
import com.google.gson.JsonObject
import diary.DiaryMainFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MilkStatisticsActivityTest {

    /**
     * Turns HttpUtils' callback post into a blocking call that returns the parsed answer.
     */
    private fun post(path: String, params: HashMap<String, String>): JsonObject {
        var json: String? = null
        // On failure the answer becomes "{}", so the wait still ends; a caller that reads "data"
        // from that empty object then gets null.
        HttpUtils.post(path, params, { json = it }, { json = "{}" })
        Accounts.waitOnMain { json != null }
        return Gson().fromJson(json, JsonObject::class.java)
    }

    @Test
    fun bottleFeedsOfTheDayMakeOneBarAndAreListedForTheDay() {
        val uid = Accounts.registerAndLogin("13977880002")
        val babyId = post("/feed/baby/create", hashMapOf("userId" to uid, "nickname" to "Lulu",
            "dateBirth" to "2026-02-03", "sex" to "1", "deviceId" to "", "id" to ""))
            .getAsJsonObject("data").get("id").asString
        // The feeds' start time is the current minute in the default zone, so they fall on today.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date())
        // Two feeds at the same minute, of 120 and 90.
        for (ml in listOf("120", "90")) {
            post("/memos/create/", hashMapOf("userId" to uid, "babyId" to babyId, "type" to "Bottlefeeding",
                "startTime" to now, "value" to ml))
        }
        // The screen reads the selected baby from these statics; clearing them drops babies left
        // by other tests in the same JVM.
        DiaryMainFragment.babies.clear()
        DiaryMainFragment.babies.add(FeedBaby(babyId, "Lulu", "2026-02-03", null, 1, ""))
        DiaryMainFragment.selectedBabyIndex = 0

        // feedType 1 checks the bottle-feeding type.
        val intent = Intent(Intent.ACTION_MAIN).putExtra("feedType", 1)
        val controller = Robolectric.buildActivity(MilkStatisticsActivity::class.java, intent).setup()
        val activity = controller.get()
        val chart = activity.findViewById<DiaryBarChart>(R.id.typeBarChart)
        val dayList = activity.findViewById<RecyclerView>(R.id.eventRecyclerView)
        // Both the chart and the list load asynchronously, so this waits for both: the list count
        // of 3 is the two feeds plus the list's trailing row.
        Accounts.waitOnMain { chart.data != null && dayList.adapter?.itemCount == 3 }

        val set = (chart.data as BarData).getDataSetByIndex(0)
        assertEquals(1, set.entryCount)
        // The bar's value is 2, the number of feeds, not the 210 total of their volumes.
        assertEquals(2f, set.getEntryForIndex(0).y)
        // The chart's day (today) lists both feeds (and the list's trailing row), and the empty tip is gone.
        assertEquals(3, dayList.adapter?.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.diaryEmptyContentLayout).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.detailScrollView).visibility)
        controller.pause().stop().destroy()
    }

    @Test
    fun justAfterMidnightInAZoneAheadOfUtcTheFeedsStayOnTheirDay() {
        // The phone's zone is ahead of UTC by as much as puts its clock at 00:05 now (UTC is still on the day before).
        val day = 86_400_000L
        // This offset in milliseconds puts local time at 00:05. For example, at 23:00 UTC
        // (82,800,000 ms into the day) it is (86,400,000 − 82,800,000 + 300,000) % 86,400,000 =
        // 3,900,000, which is 1 h 05 ahead. At exactly 00:00 UTC it is 300,000, or 5 minutes.
        val ahead = (day - System.currentTimeMillis() % day + 5 * 60_000L) % day
        // Keeps the JVM's zone so the finally block can put it back for the tests that follow.
        val zone = TimeZone.getDefault()
        // The offset is below one day's milliseconds, so toInt keeps it whole.
        TimeZone.setDefault(SimpleTimeZone(ahead.toInt(), "AheadOfUtc"))
        try {
            val uid = Accounts.registerAndLogin("13977880004")
            val babyId = post("/feed/baby/create", hashMapOf("userId" to uid, "nickname" to "Lulu",
                "dateBirth" to "2026-02-03", "sex" to "1", "deviceId" to "", "id" to ""))
                .getAsJsonObject("data").get("id").asString
            // A single instant serves both as the feed's start time and as the expected date, so
            // the two cannot fall on different days.
            val now = Date()
            post("/memos/create/", hashMapOf("userId" to uid, "babyId" to babyId, "type" to "Bottlefeeding",
                "startTime" to SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(now), "value" to "120"))
            DiaryMainFragment.babies.clear()
            DiaryMainFragment.babies.add(FeedBaby(babyId, "Lulu", "2026-02-03", null, 1, ""))
            DiaryMainFragment.selectedBabyIndex = 0

            val controller = Robolectric.buildActivity(MilkStatisticsActivity::class.java,
                Intent(Intent.ACTION_MAIN).putExtra("feedType", 1)).setup()
            val activity = controller.get()
            val chart = activity.findViewById<DiaryBarChart>(R.id.typeBarChart)
            val dayList = activity.findViewById<RecyclerView>(R.id.eventRecyclerView)
            // The count of 2 is the one feed plus the trailing row.
            Accounts.waitOnMain { chart.data != null && dayList.adapter?.itemCount == 2 }

            // The day's bar is chosen: today's date, with its feed listed (and the list's trailing row).
            assertEquals(SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(now),
                activity.findViewById<TextView>(R.id.dateView).text.toString())
            assertEquals(2, dayList.adapter?.itemCount)
            controller.pause().stop().destroy()
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
