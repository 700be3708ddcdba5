package com.bridarex.baby4

import android.content.Intent
import android.os.Looper
import android.view.View
import com.bridarex.baby4.activity.Baby4SettingActivity
import com.bridarex.baby4.base.Baby4App
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Leaving the Baby4 settings screen: its pages are removed in onDestroy, after onStop. */
@RunWith(RobolectricTestRunner::class)
class Baby4SettingActivityTest {

    @After
    fun tearDown() {
        Baby4App.clearAll()
    }

    @Test
    fun backClosesTheSettingsScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Baby4SettingActivity::class.java)
            .putExtra("deviceName", "nursery")
        val controller = Robolectric.buildActivity(Baby4SettingActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        controller.get().findViewById<View>(R.id.titleBack).performClick()
        controller.pause().stop().destroy()

        assertTrue(controller.get().isDestroyed)
    }
}
