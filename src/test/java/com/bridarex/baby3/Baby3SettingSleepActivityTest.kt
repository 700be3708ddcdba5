package com.bridarex.baby3

import android.widget.TextView
import com.bridarex.baby3.activity.Baby3SettingSleepActivity
import com.bridarex.baby3.base.Baby3App
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.CameraSession
import com.bridarex.tencent_iot.CameraSession.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The Baby3 sleep-mode settings screen asks the XP2P stand-in camera for its AI settings when it
 * opens and shows each sleep feature as the camera reports it.
 */
@RunWith(RobolectricTestRunner::class)
class Baby3SettingSleepActivityTest {

    @After
    fun tearDown() = CameraSession.closeBaby3()

    @Test
    fun theScreenShowsTheSleepFeaturesTheCameraReports() {
        CameraSession.openBaby3("cam3m")
        // Sleep tracking was switched on at the camera before the screen opens.
        TencentIOT.getInstance().sendCmdSync(Baby3App.sessionToken, Baby3App.sessionInfo, "SLEEP_TRACKING,1", 0)

        val screen = Robolectric.buildActivity(Baby3SettingSleepActivity::class.java).setup().get()
        val sleepCheck = screen.findViewById<TextView>(R.id.tv_sleep_check_new)
        waitFor { sleepCheck.text.toString() == screen.getString(R.string.baby_have_setting) }
        assertEquals(screen.getString(R.string.baby_not_setting), screen.findViewById<TextView>(R.id.tv_fence).text.toString())
    }
}
