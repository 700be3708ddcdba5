/*
 * Checks what the album song list and the free-zone screen show once their data arrives
 * asynchronously, using the shared test backend. Each test does the same setup before it builds an
 * activity: it points UrlBuilder at the backend, initialises the utility library and logs in a new
 * account. The list tests then pump the main looper through Accounts.waitOnMain until the adapter
 * has more than two rows. Some tests seed the app-wide HappyMusicApp state (mp3Info, and in one
 * case also songNames and onlineStatus) before the screen is built. They put that state back
 * afterwards, so a later test does not start from another test's play state.
 */
package com.bridarex.happy_music

import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.device.Accounts
import com.bridarex.happy_music.activity.HappyMusicFreeActivity
import com.bridarex.happy_music.activity.HappyMusicListActivity
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.happy_music.data.Mp3InfoData
import com.bridarex.happy_music.data.OnlineData
import com.bridarex.login_auth.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A free album's songs (the free zone's album list): the rows past the songs are blank padding rows. */
@RunWith(RobolectricTestRunner::class)
class HappyMusicListActivityTest {

    @Test
    fun aFreeAlbumListsItsSongsAndTwoBlankRows() {
        val context = RuntimeEnvironment.getApplication()
        // This is set before any activity is built, because the screen sends its song request
        // during setup().
        UrlBuilder.baseUrl = TestBackend.server.baseUrl()
        Utils.init(context)
        // Each test uses a phone number no other test uses, so each runs under a newly registered
        // account.
        Accounts.registerAndLogin("13911120011")
        // The screen gets the album's name and its id FM1 as extras. The count assertion below
        // depends on the backend holding three songs under that id.
        val intent = Intent(context, HappyMusicListActivity::class.java)
            .putExtra("AlbumName", "安睡电台1").putExtra("MusicAlbum", "FM1")
        // setup() takes the activity through create, start, resume and visible, so the song
        // request has already gone out when the wait begins.
        val controller = Robolectric.buildActivity(HappyMusicListActivity::class.java, intent).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        // Each poll measures and lays the list out at 1080x1920, so that getChildAt(0) below has a
        // bound row. The wait ends once the adapter counts more than the two blank rows, which
        // means at least one song has arrived.
        Accounts.waitOnMain {
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            (list.adapter?.itemCount ?: 0) > 2
        }

        // The backend's album FM1 holds three songs.
        assertEquals(3 + 2, list.adapter!!.itemCount)
        // Row 0 holds the first song, which shows that the blank rows come after the songs rather
        // than before them.
        assertEquals("安睡1-1", list.getChildAt(0).findViewById<TextView>(R.id.songName).text.toString())
        // The activity is taken through pause, stop and destroy so that it does not stay alive
        // into later tests of the run.
        controller.pause().stop().destroy()
    }

    @Test
    fun theSongPlayingWhenTheAlbumOpensIsMarkedOnceTheSongsLoad() {
        val context = RuntimeEnvironment.getApplication()
        UrlBuilder.baseUrl = TestBackend.server.baseUrl()
        Utils.init(context)
        Accounts.registerAndLogin("13911120012")
        // This is seeded before the screen exists. The app-wide play state says song FM1-1 of
        // album FM1 is playing (musicState "1"), so the row has to be marked when the songs
        // arrive, not when the activity is created.
        HappyMusicApp.mp3Info.value = Mp3InfoData(musicState = "1", mp3_name = "安睡1-1", play_id = "FM1-1", album_id = "FM1")
        val intent = Intent(context, HappyMusicListActivity::class.java)
            .putExtra("AlbumName", "安睡电台1").putExtra("MusicAlbum", "FM1")
        val controller = Robolectric.buildActivity(HappyMusicListActivity::class.java, intent).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        Accounts.waitOnMain {
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            (list.adapter?.itemCount ?: 0) > 2
        }

        val firstSong = list.getChildAt(0).findViewById<TextView>(R.id.songName)
        // The playing song's name must be drawn in the resolved growth_tips_color int; any other
        // text colour fails the test.
        assertEquals(context.getColor(R.color.growth_tips_color), firstSong.currentTextColor)
        controller.pause().stop().destroy()
        // mp3Info is shared by every test in the run. Without this reset, a later list test would
        // see FM1-1 as playing.
        HappyMusicApp.mp3Info.value = Mp3InfoData()
    }

    @Test
    fun theAppeaseTabChosenBeforeTheSongNamesShowsThemWhenTheyArrive() {
        val context = RuntimeEnvironment.getApplication()
        UrlBuilder.baseUrl = TestBackend.server.baseUrl()
        Utils.init(context)
        Accounts.registerAndLogin("13911120013")
        // The screen starts with no known song names, an online status whose SD_STATE is "0" and
        // an empty play state, so the appease tab has nothing to list.
        HappyMusicApp.songNames.clear()
        HappyMusicApp.onlineStatus.value = OnlineData(SD_STATE = "0")
        HappyMusicApp.mp3Info.value = Mp3InfoData()
        val controller = Robolectric.buildActivity(HappyMusicFreeActivity::class.java).setup()
        val activity = controller.get()
        // The tab is chosen before any song names exist, so at this point only the empty view is
        // visible.
        activity.findViewById<RadioGroup>(R.id.freeRadioGroup).check(R.id.appeaseButton)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.freeEmptyView).visibility)

        // The camera's song names come in while the appease tab shows.
        HappyMusicApp.mp3Info.value = Mp3InfoData(album_id = "Music", music0 = "摇篮曲", music1 = "小星星")
        // No wait comes before these checks, so the screen must swap the empty view for the list
        // while the new mp3Info value is being set, without the tab being chosen again.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.freeRecyclerView).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.freeEmptyView).visibility)
        controller.pause().stop().destroy()
        // songNames and mp3Info are both app-wide, so they are cleared for the tests that follow.
        HappyMusicApp.songNames.clear()
        HappyMusicApp.mp3Info.value = Mp3InfoData()
    }
}
