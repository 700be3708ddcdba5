/*
 * Robolectric tests of DeviceShareSetPermissionActivity, each started from an intent that carries
 * the device id, the device type and the account. The first checks the built screen once the main
 * looper has run its posted work. The second answers the private-hours picker and taps confirm,
 * then reads back the setShareDevice request that the shared TestBackend server recorded, so the
 * settings are checked as the backend received them.
 */
package com.bridarex.device_share

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import com.bridarex.baselib.ScreenWords
import com.bridarex.device.Accounts
import com.bridarex.device_share.activity.DeviceShareSetPermissionActivity
import com.bridarex.login_auth.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rights a camera is shared with: each offered right named on its box, the ones the model has no row for hidden. */
@RunWith(RobolectricTestRunner::class)
class DeviceShareSetPermissionActivityTest {

    @Test
    fun eachOfferedRightIsNamedAndAModelsMissingRightIsHidden() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeviceShareSetPermissionActivity::class.java)
            .putExtra("deviceId", "B30/cam2").putExtra("deviceType", 30).putExtra("account", "13900000556")
        val controller = Robolectric.buildActivity(DeviceShareSetPermissionActivity::class.java, intent).setup()
        // Runs the work that setup posted to the main looper, so the rows' visibility is settled
        // before the checks below.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = controller.get()

        // Checks every control in the whole window, starting from its decor view.
        ScreenWords.assertControlsHaveWords(screen.window.decorView)
        // A model-30 camera offers no live-view right: its row hides the box with it.
        assertFalse(screen.findViewById<CheckBox>(R.id.checkbox_live).isShown)
        // The private-hours row stays visible for the same camera whose live-view box is hidden.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cl_private).visibility)
        // Takes the activity through the rest of its lifecycle so it ends within this test.
        controller.pause().stop().destroy()
    }

    @Test
    fun theDaysPickedForPrivateHoursGoWithTheShare() {
        val server = TestBackend.server
        val intent = Intent(RuntimeEnvironment.getApplication(), DeviceShareSetPermissionActivity::class.java)
            .putExtra("deviceId", "SP-557").putExtra("deviceType", 37).putExtra("account", "13900000557").putExtra("shareUid", "friend-557")
        val screen = Robolectric.buildActivity(DeviceShareSetPermissionActivity::class.java, intent).setup().get()
        // The click starts the picker for a result, and the next line takes that intent, so the
        // result goes back under the request it was started with.
        screen.findViewById<View>(R.id.cl_private).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        // Answers as the picker does on OK: the days string, a start hour and an end hour, where
        // the end (09:00) comes before the start (21:00).
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("babyPrivateTimePermission", 0)
            .putExtra("startTime", "21:00").putExtra("endTime", "09:00").putExtra("days", "周一,周二"))
        screen.findViewById<View>(R.id.confirmTv).performClick()

        // Confirm sends the request off the main thread, so this waits until the server has seen
        // one for this device.
        Accounts.waitOnMain { server.seen().any { it.path == "aibind/agora/bind/setShareDevice" && it.params["deviceId"] == "SP-557" } }
        val settings = server.seen().last { it.path == "aibind/agora/bind/setShareDevice" && it.params["deviceId"] == "SP-557" }.params["settings"]!!
        // The watchtime value is the days, then ';', then start-end: days "周一,周二" with 21:00 and
        // 09:00 give "周一,周二;21:00-09:00". Passing settings as the message prints the JSON that was
        // sent if the check fails.
        assertTrue(settings, settings.contains("\"watchtime\":\"周一,周二;21:00-09:00\""))
    }
}
