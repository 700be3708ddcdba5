package com.bridarex.baselib.base

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bridarex.baselib.R
import com.bridarex.tencent_iot.CameraSession.waitFor
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The video preview's player (the media library's recording opened): it shows a recording's own
 * length, here one second of the camera's frames as the live view records them (15 a second).
 */
@RunWith(RobolectricTestRunner::class)
class AIoTNewVideoPlayerTest {

    @Test
    fun aRecordingShowsItsOwnLength() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val recording = File(activity.filesDir, "rec.mp4").apply { writeBytes(ByteArray(640 * 360 * 3 / 2 * 15)) }
        val player = AIoTNewVideoPlayer(activity)
        activity.setContentView(player)

        player.play(recording.path, "", true)

        waitFor { player.findViewById<TextView>(R.id.total).text.toString() == "00:01" }
    }
}
