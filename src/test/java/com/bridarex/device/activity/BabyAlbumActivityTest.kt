/*
 * Opens BabyAlbumActivity for a camera whose moments are added at the StubServer and checks how
 * its rows group by day. It also feeds an AlbumView directly to check that an empty list clears
 * what it showed. The activity test logs in through Accounts and waits on the main looper until
 * the adapter has rows, then reads the first row's date.
 */
package com.bridarex.device.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.bean.DayClipsDetailsBean
import com.bridarex.device.Accounts
import com.bridarex.device.R
import com.bridarex.device.adapter.BabyAlbumAdapter
import com.bridarex.device.widget.AlbumView
import com.bridarex.login_auth.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The baby album: the camera's moments come from the server, one row per day, newest first. */
@RunWith(RobolectricTestRunner::class)
class BabyAlbumActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Before
    fun pointAppAtServer() {
        // Touches TestBackend.server so its getter runs before the test body does.
        server
        Utils.init(context)
    }

    @Test
    fun albumShowsTheCamerasMomentsByDay() {
        val uid = Accounts.registerAndLogin("13966601003")
        server.addDevice(uid, "ALB-301", 37, "nursery")
        server.addMoment("ALB-301", "a1", "2026-12-14", "moments/a1.jpg", "")
        server.addMoment("ALB-301", "a2", "2026-12-15", "moments/a2.jpg", "")
        // Three moments over two dates: one on the 14th and two on the 15th, one of them with a
        // video. That should give two rows with the 15th first.
        server.addMoment("ALB-301", "a3", "2026-12-15", "moments/a3.jpg", "moments/a3.mp4")
        val intent = Intent(context, BabyAlbumActivity::class.java).putExtra("deviceId", "ALB-301").putExtra("deviceType", 37)
        val activity = Robolectric.buildActivity(BabyAlbumActivity::class.java, intent).setup().get()

        val album = activity.findViewById<RecyclerView>(R.id.albumView)
        Accounts.waitOnMain { album.adapter!!.itemCount > 0 }

        // Two rows for three moments shows that they are grouped by date and not listed one each.
        assertEquals(2, album.adapter!!.itemCount)
        assertEquals("2026-12-15", (album.adapter as BabyAlbumAdapter).getItem(0)!!.date)
    }

    @Test
    fun aDayGivenNoMomentsShowsNoThumbnails() {
        val day = AlbumView(context)
        day.setData(listOf(DayClipsDetailsBean().apply { deviceId = "ALB-302"; thumbnail = "moments/b1.jpg" }))

        // Setting an empty list after a full one must remove the thumbnails of the first call.
        day.setData(emptyList())

        assertEquals(0, day.childCount)
    }
}
