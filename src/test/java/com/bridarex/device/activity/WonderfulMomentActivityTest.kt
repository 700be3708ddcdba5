/*
 * Fills the test backend with three moments for an owned device, opens the moments screen and
 * reads the first WonderfulMomentFragment's list. The fragments attach after setup, so the test
 * waits first for a fragment view and then for list rows.
 */
package com.bridarex.device.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.bridarex.device.Accounts
import com.bridarex.device.R
import com.bridarex.device.fragment.WonderfulMomentFragment
import com.bridarex.login_auth.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The moments screen: its picture tab lists the camera's pictures under their days, without the videos. */
@RunWith(RobolectricTestRunner::class)
class WonderfulMomentActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Before
    fun pointAppAtServer() {
        server
        Utils.init(context)
    }

    @Test
    fun pictureTabListsThePicturesByDay() {
        val uid = Accounts.registerAndLogin("13966601004")
        server.addDevice(uid, "MOM-401", 37, "nursery")
        // Two picture-only moments on different days, plus a third that also has a video URL.
        server.addMoment("MOM-401", "w1", "2026-12-14", "moments/w1.jpg", "")
        server.addMoment("MOM-401", "w2", "2026-12-15", "moments/w2.jpg", "")
        server.addMoment("MOM-401", "w3", "2026-12-15", "moments/w3.jpg", "moments/w3.mp4")
        val intent = Intent(context, WonderfulMomentActivity::class.java)
            .putExtra("deviceId", "MOM-401").putExtra("userId", uid).putExtra("deviceType", 37)
        val activity = Robolectric.buildActivity(WonderfulMomentActivity::class.java, intent).setup().get()

        // A lambda, so each call sees the fragments attached so far.
        val fragments = { activity.supportFragmentManager.fragments.filterIsInstance<WonderfulMomentFragment>() }
        Accounts.waitOnMain { fragments().any { it.view != null } }
        val pictures = fragments().first()
        val list = pictures.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Accounts.waitOnMain { list.adapter!!.itemCount > 0 }

        // Four rows: two day titles and the two picture-only moments; the moment with a video
        // would make it five. The request asked with dataType 0.
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("0", server.seen().last { it.path == "event/marvellous/v4/getMarvellousInfo" }.params["dataType"])
    }
}
