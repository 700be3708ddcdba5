package com.bridarex.baby2

import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby2.activity.Baby2SettingMessageNotifyActivity
import com.bridarex.baby2.base.Baby2App
import com.bridarex.tencent_iot.CameraSession
import com.bridarex.tencent_iot.CameraSession.waitFor
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Baby2's notification settings against the XP2P stand-in camera: the crying notification switched
 * on (APPEASE_MSG_NOTIFY) reads back on (APPEASE_NOTIFY) when the screen opens again, also after the
 * camera was connected anew.
 */
@RunWith(RobolectricTestRunner::class)
class Baby2SettingMessageNotifyActivityTest {

    @After
    fun tearDown() = CameraSession.closeBaby2()

    @Test
    fun theCryNotificationSwitchedOnReadsBackOn() {
        CameraSession.openBaby2("cam8")
        val first = Robolectric.buildActivity(Baby2SettingMessageNotifyActivity::class.java).setup()
        waitFor { Baby2App.babyData != null }
        first.get().findViewById<SwitchCompat>(R.id.switch_btn_cry).performClick()
        waitFor { Baby2App.babyData?.REQUEST_CMD == "APPEASE_MSG_NOTIFY" }
        first.pause().stop().destroy()
        CameraSession.closeBaby2()

        CameraSession.openBaby2("cam8")
        val again = Robolectric.buildActivity(Baby2SettingMessageNotifyActivity::class.java).setup().get()
        waitFor { again.findViewById<SwitchCompat>(R.id.switch_btn_cry).isChecked }
    }
}
