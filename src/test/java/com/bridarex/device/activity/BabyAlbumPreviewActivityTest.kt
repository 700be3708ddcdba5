/*
 * Drives BabyAlbumPreviewActivity from moments put in BaseApplication's preview list, with intent
 * extras for the selected position, permission, device type and device id. The first test presses
 * like and waits until the bean's status turns from "2" to "1", then counts the like requests the
 * StubServer got. The second presses imageBeauty, deletes the shown moment through the title bar's
 * right button and the dialog's delete, and checks the two moments left still scroll sideways.
 * Each test logs in its own phone and adds its own device.
 */
package com.bridarex.device.activity

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.base.BaseApplication
import com.bridarex.baselib.bean.DayClipsDetailsBean
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.Accounts
import com.bridarex.device.R
import com.bridarex.login_auth.TestBackend
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The album's preview of a moment: a like is sent to the server and the moment shows as liked. */
@RunWith(RobolectricTestRunner::class)
class BabyAlbumPreviewActivityTest {

    @Test
    fun likingAMomentMarksItLikedAtTheServer() {
        val context = RuntimeEnvironment.getApplication()
        val server = TestBackend.server
        Utils.init(context)
        val uid = Accounts.registerAndLogin("13900007721")
        server.addDevice(uid, "PRV-772", 37, "nursery")
        server.addMoment("PRV-772", "p1", "2026-12-15", "moments/p1.jpg", "")
        val moment = DayClipsDetailsBean().apply {
            // Status starts at "2"; the test takes "1" as liked.
            deviceId = "PRV-772"; babyId = "p1"; img = "moments/p1.jpg"; thumbnail = img; status = "2"
            createTime = "2026-12-15 12:00:00"
        }
        // The test watches this same bean object, so the wait below ends only when the activity
        // changes the instance it was given.
        BaseApplication.getInstance().setPreviewList(arrayListOf(moment))
        val intent = Intent(context, BabyAlbumPreviewActivity::class.java).putExtra("selectPos", 0)
            .putExtra("permissionStatus", 0).putExtra("deviceType", 37).putExtra("deviceId", "PRV-772")
            .putExtra("isOnlyView", false)
        val controller = Robolectric.buildActivity(BabyAlbumPreviewActivity::class.java, intent).setup()

        controller.get().findViewById<View>(R.id.imageLike).performClick()
        // Waits on the bean itself, which changes only once the like answer has been handled on
        // the main looper.
        Accounts.waitOnMain { moment.status == "1" }

        assertEquals("1", moment.status)
        // Exactly one like request for babyId p1 means the single click sent it once.
        assertEquals(1, server.seen().count { it.path == "event/pic/like" && it.params["babyId"] == "p1" })
        // Ends the activity's lifecycle, so it doesn't stay alive after the test.
        controller.pause().stop().destroy()
    }

    @Test
    fun deletingAMomentWhileFilteringLeavesTheOthersSwipeable() {
        val context = RuntimeEnvironment.getApplication()
        Utils.init(context)
        val uid = Accounts.registerAndLogin("13900007722")
        TestBackend.server.addDevice(uid, "PRV-773", 37, "nursery")
        val moments = listOf("p3", "p4", "p5").map { id ->
            DayClipsDetailsBean().apply { deviceId = "PRV-773"; babyId = id; img = "moments/$id.jpg"; thumbnail = img; status = "2" }
        }
        // Copies the three beans into a new ArrayList before handing them over.
        BaseApplication.getInstance().setPreviewList(ArrayList(moments))
        val intent = Intent(context, BabyAlbumPreviewActivity::class.java).putExtra("selectPos", 0)
            .putExtra("permissionStatus", 0).putExtra("deviceType", 37).putExtra("deviceId", "PRV-773")
        val activity = Robolectric.buildActivity(BabyAlbumPreviewActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.imageBeauty).performClick()
        activity.findViewById<TitleLayout>(R.id.titleLayout).rightImageView.performClick()
        // The dialog has its own R.id.delete; clicking it confirms the delete.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the list drops from three moments to two.
        Accounts.waitOnMain { list.adapter!!.itemCount == 2 }

        // After the delete, the preview must still page sideways.
        assertTrue(list.layoutManager!!.canScrollHorizontally())
    }
}
