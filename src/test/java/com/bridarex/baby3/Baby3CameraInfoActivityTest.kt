package com.bridarex.baby3

import android.widget.TextView
import com.bridarex.baby3.activity.Baby3CameraInfoActivity
import com.bridarex.baby3.base.Baby3App
import com.bridarex.tencent_iot.CameraSession
import com.bridarex.tencent_iot.CameraSession.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The Baby3 camera-info screen over a session Baby3App opened to the XP2P stand-in camera: it asks
 * the camera whether it is online and shows what the camera answers.
 */
@RunWith(RobolectricTestRunner::class)
class Baby3CameraInfoActivityTest {

    @After
    fun tearDown() = CameraSession.closeBaby3()

    @Test
    fun theScreenShowsWhatTheCameraAnswers() {
        CameraSession.openBaby3("cam3")
        // What the device page had received before the screen opened.
        Baby3App.parseBaby3Data("""{"VER":"abc/0.9.0","WIFI_SIGNAL":"40"}""")

        val controller = Robolectric.buildActivity(Baby3CameraInfoActivity::class.java).create()
        // As it opens, before the main looper runs: the camera's answer is shown from there.
        assertEquals("v0.9.0", controller.get().findViewById<TextView>(R.id.cameraFirmware).text.toString())
        val activity = controller.start().postCreate(null).resume().visible().get()

        waitFor { activity.findViewById<TextView>(R.id.cameraWIFI).text.toString() == "80" }
        assertEquals("v20240816", activity.findViewById<TextView>(R.id.cameraFirmware).text.toString())
        assertEquals("CHECK_ONLINE", Baby3App.baby3Data!!.REQUEST_CMD)
    }
}
