package com.bridarex.baby2new.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby2new.R
import com.bridarex.tencent_iot.CameraSession
import com.bridarex.tencent_iot.CameraSession.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Baby2New's crying screen against the XP2P stand-in camera: crying detection and its soothing music
 * switched on (BABY_CRY_APPEASE,1,auto) stay on, read back from the camera (MUSIC_APPEASING), also when
 * the screen opens again; its song picker lists the camera's own songs (music0..music5) after Auto.
 */
@RunWith(RobolectricTestRunner::class)
class Baby2NewCryingCalmingActivityTest {

    @After
    fun tearDown() = CameraSession.closeBaby2New()

    @Test
    fun soothingMusicStaysOnAndThePickerListsTheCamerasSongs() {
        CameraSession.openBaby2New("cam12")
        var screen = Robolectric.buildActivity(Baby2NewCryingCalmingActivity::class.java)
        CameraSession.awaitAnswer("GetAIMode") { screen.setup() }
        val crying = screen.get().findViewById<SwitchCompat>(R.id.switch_btn_crying)
        CameraSession.awaitAnswer("BABY_CRY_APPEASE") { crying.performClick() }
        waitFor { crying.isChecked && screen.get().findViewById<SwitchCompat>(R.id.switch_music_appeasing).isEnabled }
        CameraSession.awaitAnswer("BABY_CRY_APPEASE") { screen.get().findViewById<SwitchCompat>(R.id.switch_music_appeasing).performClick() }
        // The camera's answer is shown from the main looper: its song (Auto) with the switch.
        waitFor { screen.get().findViewById<TextView>(R.id.change_default_play_tv).text.toString() == "Auto" }
        assertTrue(screen.get().findViewById<SwitchCompat>(R.id.switch_music_appeasing).isChecked)
        screen.pause().stop().destroy()

        screen = Robolectric.buildActivity(Baby2NewCryingCalmingActivity::class.java)
        CameraSession.awaitAnswer("GetAIMode") { screen.setup() }
        waitFor { screen.get().findViewById<TextView>(R.id.change_default_play_tv).text.toString() == "Auto" }
        assertTrue(screen.get().findViewById<SwitchCompat>(R.id.switch_music_appeasing).isChecked)
        screen.get().findViewById<View>(R.id.change_default_play_layout).performClick()
        val picker = Robolectric.buildActivity(Baby2NewCalmingMusicActivity::class.java, shadowOf(screen.get()).nextStartedActivity).setup()
        assertEquals(1 + 6, picker.get().findViewById<RecyclerView>(R.id.defaultPlayRecyclerView).adapter!!.itemCount)
        picker.pause().stop().destroy()
        screen.pause().stop().destroy()
    }
}
