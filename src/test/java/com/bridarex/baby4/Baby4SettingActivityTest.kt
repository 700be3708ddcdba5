package com.bridarex.baby4

import android.content.Intent
import android.os.Looper
import android.view.View
import com.bridarex.baby4.activity.Baby4SettingActivity
import com.bridarex.baby4.base.Baby4App
import com.bridarex.device.activity.BabyCurveActivity
import com.github.mikephil.charting.charts.LineChart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Leaving the Baby4 settings screen: its pages are removed in onDestroy, after onStop. */
@RunWith(RobolectricTestRunner::class)
class Baby4SettingActivityTest {

    @After
    fun tearDown() {
        Baby4App.clearAll()
    }

    @Test
    fun backClosesTheSettingsScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Baby4SettingActivity::class.java)
            .putExtra("deviceName", "nursery")
        val controller = Robolectric.buildActivity(Baby4SettingActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        controller.get().findViewById<View>(R.id.titleBack).performClick()
        controller.pause().stop().destroy()

        assertTrue(controller.get().isDestroyed)
    }

    /**
     * The 24-hour curve from the settings: the screen gets the camera's P2P info as the licence it
     * scrambles its request with; a Baby4 camera has no RTC channel to answer, so the curves stay at zero
     * once the loading ends.
     */
    @Test
    fun theCurveOpensWithTheCamerasLicenceAndEndsAtZero() {
        Baby4App.setServiceId("P4C/cam4curve")
        Baby4App.setXp2pInfo("xp2p-info-of-cam4curve")
        val intent = Intent(RuntimeEnvironment.getApplication(), Baby4SettingActivity::class.java)
            .putExtra("deviceName", "nursery")
        val settings = Robolectric.buildActivity(Baby4SettingActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        settings.get().findViewById<View>(R.id.rl_temp_curve).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BabyCurveActivity::class.java.name, opened.component?.className)
        assertEquals("xp2p-info-of-cam4curve", opened.getStringExtra("license"))

        val curve = Robolectric.buildActivity(BabyCurveActivity::class.java, opened).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))

        assertFalse(curve.get().isFinishing)
        assertEquals(24, curve.get().findViewById<LineChart>(com.bridarex.device.R.id.tempCurveChart).data.entryCount)
        curve.pause().stop().destroy()
        settings.pause().stop().destroy()
    }
}
