package com.bridarex.device.activity

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.Utils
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

/** The moment video player: the camera's owner deletes the shown moment at the server and the player closes. */
@RunWith(RobolectricTestRunner::class)
class MyLikeVideoPlayActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Before
    fun pointAppAtServer() {
        server
        Utils.init(context)
    }

    @Test
    fun ownerDeletesTheShownMomentVideo() {
        val uid = Accounts.registerAndLogin("13966601002")
        server.addDevice(uid, "MOM-881", 37, "nursery")
        val intent = Intent(context, MyLikeVideoPlayActivity::class.java)
            .putExtra("deviceId", "MOM-881").putExtra("deviceType", 37).putExtra("flag", "moment")
            .putExtra("selectIds", "v1").putExtra("videoUrl", "moments/v1.mp4").putExtra("status", "2")
        val activity = Robolectric.buildActivity(MyLikeVideoPlayActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.iv_set).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        Accounts.waitOnMain { activity.isFinishing }

        assertEquals("v1", server.seen().last { it.path == "event/marvellous/deleteLists" }.params["babyIds"])
        assertTrue(activity.isFinishing)
    }
}
