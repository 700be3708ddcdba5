/*
 * Opens BabyAllPhotoViewActivity on two moments, m1 and m2, put in BaseApplication's day-clips
 * cache, with m2 shown first. It deletes the shown moment with the delete button and the confirm
 * dialog. For the camera's owner, m1 is then expected to be the only moment in the list, the index
 * label and the cache, and can be liked after. For an account that doesn't own the camera, the
 * list stays at two. These tests add no moments at the server; it sees only the delete and like
 * requests.
 */
package com.bridarex.device.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.base.BaseApplication
import com.bridarex.baselib.bean.DayClipsDetailsBean
import com.bridarex.device.Accounts
import com.bridarex.device.R
import com.bridarex.login_auth.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The moment viewer: the owner deletes the shown moment at the server; another account is refused. */
@RunWith(RobolectricTestRunner::class)
class BabyAllPhotoViewActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Before
    fun pointAppAtServer() {
        // Touches TestBackend.server so its getter runs before each test.
        server
        Utils.init(context)
    }

    @Test
    fun ownerDeletesTheShownMomentAndTheViewerMovesOn() {
        val uid = Accounts.registerAndLogin("13900007711")
        server.addDevice(uid, "MOM-771", 37, "nursery")
        val activity = open("MOM-771")

        deleteShownMoment(activity)
        // Waits until the delete answer has removed m2 from the viewer's list.
        Accounts.waitOnMain { activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 1 }

        assertTrue(server.seen().any { it.path == "event/marvellous/deleteLists" })
        // "1/1" is position over total once only m1 is left.
        assertEquals("1/1", activity.findViewById<TextView>(R.id.indexTv).text.toString())
        // The shared cache loses m2 as well, not just the list on screen.
        assertEquals("m1", BaseApplication.getInstance().getDayClipsCache().single().babyId)
    }

    @Test
    fun afterDeletingTheLastMomentTheOneNowShownCanBeLiked() {
        val uid = Accounts.registerAndLogin("13900007713")
        server.addDevice(uid, "MOM-773", 37, "nursery")
        val activity = open("MOM-773")

        deleteShownMoment(activity)
        Accounts.waitOnMain { activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 1 }
        // Likes the moment now shown, which must be m1 after m2 was deleted.
        activity.findViewById<View>(R.id.liked).performClick()
        // Waits until the server has a like request naming m1, which shows the viewer moved its
        // position to m1.
        Accounts.waitOnMain { server.seen().any { it.path == "event/pic/like" && it.params["babyId"] == "m1" } }

        assertTrue(server.seen().any { it.path == "event/pic/like" && it.params["babyId"] == "m1" })
    }

    @Test
    fun anotherAccountCannotDeleteAMomentOfACameraItDoesNotOwn() {
        // The camera belongs to another user id, and it is added before this account logs in.
        server.addDevice("someone-else", "MOM-772", 37, "nursery")
        Accounts.registerAndLogin("13900007712")
        val activity = open("MOM-772")

        deleteShownMoment(activity)
        // Waits until the server has had the delete for this camera, so the unchanged list below
        // comes after the refusal has been handled.
        Accounts.waitOnMain { server.seen().any { it.path == "event/marvellous/deleteLists" && it.params["deviceId"] == "MOM-772" } }

        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // The label stays "2/2", still showing m2 of the two.
        assertEquals("2/2", activity.findViewById<TextView>(R.id.indexTv).text.toString())
    }

    private fun open(deviceId: String): BabyAllPhotoViewActivity {
        // Cache order is m1 then m2, so m2 is at position 2.
        BaseApplication.getInstance().setDayClipsCache(arrayListOf(clip(deviceId, "m1"), clip(deviceId, "m2")))
        val intent = Intent(context, BabyAllPhotoViewActivity::class.java)
            .putExtra("deviceId", deviceId).putExtra("selectUrl", "moments/m2.jpg").putExtra("selectIds", "m2")
        return Robolectric.buildActivity(BabyAllPhotoViewActivity::class.java, intent).setup().get()
    }

    private fun deleteShownMoment(activity: BabyAllPhotoViewActivity) {
        activity.findViewById<View>(R.id.delete).performClick()
        // The second R.id.delete is looked up in the latest dialog, the confirm dialog that the
        // first click opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
    }

    private fun clip(deviceId: String, id: String) = DayClipsDetailsBean().apply {
        this.deviceId = deviceId
        babyId = id
        img = "moments/$id.jpg"
        status = "2"
        // Both clips share one date.
        date = "2026-12-15"
    }
}
