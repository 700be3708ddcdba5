package com.bridarex.baby4

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import com.bridarex.baby4.activity.Baby4MessagePlayerActivity
import com.bridarex.baby4.base.Baby4App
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
 * Baby4's message player as a message row opens it: the player's full-screen switch stretches the
 * clip over the screen turned landscape with the title and the event list hidden, and its back button
 * brings them back.
 */
@RunWith(RobolectricTestRunner::class)
class Baby4MessagePlayerActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = Baby4App.clearAll()

    @Test
    fun fullScreenShowsTheClipAloneAndBackShowsTheList() {
        TestBackend.server
        Utils.init(context)
        Baby4App.setCamera(IOTCamera(deviceId = "P4/cam4full", productId = "P4", deviceName = "cam4full", deviceType = 37))
        val intent = Intent(context, Baby4MessagePlayerActivity::class.java)
            .putExtra("deviceId", "P4/cam4full").putExtra("eventTypeFilter", "all").putExtra("pageNum", 1)
        val activity = Robolectric.buildActivity(Baby4MessagePlayerActivity::class.java, intent).setup().get()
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
