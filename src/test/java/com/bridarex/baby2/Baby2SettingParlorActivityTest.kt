package com.bridarex.baby2

import android.widget.TextView
import com.bridarex.baby2.activity.Baby2SettingParlorActivity
import com.bridarex.baby2.base.Baby2App
import com.bridarex.tencent_iot.CameraSession
import com.bridarex.tencent_iot.CameraSession.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The living-room care mode (an AI care mode) is switched on from its settings screen: the command
 * goes to the camera (the XP2P stand-in camera) and the screen shows the mode in use once the
 * camera answers with it.
 */
@RunWith(RobolectricTestRunner::class)
class Baby2SettingParlorActivityTest {

    @After
    fun tearDown() = CameraSession.closeBaby2()

    @Test
    fun theModeSwitchedOnIsReadBackFromTheCamera() {
        CameraSession.openBaby2("cam7")

        val controller = Robolectric.buildActivity(Baby2SettingParlorActivity::class.java).setup()
        val screen = controller.get()
        // The camera is in sleep mode (0) when the screen opens.
        waitFor { Baby2App.babyData?.curAIMode == "0" }
        val button = screen.findViewById<TextView>(R.id.using)
        button.performClick()
        // The answer is kept on the command sender's thread, then shown from the main looper.
        val using = screen.getString(R.string.babypro2_setting_sleep_using)
        waitFor { Baby2App.babyData?.curAIMode == "1" && button.text.toString() == using }

        assertEquals("SetAIMode", Baby2App.babyData!!.REQUEST_CMD)
        assertEquals(using, button.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun aCareTimeOfTheWholeDayReadsAsAllDay() {
        CameraSession.openBaby2("cam7")
        // The care time the camera last reported: from midnight to midnight.
        Baby2App.updateBabyData("{\"parlorWorkTime\":\"00:00-24:00\"}")

        val controller = Robolectric.buildActivity(Baby2SettingParlorActivity::class.java).setup()
        val screen = controller.get()
        val careTime = screen.findViewById<TextView>(R.id.tvCareTime)
        val allDay = screen.getString(R.string.timer_all_day)
        // The screen is drawn from the camera's answer, as when the time was picked on it.
        waitFor { Baby2App.babyData?.curAIMode == "0" && careTime.text.toString() == allDay }

        assertEquals(allDay, careTime.text.toString())
        controller.pause().stop().destroy()
    }
}
