package com.bridarex.baby3

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import app.dialog.TempSetDialog
import com.bridarex.baby3.activity.Baby3BodyTempMonitorActivity
import com.bridarex.baby3.activity.Baby3CameraScreenSettingActivity
import com.bridarex.baby3.activity.Baby3SpiltMonitorActivity
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.view.SeekBarIndicated
import com.bridarex.tencent_iot.CameraSession
import com.bridarex.tencent_iot.CameraSession.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Baby3's care screens against the XP2P stand-in camera: the spitting-up sensitivity set high
 * (SET_SPIT_SENSE) reads back high (SPIT_SENSE), the body temperature screen shows the baby's
 * forehead temperature that the camera's stream reports, and the picture settings keep the camera's
 * brightness when its bar is touched and let go where it stands.
 */
@RunWith(RobolectricTestRunner::class)
class Baby3CareScreensTest {

    @After
    fun tearDown() = CameraSession.closeBaby3()

    @Test
    fun theSpittingUpSensitivitySetHighReadsBackHigh() {
        CameraSession.openBaby3("cam3spit")
        val first = Robolectric.buildActivity(Baby3SpiltMonitorActivity::class.java).setup()
        // Sensitivity index 0 is sent; reopening the screen expects the high-sensitivity label for
        // it.
        CameraSession.awaitAnswer("SET_SPIT_SENSE") { first.get().applySensitivity(0) }
        // The first screen is destroyed before the second opens, so the label can only come from
        // the camera's reply.
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(Baby3SpiltMonitorActivity::class.java).setup().get()
        val high = again.getString(R.string.doorbell_setting_high_sensitivity)
        waitFor { again.findViewById<TextView>(R.id.tv_spilt_monitor).text.toString() == high }
    }

    @Test
    fun theBodyTemperatureScreenShowsTheForeheadTemperature() {
        CameraSession.openBaby3("cam3temp")
        val screen = Robolectric.buildActivity(Baby3BodyTempMonitorActivity::class.java).setup().get()
        waitFor { screen.findViewById<TextView>(R.id.tempView).text.toString() == "当前额温：36.6℃" }
    }

    @Test
    fun theDistanceDialogOpensAgainAfterTheScreenClosedWithItOpen() {
        CameraSession.openBaby3("cam3dist")
        val first = Robolectric.buildActivity(Baby3BodyTempMonitorActivity::class.java).setup()
        first.get().findViewById<View>(R.id.rl_temp_monitor).performClick()
        // The screen is destroyed while its distance dialog is still open.
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(Baby3BodyTempMonitorActivity::class.java).setup().get()
        again.findViewById<View>(R.id.rl_temp_monitor).performClick()
        // peekInstance returns the dialog held from the last show; assertSame checks it is bound
        // to the new screen and not the destroyed one.
        val dialog = TempSetDialog.peekInstance()!!
        try {
            assertSame(again, dialog.context)
            assertTrue(dialog.isShowing())
        } finally {
            // Dismissing in finally closes the dialog even when an assertion fails.
            dialog.dismiss()
        }
    }

    @Test
    fun theBrightnessBarTouchedAndLetGoWhereItStandsKeepsTheCamerasLevel() {
        CameraSession.openBaby3("cam3pic")
        // What the device page had received before the screen opened: the camera's levels, 50.
        Baby3App.parseBaby3Data("""{"LUMI":"50","CONT":"50","SATU":"50"}""")
        val screen = Robolectric.buildActivity(Baby3CameraScreenSettingActivity::class.java).setup().get()
        // The SeekBar is the child at index 1 inside SeekBarIndicated.
        val bar = screen.findViewById<SeekBarIndicated>(R.id.seek_bar_luminance).getChildAt(1) as SeekBar
        assertEquals(50, bar.progress)
        // Waits for layout to give the bar a track wider than its padding, so the touch x below
        // lands on the track.
        waitFor { bar.width > bar.paddingLeft + bar.paddingRight }
        // A finger on the thumb, lifted without moving.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) / 2f
        val time = SystemClock.uptimeMillis()
        CameraSession.awaitAnswer("UISPC") {
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // Down and up at the same point and time: a tap that does not move the thumb.
                bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, bar.height / 2f, 0))
            }
        }
        // Waits until UISPC is the last command in the copy, so LUMI is read after the camera's
        // answer was taken in.
        waitFor { Baby3App.baby3Data!!.REQUEST_CMD == "UISPC" }
        assertEquals("50", Baby3App.baby3Data!!.LUMI)
    }
}
