/*
 * Opens the clip-the-same editor for a logged-in account with a device type and a video path. It
 * then waits until both the music and filter menus are filled from the backend. Each menu is a
 * RecyclerView found inside its own menu view, and each must end with three items. The last
 * template request must have carried deviceType "1".
 */
package com.bridarex.clips.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.bridarex.clips.R
import com.bridarex.device.Accounts
import com.bridarex.login_auth.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The "clip the same" editor: its template, music and filter menus are filled from the backend. */
@RunWith(RobolectricTestRunner::class)
class ClipTheSameMainActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Before
    fun pointAppAtServer() {
        // Read only for its effect, so the backend exists before any request; the value is
        // dropped.
        server
        Utils.init(context)
    }

    @Test
    fun editorListsTheBackendsMusicAndFiltersAfterANoneEntry() {
        Accounts.registerAndLogin("13966601001")
        val intent = Intent(context, ClipTheSameMainActivity::class.java)
            .putExtra("deviceType", 37).putExtra("videoPath", "/sdcard/moment.mp4")
        val activity = Robolectric.buildActivity(ClipTheSameMainActivity::class.java, intent).setup().get()

        val music = activity.findViewById<View>(R.id.clip_menu_music).findViewById<RecyclerView>(R.id.popup_clip_items)
        val filters = activity.findViewById<View>(R.id.clip_menu_filter).findViewById<RecyclerView>(R.id.popup_clip_items)
        Accounts.waitOnMain { music.adapter!!.itemCount > 0 && filters.adapter!!.itemCount > 0 }

        assertEquals(3, music.adapter!!.itemCount)
        assertEquals(3, filters.adapter!!.itemCount)
        assertEquals("1", server.seen().last { it.path == "order/template/getLists" }.params["deviceType"])
    }
}
