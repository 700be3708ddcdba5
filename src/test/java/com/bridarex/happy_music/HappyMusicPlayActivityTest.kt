/*
 * Plays one free FM song on a camera session that talks to the shared backend, then checks the
 * play screen and the history screen. Before the play screen is built, the test does four things
 * in order: it binds the camera to a new account, opens the camera session, gives HappyMusicApp
 * the device and a one-song play list, and starts its session. tearDown resets HappyMusicApp and
 * closes the camera, so the next test starts with neither.
 */
package com.bridarex.happy_music

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.music.util.MusicCoverUtils
import com.blankj.utilcode.util.Utils
import com.bridarex.baby2.base.Baby2App
import com.bridarex.device.Accounts
import com.bridarex.happy_music.activity.HappyMusicHistoryActivity
import com.bridarex.happy_music.activity.HappyMusicPlayActivity
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.login_auth.TestBackend
import com.bridarex.tencent_iot.CameraSession
import com.bridarex.tencent_iot.CameraSession.waitFor
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Playing music on the camera (job 69) against the XP2P stand-in camera: a free FM song played shows
 * its name, length and position from the camera's reports, and goes on the camera's play history.
 */
@RunWith(RobolectricTestRunner::class)
class HappyMusicPlayActivityTest {
    /**
     * These are getters, so each use reads the current application and the lazily started shared
     * server.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @After
    fun tearDown() {
        HappyMusicApp.reset()
        CameraSession.closeBaby2()
    }

    @Test
    fun aFreeFmSongPlayedOnTheCameraShowsAndGoesOnItsHistory() {
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13969690101")
        // The device is bound to this account on the backend before the camera session is opened
        // for it.
        server.addDevice(owner, "B2/camfm", 30, "nursery")
        // The camera reaches the same backend as the phone.
        System.setProperty("app.api.base", server.baseUrl())
        CameraSession.openBaby2("camfm")
        // This reads Baby2App.camera and pendingInfo as openBaby2 left them, so it has to run
        // after that call. The !! fails the test if no camera was opened.
        HappyMusicApp.setupIotDevice(emptyList(), Baby2App.camera!!.copy(secret = Baby2App.pendingInfo))
        HappyMusicApp.setMusicList(0, listOf(MusicCoverUtils.createMusicDataInfo("安睡2-2", "安睡电台2", "FM2", "FM2-2")))
        // A bare AppCompatActivity, set up on its own, is the activity the session is started
        // with.
        HappyMusicApp.startSession(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), owner)

        val play = Intent(context, HappyMusicPlayActivity::class.java).putExtra("isPlayNewSong", true)
        val screen = Robolectric.buildActivity(HappyMusicPlayActivity::class.java, play).setup().get()
        // The "03:00" length only appears once the camera has reported on the song, so the name is
        // checked after this wait rather than straight after setup.
        waitFor { screen.findViewById<TextView>(R.id.maxTime).text.toString() == "03:00" }
        assertEquals("安睡2-2", screen.findViewById<TextView>(R.id.songNameView).text.toString())
        // The screen asks the camera for its position each second.
        waitFor { screen.findViewById<TextView>(R.id.progressTime).text.toString() != "00:00" }

        val history = Robolectric.buildActivity(HappyMusicHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        // The history adapter must end up with exactly one entry: the song just played.
        waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
    }
}
