package com.bridarex.baby2

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby2.activity.Baby2SettingSleepActivity
import com.bridarex.baby2.base.Baby2App
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.CameraSession
import com.bridarex.tencent_iot.CameraSession.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The baby2 sleep-mode settings screen asks the camera (the XP2P stand-in camera) for its state
 * and shows each sleep feature as the camera reports it.
 */
@RunWith(RobolectricTestRunner::class)
class Baby2SettingSleepActivityTest {

    @After
    fun tearDown() = CameraSession.closeBaby2()

    @Test
    fun theScreenShowsTheSleepFeaturesTheCameraReports() {
        CameraSession.openBaby2("cam5")
        // Sleep tracking was switched on at the camera before the screen opens.
        TencentIOT.getInstance().sendCmdSync(Baby2App.xp2pInfo, Baby2App.pendingInfo, "SLEEP_TRACKING,1", 0)

        val screen = Robolectric.buildActivity(Baby2SettingSleepActivity::class.java).setup().get()
        val sleepCheck = screen.findViewById<TextView>(R.id.tv_sleep_check_new)
        waitFor { sleepCheck.text.toString() == screen.getString(R.string.baby_have_setting) }
        assertEquals(screen.getString(R.string.baby_not_setting), screen.findViewById<TextView>(R.id.tv_fence).text.toString())
        // The camera watches the face all the time (BLOCK_MODE 0).
        assertEquals(screen.getString(R.string.always_monitor), screen.findViewById<TextView>(R.id.faceCoverShow).text.toString())
    }

    /** A camera answer that arrives while the tracking prompt shows resets the switch under it: confirming turns tracking on. */
    @Test
    fun trackingConfirmedAfterAnAnswerUnderThePromptIsTurnedOn() {
        CameraSession.openBaby2("cam16")
        val screen = Robolectric.buildActivity(Baby2SettingSleepActivity::class.java).setup().get()
        val ptz = screen.findViewById<SwitchCompat>(R.id.switch_ptz_trace)
        waitFor { Baby2App.babyData != null }
        ptz.performClick()
        val sure = com.bridarex.baselib.R.id.dialogSureTv
        val prompt = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(sure) != null }
        // The camera answers a question while the prompt shows; the screen shows its tracking off (no PT).
        CameraSession.awaitAnswer("GetAIMode") {
            TencentIOT.getInstance().sendCmdSync(Baby2App.xp2pInfo, Baby2App.pendingInfo, "GetAIMode", 0)
        }
        waitFor { !ptz.isChecked }
        CameraSession.awaitAnswer("PTZ_TRACK") { prompt.findViewById<View>(sure).performClick() }
        // The camera keeps tracking on (PT 1) and its answer shows the switch on.
        waitFor { Baby2App.babyData!!.PT == "1" && ptz.isChecked }
    }
}
