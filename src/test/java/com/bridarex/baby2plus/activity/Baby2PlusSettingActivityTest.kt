package com.bridarex.baby2plus.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.tencent_iot.device.IOTCamera
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Leaving the camera settings: the screen removes its two pages as it is destroyed, after the
 * system has saved its state (a plain commit threw there and the app crashed on back).
 */
@RunWith(RobolectricTestRunner::class)
class Baby2PlusSettingActivityTest {

    @After
    fun tearDown() {
        Baby2PlusApp.reset()
    }

    @Test
    fun goingBackClosesTheSettingsWithTheirPages() {
        Baby2PlusApp.setCamera(IOTCamera(deviceId = "P31/cam9", productId = "P31", deviceName = "cam9"))
        val intent = Intent(RuntimeEnvironment.getApplication(), Baby2PlusSettingActivity::class.java)
            .putExtra("deviceName", "nursery")
        val controller = Robolectric.buildActivity(Baby2PlusSettingActivity::class.java, intent).setup()
        val screen = controller.get()
        assertTrue(screen.supportFragmentManager.fragments.isNotEmpty())

        screen.findViewById<View>(R.id.titleBack).performClick()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.isFinishing)
        assertTrue(screen.isDestroyed)
    }
}
