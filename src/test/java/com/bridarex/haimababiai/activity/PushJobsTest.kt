/*
 * A Robolectric test of a push tapped in the tray. It registers an account with a camera on
 * TestBackend, registers the JPush receiver, and starts MainActivity. Once the camera is stored
 * locally, it delivers and opens a notification for that camera through PushDelivery. It then
 * checks that the backend saw the device lookup for that deviceId, and that Baby4MainActivity was
 * started with the camera in its IOT-CAMERA extra. `waitFor` drives the main looper between steps
 * and fails the test after 10 s.
 */
package com.bridarex.haimababiai.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import cn.jpush.android.api.PushDelivery
import com.blankj.utilcode.util.Utils
import com.bridarex.baby4.activity.Baby4MainActivity
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.util.SpUtils
import com.bridarex.device.Accounts
import com.bridarex.haimababiai.jpush.MyJPushMessageReceiver
import com.bridarex.login_auth.TestBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push for an event of a camera in the account (JPush delivers it to the app's receiver), tapped
 * in the tray: the home screen asks the backend for the camera's push details and opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun tappedPushForACameraOpensItsScreen() {
        val server = TestBackend.server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13966650001")
        // Registers a camera under the new owner on the server, so the home screen's device load
        // returns it.
        server.addDevice(owner, "B37/pushcam", 37, "nursery")
        // Stored before the home screen is built below.
        SpUtils.putBoolean(context, "IS_AGREE_PRIVACY", true)
        // The manifest's JPush receiver, as the system registers it.
        context.registerReceiver(MyJPushMessageReceiver(), IntentFilter("cn.jpush.android.intent.RECEIVER_MESSAGE"), Context.RECEIVER_EXPORTED)
        // The controller is not kept, so this screen is not torn down by the test.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The push is sent only after the device is in the local store; ShellJobsTest shows a push
        // for a device the phone has not stored is dropped.
        waitFor { DeviceInfoRepository.getDeviceById(context, "B37/pushcam") != null }

        // The payload names the camera by deviceId; the returned id is what openNotification uses
        // to tap it.
        val id = PushDelivery.deliverNotification(context, "baby", "cry", "{\"deviceId\":\"B37/pushcam\",\"eventType\":\"cry\"}")
        PushDelivery.openNotification(context, id)
        var opened: Intent? = null
        waitFor {
            // Each round takes started activities off the queue until it is empty and keeps the
            // first Baby4MainActivity intent; any other intents taken in the round are discarded.
            generateSequence { shadowOf(context).nextStartedActivity }
                .firstOrNull { it.component?.className == Baby4MainActivity::class.java.name }?.let { opened = it }
            opened != null
        }

        assertTrue(server.seen().any { it.path == "aibind/agora/bind/getTencentDeviceByUserId" && it.params["deviceId"] == "B37/pushcam" })
        assertTrue(opened!!.getStringExtra("IOT-CAMERA")!!.contains("B37/pushcam"))
        assertEquals(Baby4MainActivity::class.java.name, opened!!.component?.className)
    }

    /**
     * Unlike the other files' waits, this one fails with "timed out" after 10 s. Each round
     * advances 100 ms of main-looper time, then sleeps 20 ms so network threads can answer.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
