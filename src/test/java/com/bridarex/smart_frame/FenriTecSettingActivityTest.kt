/*
 * Drives the frame's settings screen under Robolectric against the shared test backend. The first
 * test logs in an owner and gives them a frame. It then opens the frame's main screen and the
 * settings screen, picks the third wake-up interval in the picker dialog, and reads the save
 * request that the backend logged. The second test puts a device info with an empty speaker volume
 * into the app-wide LiveData, opens the settings screen, checks the volume bar and the firmware
 * label, and then puts the old value back.
 */
package com.bridarex.smart_frame

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.device.Accounts.registerAndLogin
import com.bridarex.device.Accounts.waitOnMain
import com.bridarex.login_auth.TestBackend.server
import com.bridarex.smart_frame.activity.FenriTecMainActivity
import com.bridarex.smart_frame.activity.FenriTecSettingActivity
import com.bridarex.smart_frame.base.FenriTecApp
import com.bridarex.smart_frame.data.DeviceDataInfo
import android.widget.SeekBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The frame's settings: the wake-up interval chosen in its picker is sent to the frame. */
@RunWith(RobolectricTestRunner::class)
class FenriTecSettingActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theWakeUpIntervalPickedIsSentToTheFrame() {
        UrlBuilder.baseUrl = server.baseUrl()
        Utils.init(context)
        // Gives Robolectric's secure settings a fixed ANDROID_ID before the login, so every read
        // of it in this test returns the same value.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val owner = registerAndLogin("13955510011")
        server.addDevice(owner, "SF-TIME-1", 202, "FenriTec")
        val frame = Intent(context, FenriTecMainActivity::class.java).putExtra("deviceId", "SF-TIME-1").putExtra("deviceAttributes", "{}")
        // The main screen is set up first, for SF-TIME-1 with empty attributes. The settings
        // screen after it is started with a bare intent and carries no device id of its own, so
        // this order has to stay.
        Robolectric.buildActivity(FenriTecMainActivity::class.java, frame).setup()
        val settings = Robolectric.buildActivity(FenriTecSettingActivity::class.java, Intent(context, FenriTecSettingActivity::class.java)).setup().get()

        settings.findViewById<View>(R.id.timerLayout).performClick()
        // getLatestDialog() can still be null or hidden right after the click, hence the null-safe
        // wait before the picker's views are read.
        waitOnMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog()
        val rows = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // The five intervals stand one under another, within the picker.
        assertTrue(rows.childCount == 5 && rows.getChildAt(2).top >= rows.getChildAt(1).bottom)
        rows.getChildAt(2).performClick()
        // The backend's log holds the earlier tests' settings too.
        val settingsSent = { server.seen().filter { it.path == "aibind/hmzh/bind/screen/deviceStatusSetting" } }
        val before = settingsSent().size
        picker.findViewById<View>(R.id.save).performClick()
        // Waiting for the count to pass the earlier size, and then taking last(), makes the params
        // read below belong to this save and not to an earlier test's.
        waitOnMain { settingsSent().size > before }
        val sent = settingsSent().last().params
        // The full params map is the failure message. The attribute JSON is matched as text, with
        // the interval written as the string "8", not as a number.
        assertTrue(sent.toString(), sent["deviceAttributes"]!!.contains("\"wakeup_interval\":\"8\""))
    }

    @Test
    fun aFrameReportingNoVolumeStillOpensItsSettings() {
        // deviceInfoLiveData is app-wide and outlives this test. The old value is kept here and
        // restored in finally, so later tests see what was there before, even if an assertion
        // fails.
        val before = FenriTecApp.deviceInfoLiveData.value
        FenriTecApp.deviceInfoLiveData.value = DeviceDataInfo(version = "1.0.0", speaker_volume = "")
        try {
            val settings = Robolectric.buildActivity(FenriTecSettingActivity::class.java, Intent(context, FenriTecSettingActivity::class.java)).setup().get()
            // An empty speaker_volume must leave the bar at 0, not stop the screen from opening.
            assertEquals(0, settings.findViewById<SeekBar>(R.id.volumeBar).progress)
            // The version is shown with a "v" prefix, so "1.0.0" becomes "v1.0.0".
            assertEquals("v1.0.0", settings.findViewById<TextView>(R.id.firmwareVersion).text.toString())
        } finally {
            FenriTecApp.deviceInfoLiveData.value = before
        }
    }
}
