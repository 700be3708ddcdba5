/*
 * Checks the permission screen against the permissions the app really holds. Only the camera
 * permission is granted through Robolectric's application shadow. The camera row must then read as
 * opened and the location row as still to be set. A click on the location row must start the
 * system's app details settings for this package.
 */
package com.bridarex.haimababiai.activity

import android.Manifest
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.bridarex.haimababiai.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Permission instructions (job 17): each row tells whether the app holds it and leads to the settings. */
@RunWith(RobolectricTestRunner::class)
class SystemPermissionActivityTest {

    @Test
    fun rowsShowGrantedStateAndOpenTheAppSettings() {
        // Only the camera permission is granted, so the location row stays in its not-granted
        // state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(SystemPermissionActivity::class.java).setup().get()

        assertEquals(activity.getString(R.string.permission_opened), activity.findViewById<TextView>(R.id.camera_switch).text)
        assertEquals(activity.getString(R.string.permission_to_set), activity.findViewById<TextView>(R.id.location_switch).text)

        activity.findViewById<View>(R.id.location_layout).performClick()
        // Robolectric records the intent instead of starting an activity, and the test reads it
        // back from the shadow.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.action)
        // The settings screen is given the app through a "package:" URI built from the activity's
        // own package name.
        assertEquals("package:" + activity.packageName, next.data.toString())
    }
}
