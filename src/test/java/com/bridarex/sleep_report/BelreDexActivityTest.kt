/*
 * Feeds sleep events to the test backend through its push endpoint, then opens the sleep report
 * for that camera and checks what the charts hold. report posts one event and blocks until it is
 * answered. field reads a private field of a chart view by name through reflection. Tests wait on
 * the main looper until the charts' lists fill, because they are still empty when setup returns.
 * Event dates come from the clock shifted back eight hours, so the events fall in the night the
 * report shows.
 */
package com.bridarex.sleep_report

import android.content.Intent
import android.os.Looper
import api.UrlBuilder
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.device.Accounts
import com.bridarex.login_auth.TestBackend.server
import com.bridarex.sleep_report.activity.BelreDexActivity
import com.bridarex.sleep_report.widget.SleepChartView
import com.bridarex.sleep_report.widget.SleepWeekLineChart
import java.io.IOException
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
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

/**
 * The sleep report that a camera's sleep card opens (extras deviceId, deviceType) draws the night's
 * sleep period and the week's seconds asleep from the sleep events the camera reported.
 */
@RunWith(RobolectricTestRunner::class)
class BelreDexActivityTest {

    /**
     * Posts one event with eventType and eventName both set to type, at a time written as
     * "yyyy-MM-dd HH:mm:ss". Closing the response releases its connection. The latch is released
     * on failure too, so a lost event shows up later as missing chart data rather than as a hang.
     */
    private fun report(deviceId: String, type: String, time: String) {
        val done = CountDownLatch(1)
        val params = hashMapOf("deviceId" to deviceId, "eventType" to type, "eventName" to type, "eventTime" to time)
        OkHttp3Utils.getInstance().postWithParamsMode(server.baseUrl() + "push/jpush/pushMessage", params, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) = done.countDown()
            override fun onResponse(call: Call, response: Response) {
                response.close()
                done.countDown()
            }
        })
        // A post that takes more than 10 seconds fails the test here.
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    /**
     * getDeclaredField only finds fields declared on target's own class, not inherited ones, and
     * throws if the name is absent. The cast is unchecked, so a wrong T fails only where the value
     * is used.
     */
    private fun <T> field(target: Any, name: String): T {
        val f = target.javaClass.getDeclaredField(name)
        f.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return f.get(target) as T
    }

    @Test
    fun theReportShowsTodaysSleepAndTheWeek() {
        // Points the app's requests at the test server before the activity is built.
        UrlBuilder.baseUrl = server.baseUrl()
        val uid = Accounts.registerAndLogin("13977880021")
        server.addDevice(uid, "SLEEP-CAM-1", 30, "Nursery")
        // The report shows the night in progress, from 08:00 (before 08:00 it is yesterday's).
        val night = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(System.currentTimeMillis() - 8 * 3600 * 1000L))
        // Worked example of the date shift: at 07:00 the shifted date is yesterday's, and at 09:00
        // it is today's. Either way the events at 09:10, 09:40, 10:05 and 10:10 land in the night
        // on screen.
        report("SLEEP-CAM-1", "LightSleep", "$night 09:10:00")
        report("SLEEP-CAM-1", "DeepSleep", "$night 09:40:00")
        report("SLEEP-CAM-1", "BabyCrying", "$night 10:05:00")
        report("SLEEP-CAM-1", "BabyAwaken", "$night 10:10:00")

        val intent = Intent(RuntimeEnvironment.getApplication(), BelreDexActivity::class.java)
            .putExtra("deviceId", "SLEEP-CAM-1").putExtra("deviceType", 30)
        val activity = Robolectric.buildActivity(BelreDexActivity::class.java, intent).setup().get()
        val day = activity.findViewById<SleepChartView>(R.id.sleepChart)
        val week = activity.findViewById<SleepWeekLineChart>(R.id.lineChart)
        // Both charts are awaited. The week chart only counts as loaded once it holds exactly 7
        // days.
        Accounts.waitOnMain { field<List<*>>(day, "sleepSegments").isNotEmpty() && field<List<*>>(week, "dataList").size == 7 }

        // The four events make one sleep period, from the 09:10 light sleep to the 10:10
        // awakening. The 10:05 cry does not split it.
        assertEquals(1, field<List<*>>(day, "sleepSegments").size)
        // The sleep bar grows to its height (the report came before the chart was first drawn).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // idleFor advances the looper clock by 2 seconds so the bar animation runs. A progress
        // above zero shows that the animation started.
        assertTrue(field<Float>(day, "progress") > 0f)
        // primarySegments holds the one cry at 10:05.
        assertEquals(1, field<List<*>>(day, "primarySegments").size)
        val days = field<List<app.belredex.SleepChartData>>(week, "dataList")
        // The last of the 7 days is tonight: 60 minutes from 09:10 to 10:10 is 60 × 60 = 3600
        // seconds, with the cry not subtracted.
        assertEquals(7, days.size)
        // 09:10 to 10:10 asleep that night, the last day of the week.
        assertEquals(3600f, days.last().value)
    }

    @Test
    fun criesAreCountedOncePerHour() {
        UrlBuilder.baseUrl = server.baseUrl()
        val uid = Accounts.registerAndLogin("13977880022")
        server.addDevice(uid, "SLEEP-CAM-2", 30, "Bedroom")
        val night = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(System.currentTimeMillis() - 8 * 3600 * 1000L))
        // Three cries are posted with no sleep events, so only the cry buckets fill.
        report("SLEEP-CAM-2", "BabyCrying", "$night 10:05:00")
        report("SLEEP-CAM-2", "BabyCrying", "$night 10:20:00")
        report("SLEEP-CAM-2", "BabyCrying", "$night 11:15:00")

        val intent = Intent(RuntimeEnvironment.getApplication(), BelreDexActivity::class.java)
            .putExtra("deviceId", "SLEEP-CAM-2").putExtra("deviceType", 30)
        val activity = Robolectric.buildActivity(BelreDexActivity::class.java, intent).setup().get()
        val day = activity.findViewById<SleepChartView>(R.id.sleepChart)
        // Only primarySegments is awaited, because no sleep period exists to draw.
        Accounts.waitOnMain { field<List<*>>(day, "primarySegments").isNotEmpty() }

        // Two cries in the 10 o'clock hour and one in the 11 o'clock hour.
        val cries = field<List<app.belredex.SleepEventSegment>>(day, "primarySegments")
        // Cries are grouped by the hour they start in. 10:05 and 10:20 both go to "10:00:00" with
        // count 2, 11:15 goes to "11:00:00" with count 1, and the list runs in time order.
        assertEquals(listOf("$night 10:00:00" to 2, "$night 11:00:00" to 1), cries.map { it.timeText to it.count })
    }
}
