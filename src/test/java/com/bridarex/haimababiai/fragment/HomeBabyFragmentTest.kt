package com.bridarex.haimababiai.fragment

import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.bridarex.device.Accounts
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.activity.MainActivity
import com.bridarex.login_auth.TestBackend
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home screen's card of a bound Tencent camera says online as the backend reports it
 * (getTencentDeviceStatus), so that opening it starts the live view.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBabyFragmentTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Test
    fun boundCameraCardShowsOnline() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13911110330")
        server.addDevice(owner, "B30/b2-home-1", 30, "nursery")

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val online = context.getString(R.string.home_device_online)
        val end = System.currentTimeMillis() + 10_000
        var card: TextView? = null
        while (card?.text?.startsWith(online) != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            card = controller.get().findViewById(R.id.device_info_tv)
        }
        assertTrue(card?.text.toString(), card?.text?.startsWith("$online | nursery") == true)
        assertTrue(server.seen().any { it.path == "bind/bind/getTencentDeviceStatus" })
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
