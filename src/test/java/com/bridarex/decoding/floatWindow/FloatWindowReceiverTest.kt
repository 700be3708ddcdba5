package com.bridarex.decoding.floatWindow

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.Utils
import com.bridarex.decoding.R
import com.bridarex.device.Accounts
import com.bridarex.login_auth.TestBackend
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The floating live window as a camera screen hands it over: the receiver registered and the
 * broadcast sent the way the device fragments do, the XP2P camera (stand-in) reached with the P2P
 * info from the backend, the size its layout gives, then closed with its close button.
 */
@RunWith(RobolectricTestRunner::class)
class FloatWindowReceiverTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server
    private val windows get() = Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java)).views

    @Test
    fun theFloatingWindowPlaysTheCameraUntilClosed() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13900006601")
        server.addDevice(owner, "PRODUCT66/cam66", 34, "nursery")
        val camera = IOTCamera(deviceId = "PRODUCT66/cam66", productId = "PRODUCT66", deviceName = "cam66", deviceType = 34)

        context.registerReceiver(FloatWindowReceiver.instance, IntentFilter(FloatWindowReceiver.FLOAT_WINDOW_ACTION), Context.RECEIVER_EXPORTED)
        val bundle = Bundle().apply {
            putString("IOT-CAMERA", camera.toString())
            putString("type", "tencent")
            putBoolean("isVolumeMute", true)
            putString("settings", camera.deviceId)
            putString("deviceType", "baby2new-tencent")
        }
        context.sendOrderedBroadcast(Intent(FloatWindowReceiver.FLOAT_WINDOW_ACTION).putExtras(bundle), null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val window = windows.single()
        val monitor = window.findViewById<TencentMonitor>(R.id.tencentMonitor)
        assertEquals(View.VISIBLE, monitor.visibility)
        // The window wraps its 200dp x 120dp frame, as a phone's window manager measures it.
        val density = context.resources.displayMetrics.density
        assertEquals(listOf((200 * density).toInt(), (120 * density).toInt()), listOf(window.width, window.height))
        // The display hands the monitor its surface, which starts the connection.
        monitor.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 320, 180)
        waitFor { window.findViewById<View>(R.id.loading).visibility == View.GONE }
        assertTrue(server.seen().any { it.path == "aibind/agora/bind/getScP2pInfo" })

        window.findViewById<View>(R.id.close).performClick()
        assertEquals(0, windows.size)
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
