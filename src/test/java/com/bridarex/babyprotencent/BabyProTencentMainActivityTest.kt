package com.bridarex.babyprotencent

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.bridarex.babyprotencent.activity.BabyProTencentMainActivity
import com.bridarex.babyprotencent.base.BabyProTencentApp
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

/**
 * A Baby Pro camera's main screen as HomeFragment opens it: the live tab comes up first and asks
 * the backend for the camera's XP2P info, with which it opens the session (the XP2P stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class BabyProTencentMainActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @After
    fun tearDown() {
        TencentIOT.getInstance().stopStream()
        BabyProTencentApp.stopTencentService()
        shadowOf(Looper.getMainLooper()).idle()
        BabyProTencentApp.camera = null
        BabyProTencentApp.data = null
    }

    @Test
    fun liveTabOpensTheSessionWithTheInfoFromTheBackend() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13932320301")
        server.addDevice(owner, "P32/campromain", 32, "cot")
        val camera = JsonObject().apply {
            addProperty("deviceId", "P32/campromain")
            addProperty("productId", "P32")
            addProperty("deviceName", "campromain")
            addProperty("name", "cot")
            addProperty("deviceType", 32)
        }
        val intent = Intent(context, BabyProTencentMainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())

        val activity = Robolectric.buildActivity(BabyProTencentMainActivity::class.java, intent).setup().get()
        waitFor { server.seen().any { it.path == "aibind/agora/bind/getScP2pInfo" } }
        waitFor { !BabyProTencentApp.getCamera()?.xp2pInfo.isNullOrEmpty() }

        val live = activity.supportFragmentManager.findFragmentByTag("Baby2DeviceFragment")!!
        assertTrue(live.isVisible)
        assertEquals("cot", live.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
