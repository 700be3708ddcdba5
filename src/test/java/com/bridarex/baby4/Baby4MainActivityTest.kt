package com.bridarex.baby4

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.bridarex.baby4.activity.Baby4MainActivity
import com.bridarex.baby4.base.Baby4App
import com.bridarex.device.Accounts
import com.bridarex.login_auth.TestBackend
import com.bridarex.tencent_iot.TencentIOT
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A Baby4 camera's main screen as HomeFragment opens it: the live tab is created with its views
 * (the baby mode's cards are set once they are found) and shows the camera's name.
 */
@RunWith(RobolectricTestRunner::class)
class Baby4MainActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server
    private var controller: ActivityController<Baby4MainActivity>? = null

    @After
    fun tearDown() {
        TencentIOT.getInstance().stopStream()
        Baby4App.stopXp2pService()
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        Baby4App.setCamera(null)
    }

    @Test
    fun liveTabShowsTheCameraWithItsModeCards() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13937370401")
        server.addDevice(owner, "P4M/cam4main", 37, "nursery")
        val camera = JsonObject().apply {
            addProperty("deviceId", "P4M/cam4main")
            addProperty("productId", "P4M")
            addProperty("deviceName", "cam4main")
            addProperty("name", "nursery")
            addProperty("deviceType", 37)
        }
        val intent = Intent(context, Baby4MainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())

        controller = Robolectric.buildActivity(Baby4MainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val live = controller!!.get().supportFragmentManager.findFragmentByTag("Baby4DeviceFragment")!!
        assertTrue(live.isVisible)
        assertEquals("nursery", live.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, live.requireView().findViewById<View>(R.id.card_sleep).visibility)
    }
}
