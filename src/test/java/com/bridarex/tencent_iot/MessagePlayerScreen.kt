package com.bridarex.tencent_iot

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import com.bridarex.baby3.R
import com.bridarex.login_auth.TestBackend
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test helper for the event message players (Baby3, Baby4): the player opened as a message row opens it for the
 * camera DEVICE_ID; its full-screen switch stretches the clip over the screen turned landscape with the title and
 * the event list hidden, and its back button brings them back.
 */
object MessagePlayerScreen {

    fun checkFullScreenAndBack(player: Class<out Activity>, deviceId: String) {
        TestBackend.server
        val context = RuntimeEnvironment.getApplication()
        Utils.init(context)
        val intent = Intent(context, player)
            .putExtra("deviceId", deviceId).putExtra("eventTypeFilter", "all").putExtra("pageNum", 1)
        val activity = Robolectric.buildActivity(player, intent).setup().get()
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
