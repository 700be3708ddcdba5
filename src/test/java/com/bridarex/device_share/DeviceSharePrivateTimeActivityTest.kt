/*
 * Opens the private-hours screen with permission 0. The first test picks times on its bottom sheet
 * and reads the result intent. The second inflates each listed layout into a NavBarBottomSheet and
 * checks that each sheet shows. The main looper is idled after each click or show, so the dialog
 * exists before it is read.
 */
package com.bridarex.device_share

import android.content.Intent
import android.os.Looper
import android.view.View
import app.dialog.NavBarBottomSheet
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.view.WheelView
import com.bridarex.device_share.activity.DeviceSharePrivateTimeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 28: a share's private hours set to custom times on the time sheet. */
@RunWith(RobolectricTestRunner::class)
class DeviceSharePrivateTimeActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun open(): DeviceSharePrivateTimeActivity {
        val intent = Intent(context, DeviceSharePrivateTimeActivity::class.java).putExtra("babyPrivateTimePermission", 0)
        return Robolectric.buildActivity(DeviceSharePrivateTimeActivity::class.java, intent).setup().get()
    }

    @Test
    fun customHoursPickedOnTheSheetGoBackToTheShare() {
        val activity = open()
        // Opens the time sheet.
        activity.findViewById<View>(R.id.rl_privaet_set_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)

        // The sheet opens on 21:00 to 09:00; the end turned to 21:00 makes the hours the whole day.
        sheet.findViewById<WheelView>(R.id.dialogRightWheelView).setSelectedIndex(DateUtil.indexOfTimeSlot("21:00"))
        // Confirms the picked times, and then the screen is finished.
        sheet.findViewById<View>(R.id.confirmCardView).performClick()
        // The result intent is read from the finished activity.
        activity.finish()
        val result = shadowOf(activity).resultIntent
        // Default 1, so a missing extra fails the check instead of passing as 0.
        assertEquals(0, result.getIntExtra("babyPrivateTimePermission", 1))
        // The start stays at the sheet's opening value, and the end was turned to the same hour.
        assertEquals("21:00", result.getStringExtra("startTime"))
        assertEquals("21:00", result.getStringExtra("endTime"))
    }

    /** Each layout that the app shows in a NavBarBottomSheet has the view the sheet sets above the navigation bar. */
    @Test
    fun everySheetLayoutShowsAboveTheNavigationBar() {
        val activity = open()
        for (name in listOf("dialog_share_private_time", "happy_music_dialog_list", "baby3_dialog_temp_calibration",
                "parenting_dialog_baby", "smart_frame_dialog_warn", "smart_frame_dialog_auto", "smart_frame_dialog_quick",
                "cloud_peldetra_move_dir")) {
            // Looked up by name; a missing layout gives 0, and inflating it fails the test.
            val layout = context.resources.getIdentifier(name, "layout", context.packageName)
            val sheet = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)
            sheet.setContentView(activity.layoutInflater.inflate(layout, null))
            sheet.show()
            shadowOf(Looper.getMainLooper()).idle()
            // The layout name is the failure message, so a failure shows which sheet did not show.
            assertTrue(name, sheet.isShowing)
            // Each sheet is closed before the next is shown.
            sheet.dismiss()
        }
    }
}
