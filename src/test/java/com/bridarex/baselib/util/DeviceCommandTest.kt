/*
 * Sends one signed LED command over the XP2P service and checks both ends. With a service started
 * for prod/cam1, the answer passes CommandUtil.isValid and reports LED as "0". For a device with
 * no service, the answer fails CommandUtil.isCommand. The command bytes are an HMAC-SHA256
 * signature of "SET_LED,0", wrapped by StreamUtils.getCmd with a user id.
 */
package com.bridarex.baselib.util

import com.bridarex.baselib.filter.EncryptUtils
import com.bridarex.tencent_iot.stream.StreamUtils
import com.tencent.xnet.XP2P
import com.tencent.xnet.XP2PAppConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A device command as the tencent_iot Cmd queue builds it (signed by EncryptUtils, wrapped by
 * StreamUtils) reaches the stand-in camera, and its answer passes CommandUtil before the app
 * parses it.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceCommandTest {

    @Test
    fun signedCommandChangesTheCameraAndItsAnswerIsAccepted() {
        XP2P.startService(RuntimeEnvironment.getApplication(), "prod", "cam1", "p2p-info", XP2PAppConfig())
        val instruct = EncryptUtils.encryptByHmacSHA256("SET_LED,0", "device-key", true)
        val command = StreamUtils.getCmd(0, instruct, "13900000001")

        val answer = XP2P.postCommandRequestSync("prod/cam1", command, command.size, 2_000_000)

        assertTrue(CommandUtil.isValid(answer))
        assertEquals("0", JSONObject(answer).getString("LED"))
        // Stopped once the assertions pass, so this camera's service does not carry into the next
        // test.
        XP2P.stopService("prod/cam1")
    }

    @Test
    fun noAnswerFromAnUnconnectedCameraIsRejected() {
        val command = StreamUtils.getCmd(0, EncryptUtils.encryptByHmacSHA256("SET_LED,0", "device-key", true), "13900000001")

        assertFalse(CommandUtil.isCommand(XP2P.postCommandRequestSync("prod/none", command, command.size, 2_000_000)))
    }
}
