/*
 * Runs UnbindDeviceManager against the test backend, once as the owner and once as a shared user.
 * The result is checked through the device lists the server keeps per user and the requests it
 * saw. Each unbind needs a live screen, so the helper opens the access records screen as host and
 * waits for the manager's callback.
 */
package com.bridarex.device.util

import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.bridarex.device.Accounts
import com.bridarex.device.activity.DeviceAccessRecordsActivity
import com.bridarex.login_auth.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 27: the owner unbinds a camera; a shared user only drops the share. */
@RunWith(RobolectricTestRunner::class)
class UnbindDeviceManagerTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Before
    fun pointAppAtServer() {
        server
        Utils.init(context)
    }

    @Test
    fun ownersUnbindTakesTheDeviceOffEveryAccount() {
        val owner = Accounts.registerAndLogin("13900000431")
        server.addDevice(owner, "UB-431", 37, "nursery")
        // The friend is given the share without logging in, so that the friend's list is affected
        // only by the owner's unbind.
        server.shareDevice("UB-431", "friend-431")

        // Type 0 is the owner's unbind.
        assertTrue(unbind(type = 0, deviceId = "UB-431"))

        assertEquals(listOf<String>(), server.deviceIdsOf(owner))
        assertEquals(listOf<String>(), server.deviceIdsOf("friend-431"))
        // The owner's path also sends the afterUnBind request.
        assertTrue(server.seen().any { it.path == "afterUnBind" })
    }

    @Test
    fun sharedUsersUnbindLeavesTheOwnersDevice() {
        server.addDevice("owner-432", "UB-432", 37, "nursery")
        val friend = Accounts.registerAndLogin("13900000432")
        server.shareDevice("UB-432", friend)

        // Type 1 is the shared user's unbind, which goes through delShareDevice.
        assertTrue(unbind(type = 1, deviceId = "UB-432"))

        // The owner still has the device; only the friend's share is gone.
        assertEquals(listOf("UB-432"), server.deviceIdsOf("owner-432"))
        assertEquals(listOf<String>(), server.deviceIdsOf(friend))
        assertTrue(server.seen().any { it.path == "aibind/agora/bind/delShareDevice" })
    }

    /** Runs the unbind from a device screen, staying on it; true once the manager reports success. */
    private fun unbind(type: Int, deviceId: String): Boolean {
        val intent = Intent(context, DeviceAccessRecordsActivity::class.java).putExtra("deviceId", deviceId)
        val screen = Robolectric.buildActivity(DeviceAccessRecordsActivity::class.java, intent).setup().get()
        var done = false
        // inline = true is passed along with a callback that marks success.
        UnbindDeviceManager.unbindDevice(screen, type, 37, deviceId, inline = true) { done = true }
        Accounts.waitOnMain { done }
        // Still false if the callback never came within the wait.
        return done
    }
}
