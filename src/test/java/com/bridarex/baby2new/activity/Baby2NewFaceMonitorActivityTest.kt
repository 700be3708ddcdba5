package com.bridarex.baby2new.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.tencent_iot.CameraSession
import com.bridarex.tencent_iot.CameraSession.waitFor
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Baby2New's face monitor against the XP2P stand-in camera: the face-cover warning switched off
 * (SET_BLOCK_TYPE) reads back off (BLOCK_TYPE) when the screen opens again.
 */
@RunWith(RobolectricTestRunner::class)
class Baby2NewFaceMonitorActivityTest {

    @After
    fun tearDown() = CameraSession.closeBaby2New()

    @Test
    fun theFaceCoverWarningSwitchedOffReadsBackOff() {
        CameraSession.openBaby2New("cam9")
        val first = Robolectric.buildActivity(Baby2NewFaceMonitorActivity::class.java).setup()
        val warning = first.get().findViewById<SwitchCompat>(R.id.faceCoverWarnSwitch)
        waitFor { Baby2NewApp.baby2NewData != null && warning.isChecked }
        CameraSession.awaitAnswer("SET_BLOCK_TYPE") { first.get().findViewById<View>(R.id.faceCoverWarnLayout).performClick() }
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(Baby2NewFaceMonitorActivity::class.java).setup().get()
        // The answer is kept on the command sender's thread, then shown from the main looper (its push interval with it).
        waitFor { Baby2NewApp.baby2NewData?.REQUEST_CMD == "GetAIMode" && again.findViewById<TextView>(R.id.pushInterval).text.isNotEmpty() }
        assertFalse(again.findViewById<SwitchCompat>(R.id.faceCoverWarnSwitch).isChecked)
    }
}
