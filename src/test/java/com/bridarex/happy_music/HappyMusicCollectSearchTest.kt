/*
 * Runs the music screens against the test backend after pointing the music API's base URL at it
 * before each test. The search test presses the keyboard's action key and counts the songs listed.
 * The collect test adds an album to the collection through MusicApi, then switches the collect
 * screen to its album tab. The cover test loads an album through MusicApi and fetches the first
 * song's cover from the address it gives.
 */
package com.bridarex.happy_music

import android.graphics.Bitmap
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import app.music.api.MusicApi
import app.music.util.MusicCoverUtils
import com.blankj.utilcode.util.Utils
import com.bridarex.device.Accounts
import com.bridarex.happy_music.activity.HappyMusicCollectActivity
import com.bridarex.happy_music.activity.HappyMusicSearchActivity
import com.bridarex.happy_music.data.SongDataInfo
import com.bridarex.login_auth.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Music (job 68): search from the keyboard, the collect list's album tab, an album's cover picture. */
@RunWith(RobolectricTestRunner::class)
class HappyMusicCollectSearchTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        // This must run before any activity or MusicApi call builds a request URL.
        UrlBuilder.baseUrl = TestBackend.server.baseUrl()
        Utils.init(context)
    }

    @Test
    fun theKeyboardsSearchKeySearchesAndListsTheSongs() {
        Accounts.registerAndLogin("13911120031")
        val controller = Robolectric.buildActivity(HappyMusicSearchActivity::class.java).setup()
        val field = controller.get().findViewById<AppCompatEditText>(R.id.searchView)
        field.setText("故事0-1岁1")

        // The key the keyboard shows for the field, pressed.
        val info = EditorInfo()
        // onCreateInputConnection fills info.imeOptions with the field's own options.
        field.onCreateInputConnection(info)
        // Masking with IME_MASK_ACTION keeps only the action id, so onEditorAction receives
        // exactly the action the keyboard's key would send.
        field.onEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
        val songs = controller.get().findViewById<RecyclerView>(R.id.songRecyclerView)
        Accounts.waitOnMain { (songs.adapter?.itemCount ?: 0) > 0 }

        // The backend returns three songs for this query.
        assertEquals(3, songs.adapter!!.itemCount)
        controller.pause().stop().destroy()
    }

    @Test
    fun theCollectListOpensOnSongsAndItsAlbumTabListsTheCollectedAlbum() {
        Accounts.registerAndLogin("13911120032")
        var added = false
        // The collect call answers through a callback, so the test waits for it before opening the
        // screen.
        MusicApi.addCollect(context, "A1-0-2", "2") { added = true }
        Accounts.waitOnMain { added }
        val controller = Robolectric.buildActivity(HappyMusicCollectActivity::class.java).setup()
        val activity = controller.get()
        // The screen opens on the song tab.
        assertTrue(activity.findViewById<RadioButton>(R.id.collectSong).isChecked)

        activity.findViewById<RadioButton>(R.id.collectAlbum).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        Accounts.waitOnMain {
            // The list is laid out again in every polling round, because the album data may arrive
            // after an earlier layout that created no rows.
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            list.childCount > 0 && list.getChildAt(0).findViewById<TextView>(R.id.albumName).text.isNotEmpty()
        }

        // The expected album name is the one the backend returns for the collected album id.
        assertEquals("0-1岁故事2", list.getChildAt(0).findViewById<TextView>(R.id.albumName).text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun anAlbumsCoverIsFetchedFromTheAddressTheLibraryGives() {
        Accounts.registerAndLogin("13911120033")
        var album: SongDataInfo? = null
        MusicApi.loadSongList(context, "A1-0-1") { album = it }
        Accounts.waitOnMain { album != null }
        var cover: Bitmap? = null
        // This uses the cover address of the first song in the loaded album.
        MusicCoverUtils.loadMusicCover(album!!.data[0].coverUrl) { cover = it }
        Accounts.waitOnMain { cover != null }

        assertNotNull(cover)
    }
}
