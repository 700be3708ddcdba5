package media.merge

import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.StartGallery
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A liked video moment saved with background music (MyLikeVideoPlayActivity's merge) on the phone's
 * media stack (the start's extractor): the camera's clip gives its video track, the app's music clip
 * its audio track, and the merge writes the file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartGallery.Extractor::class])
class MediaMergerTest {

    @Test
    fun theCamerasClipMergesWithTheBackgroundMusic() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        // The camera's clip: one plain frame in a YUV4MPEG2 file, shown for two seconds.
        val clip = File(dir, "moment.mp4").apply {
            writeBytes("YUV4MPEG2 W640 H360 F1:2 Ip A1:1 C420\nFRAME\n".toByteArray() + ByteArray(640 * 360 * 3 / 2))
        }
        val music = File(dir, "1s.mp3").apply {
            writeBytes(RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.music_1s).readBytes())
        }
        val out = File(dir, "BGM_1s_moment.mp4")
        val done = CountDownLatch(1)
        var saved: String? = null
        val merger = MediaMerger(clip.path, music.path, out.path, object : MediaMerger.MergeListener {
            override fun onSuccess(param: String) {
                saved = param
                done.countDown()
            }

            override fun onError(exception: Exception) = done.countDown()
        })

        assertTrue(merger.start7())
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(out.path, saved)
    }
}
