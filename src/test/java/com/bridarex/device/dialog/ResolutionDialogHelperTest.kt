/*
 * Builds the resolution menu through ResolutionDialogHelper on a plain Activity, reads its row
 * labels from the latest dialog, and taps a row.
 */
package com.bridarex.device.dialog

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import callback.ResolutionListener
import com.bridarex.device.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The full-screen resolution menu of the camera pages: a 4K camera's rows read 4K and 1080P, and a
 * tap on a row closes the menu and reports that row's index.
 */
@RunWith(RobolectricTestRunner::class)
class ResolutionDialogHelperTest {

    @Test
    fun fourKCameraRowsAndTapReportsIndex() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = mutableListOf<Int>()
        // getOrCreate is keyed on the activity, and setDevice selects the camera whose rows should
        // read 4K and 1080P.
        ResolutionDialogHelper.getOrCreate(activity)
            .setDevice(0, "31")
            .setListener(object : ResolutionListener {
                override fun onResolutionSelected(index: Int) {
                    picked.add(index)
                }
            })
            .showResolutionMenu()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("4K", dialog.findViewById<TextView>(R.id.FHD_item_resolution).text.toString())
        assertEquals("1080P", dialog.findViewById<TextView>(R.id.HD_item_resolution).text.toString())

        // The second row, so the listener should receive index 1.
        dialog.findViewById<TextView>(R.id.HD_item_resolution).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), picked)
        assertFalse(dialog.isShowing)
        // A second getOrCreate for the same activity also reports the menu as closed.
        assertFalse(ResolutionDialogHelper.getOrCreate(activity).isShowing())
    }
}
