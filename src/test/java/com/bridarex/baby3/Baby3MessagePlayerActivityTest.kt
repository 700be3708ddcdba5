package com.bridarex.baby3

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import com.bridarex.baby3.activity.Baby3MessagePlayerActivity
import com.bridarex.baby3.base.Baby3App
import com.bridarex.login_auth.TestBackend
import com.bridarex.tencent_iot.device.IOTCamera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Baby3's message player as a message row opens it: the player's full-screen switch stretches the
 * clip over the screen turned landscape with the title and the event list hidden, and its back button
 * brings them back.
 */
@RunWith(RobolectricTestRunner::class)
class Baby3MessagePlayerActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = Baby3App.reset()

    @Test
    fun fullScreenShowsTheClipAloneAndBackShowsTheList() {
        TestBackend.server
        Utils.init(context)
        Baby3App.camera = IOTCamera(deviceId = "P3/cam3full", productId = "P3", deviceName = "cam3full", deviceType = 33)
        val intent = Intent(context, Baby3MessagePlayerActivity::class.java)
            .putExtra("deviceId", "P3/cam3full").putExtra("eventTypeFilter", "all").putExtra("pageNum", 1)
        val activity = Robolectric.buildActivity(Baby3MessagePlayerActivity::class.java, intent).setup().get()
        val title = activity.findViewById<View>(R.id.titleLayout)
        val list = activity.findViewById<View>(R.id.refreshLayout)

        activity.findViewById<View>(R.id.fullScreenSwitch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertEquals(View.GONE, title.visibility)
        assertEquals(View.GONE, list.visibility)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.findViewById<View>(R.id.cl_content).layoutParams.height)

        activity.findViewById<View>(R.id.fullScreenBack).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals(View.VISIBLE, list.visibility)
    }
}
