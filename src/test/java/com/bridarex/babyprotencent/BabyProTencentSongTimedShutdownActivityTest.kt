/*
 * Drives the sleep-timer screen against a camera session opened in each test and closed in
 * tearDown. Each test sets a duration on one screen instance, waits for the camera's SET_PLAYTIME
 * answer, stops that screen's countdown and destroys it. It then opens a second instance and polls
 * its private fields by reflection until the adapter's selected row matches the stored duration. A
 * preset is picked by row index and label; a custom value goes straight through the private
 * setPlayTime.
 */
package com.bridarex.babyprotencent

import android.view.View
import com.bridarex.babyprotencent.activity.BabyProTencentSongTimedShutdownActivity
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.tencent_iot.CameraSession
import com.bridarex.tencent_iot.CameraSession.waitFor
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * BabyPro's sleep timer against the XP2P stand-in camera: 60 minutes picked (SET_PLAYTIME) is the
 * row the screen selects when it opens again (PLAYTIME), with the camera counting down its seconds.
 */
@RunWith(RobolectricTestRunner::class)
class BabyProTencentSongTimedShutdownActivityTest {

    @After
    fun tearDown() = CameraSession.closeBabyPro()

    @Test
    fun sixtyMinutesPickedReadBackSelected() {
        CameraSession.openBabyPro("camtimer")
        val first = Robolectric.buildActivity(BabyProTencentSongTimedShutdownActivity::class.java).setup()
        // The label is the number followed by the minute unit string, which matches the preset
        // row's text.
        val sixty = "60" + first.get().getString(R.string.fm_timer_close_time_minute_unit)
        // Row index 3 with that label; the block runs, and awaitAnswer returns once the camera
        // answers the command.
        CameraSession.awaitAnswer("SET_PLAYTIME") { first.get().onItemClick(View(first.get()), 3, sixty) }
        // The screen's countdown outlives it (onDestroy leaves it running): stopped, so no tick reaches a later test.
        ReflectionHelpers.callInstanceMethod<Unit>(first.get(), "stopTimer")
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(BabyProTencentSongTimedShutdownActivity::class.java).setup()
        val again = second.get()
        // The reopened screen learns the time from the camera asynchronously, so selectedIndex is
        // polled rather than read once.
        waitFor {
            val adapter = ReflectionHelpers.getField<Any>(again, "adapter")
            ReflectionHelpers.getField<Int>(adapter, "selectedIndex") == 3
        }
        ReflectionHelpers.callInstanceMethod<Unit>(again, "stopTimer")
        second.pause().stop().destroy()
    }

    @Test
    fun aCustomDurationSelectsTheCustomRow() {
        CameraSession.openBabyPro("camcustom")
        val first = Robolectric.buildActivity(BabyProTencentSongTimedShutdownActivity::class.java).setup()
        // 25 minutes, as the custom row's picker sends it on confirm.
        CameraSession.awaitAnswer("SET_PLAYTIME") {
            ReflectionHelpers.callInstanceMethod<Unit>(first.get(), "setPlayTime", ClassParameter.from(String::class.java, "25"))
        }
        ReflectionHelpers.callInstanceMethod<Unit>(first.get(), "stopTimer")
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(BabyProTencentSongTimedShutdownActivity::class.java).setup()
        val again = second.get()
        val custom = again.getString(R.string.fm_timer_close_time_minute_custom)
        waitFor {
            // indexOf gives -1 when the custom label is absent; the row >= 0 check keeps a missing
            // label from ever counting as a match.
            val row = ReflectionHelpers.getField<List<String>>(again, "options").indexOf(custom)
            val adapter = ReflectionHelpers.getField<Any>(again, "adapter")
            row >= 0 && ReflectionHelpers.getField<Int>(adapter, "selectedIndex") == row
        }
        ReflectionHelpers.callInstanceMethod<Unit>(again, "stopTimer")
        second.pause().stop().destroy()
    }
}
