/*
 * Opens the moment video player for a device the logged-in user owns and checks two exits. In the
 * first, the menu's delete must reach the server and close the screen. In the second, tearing the
 * screen down on first use must leave the music volume as it was. The moment is passed to the
 * player through intent extras.
 */
package com.bridarex.device.activity

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bridarex.device.Accounts
import com.bridarex.device.R
import com.bridarex.login_auth.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The moment video player: the camera's owner deletes the shown moment at the server and the player closes. */
@RunWith(RobolectricTestRunner::class)
class MyLikeVideoPlayActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Before
    fun pointAppAtServer() {
        // Evaluates TestBackend.server before any screen opens.
        server
        Utils.init(context)
    }

    @Test
    fun ownerDeletesTheShownMomentVideo() {
        val uid = Accounts.registerAndLogin("13966601002")
        server.addDevice(uid, "MOM-881", 37, "nursery")
        // selectIds carries the moment id, which the delete request is expected to send back.
        val intent = Intent(context, MyLikeVideoPlayActivity::class.java)
            .putExtra("deviceId", "MOM-881").putExtra("deviceType", 37).putExtra("flag", "moment")
            .putExtra("selectIds", "v1").putExtra("videoUrl", "moments/v1.mp4").putExtra("status", "2")
        val activity = Robolectric.buildActivity(MyLikeVideoPlayActivity::class.java, intent).setup().get()

        // The settings button opens a dialog, and its delete entry is tapped.
        activity.findViewById<View>(R.id.iv_set).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        // The screen finishes only after the server answers, so the test waits for that.
        Accounts.waitOnMain { activity.isFinishing }

        // The most recent delete request named the shown moment under babyIds.
        assertEquals("v1", server.seen().last { it.path == "event/marvellous/deleteLists" }.params["babyIds"])
        assertTrue(activity.isFinishing)
    }

    /** On the first playback after install, leaving the player gives the phone back its music volume. */
    @Test
    fun leavingThePlayerOnFirstUseKeepsTheMusicVolume() {
        // A fresh install: the volume controller has stored nothing yet.
        SPUtils.getInstance("VolumeController").clear()
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Volume 8 is set before the player exists; flags 0 show no volume UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0)
        val uid = Accounts.registerAndLogin("13966601005")
        server.addDevice(uid, "MOM-882", 37, "nursery")
        val intent = Intent(context, MyLikeVideoPlayActivity::class.java)
            .putExtra("deviceId", "MOM-882").putExtra("deviceType", 37).putExtra("flag", "moment")
            .putExtra("selectIds", "v1").putExtra("videoUrl", "moments/v1.mp4").putExtra("status", "2")
        val controller = Robolectric.buildActivity(MyLikeVideoPlayActivity::class.java, intent).setup()
        // Lets the player's startup work run before it is torn down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Runs the full teardown, then idles so any work it posts also runs before the volume is
        // read.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The volume is still the 8 set before playback.
        assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
