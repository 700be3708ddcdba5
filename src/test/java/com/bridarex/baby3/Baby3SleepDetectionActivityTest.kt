package com.bridarex.baby3

import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby3.activity.Baby3SleepDetectionActivity
import com.bridarex.baby3.base.Baby3App
import com.bridarex.tencent_iot.CameraSession
import com.bridarex.tencent_iot.CameraSession.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The Baby3 sleep-detection screen over a session to the XP2P stand-in camera: turning the switch
 * on sends SLEEP_TRACKING,1 and the screen follows what the camera then reports.
 */
@RunWith(RobolectricTestRunner::class)
class Baby3SleepDetectionActivityTest {

    @After
    fun tearDown() = CameraSession.closeBaby3()

    @Test
    fun turningSleepTrackingOnReachesTheCamera() {
        CameraSession.openBaby3("cam3s")

        val activity = Robolectric.buildActivity(Baby3SleepDetectionActivity::class.java).setup().get()
        // The screen asks for the AI settings when it opens.
        waitFor { Baby3App.baby3Data != null }
        val switch = activity.findViewById<SwitchCompat>(R.id.switch_btn_sleep)
        assertTrue(!switch.isChecked)

        switch.performClick()
        waitFor { Baby3App.baby3Data!!.SLEEP_TRACKING == "1" }
        assertEquals("SLEEP_TRACKING", Baby3App.baby3Data!!.REQUEST_CMD)
        assertTrue(switch.isChecked)
    }
}
