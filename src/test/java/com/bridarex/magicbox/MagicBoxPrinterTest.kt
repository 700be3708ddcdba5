/*
 * Exercises print records and printer commands against the test server and its MQTT broker.
 * Records are created, listed, favourited and deleted through MagicBoxHttpUtils, ownership is
 * probed with a second account, and a print command goes over the app's MQTT client to a printer
 * attached with addPrinter, whose printed list is then checked. Accounts are made through the
 * private register, registerAndLogin and call helpers, which post straight to the server with
 * OkHttp3Utils and store the user id under USERUID. The @Before step sets the base URL and the
 * MQTT endpoint property before any request, and the broker is started once, the first time it is
 * read.
 */
package com.bridarex.magicbox

import android.os.Looper
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.magicbox.data.PrintCreateReqData
import com.bridarex.magicbox.data.PrintImageType
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import com.bridarex.mqtt.aliyun.AliyunMqttApplication
import com.bridarex.mqtt.aliyun.http.MqttHttpUtils
import com.bridarex.mqtt.aliyun.magicbox.AliyunMqttListener
import com.bridarex.mqtt.aliyun.magicbox.model.CmdRespCommon
import com.google.gson.Gson
import com.google.gson.JsonObject
import extensions.isSuccess
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.MqttBroker
import stubserver.StubServer

/**
 * The printer jobs through the app's own code (MagicBoxHttpUtils, AliyunMqtt over Paho) against
 * the backend stand-in, its MQTT broker stand-in and a printer stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class MagicBoxPrinterTest {

    /**
     * A getter, so each use returns the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        UrlBuilder.baseUrl = server.baseUrl()
        // Reading broker here starts it in the first test; the property is set again before every
        // test.
        System.setProperty("app.mqtt.endpoint", broker.uri())
        Utils.init(context)
    }

    /** Job 74: a stored print shows in the history, can be favourited, and deleting it drops both. */
    @Test
    fun printHistoryFavouriteAndDelete() = runBlocking {
        registerAndLogin("13900000201")
        // Runs inside the test's runBlocking, so the record exists before the list is read.
        val created = MagicBoxHttpUtils.createRaw(
            PrintCreateReqData(userQuery = "a cat", imageType = PrintImageType.VOICE.value, url = "http://127.0.0.1/cat.png")
        )!!
        assertTrue(created.isSuccess())
        val id = created.data!!.id

        // The account is new, so the first page holds exactly the record just made.
        val page = MagicBoxHttpUtils.printListByUser(null, page = 1, pageSize = 10)!!.data!!
        assertEquals(listOf(id), page.list.map { it.id })
        assertTrue(MagicBoxHttpUtils.addPrintRecordFavorite(id, null)!!.isSuccess())
        // Checks the server reports the favourite flag for that same id.
        assertTrue(MagicBoxHttpUtils.printRecordIsFavorite(id)!!.data!!.isFavorited)

        // Deleting must also remove the record from the favourites, which are checked to be empty
        // afterwards.
        assertTrue(MagicBoxHttpUtils.deletePrintRecord(id)!!.isSuccess())
        assertTrue(MagicBoxHttpUtils.printListByUser(null, page = 1, pageSize = 10)!!.data!!.list.isEmpty())
        assertTrue(MagicBoxHttpUtils.printRecordFavoriteList()!!.data!!.isEmpty())
    }

    /** Another account can't delete someone's print record. */
    @Test
    fun deletingAnotherUsersRecordIsRefused() = runBlocking {
        registerAndLogin("13900000202")
        // Made by the first account; the next registerAndLogin replaces the stored user id before
        // the delete.
        val id = MagicBoxHttpUtils.createRaw(PrintCreateReqData(url = "http://127.0.0.1/a.png"))!!.data!!.id
        registerAndLogin("13900000203")

        // The answer must still arrive (the !! fails otherwise); only isSuccess being false is
        // checked.
        assertFalse(MagicBoxHttpUtils.deletePrintRecord(id)!!.isSuccess())
    }

    /** Job 71 (MQTT path): the print command reaches the bound printer, which prints the record and answers. */
    @Test
    fun printCommandReachesThePrinterOverMqtt() {
        val uid = registerAndLogin("13900000204")
        server.addDevice(uid, "MB0001", 201, "MagicBox")
        // The device is bound to the account on the server and a printer for the same serial is
        // attached to the broker, so commands to it reach that printer.
        val printer = server.addPrinter(broker, "MB0001")
        val recordId = runBlocking {
            // The record names the device, and its id is what the printer is expected to print.
            MagicBoxHttpUtils.createRaw(PrintCreateReqData(deviceId = "MB0001", url = "http://127.0.0.1/p.png"))!!.data!!.id
        }
        val answers = mutableListOf<CmdRespCommon>()
        // Set from the MQTT callback and read by waitOnMain's polling.
        var listening = false
        val app = AliyunMqttApplication.getInstance()

        // connectDevices runs before mqttClient is read; the !! fails the test if no client was
        // made.
        app.connectDevices(context, listOf("MB0001"))
        val mqtt = app.mqttClient!!
        mqtt.addCallback(object : AliyunMqttListener {
            override fun onDevResp(deviceId: String, topic: String, payload: String) {
                answers.add(Gson().fromJson(payload, CmdRespCommon::class.java))
            }

            override fun onTopicSubscribed(deviceId: String, topic: String, isResponse: Boolean, isReport: Boolean) {
                // Only a response-topic subscription counts, because an answer sent before it
                // could be missed.
                if (isResponse) listening = true
            }
        })
        waitOnMain { listening }
        // Sent only after the response topic is subscribed; the returned id is the one the answer
        // must echo.
        val cmdId = mqtt.sendPrintCommand("MB0001", recordId.toString())
        waitOnMain { answers.isNotEmpty() }

        // single() also requires exactly one answer; code 0 and the printed list show the record
        // was printed once.
        assertEquals(cmdId, answers.single().cmd_id)
        assertEquals(0, answers.single().code)
        assertEquals(listOf(recordId), printer.printed)
    }

    /** No MQTT token for a printer that isn't bound to (or shared with) the user. */
    @Test
    fun noTokenForSomeoneElsesPrinter() = runBlocking {
        val owner = registerAndLogin("13900000205")
        server.addDevice(owner, "MB0002", 201, "MagicBox")
        registerAndLogin("13900000206")

        // No creds come back for a printer bound to another account, and the server's request log
        // proves applyToken was actually called.
        assertNull(MqttHttpUtils.getMqttCreds(listOf("MB0002")))
        assertNotNull(server.seen().last { it.path == "printer/api/mqtt/applyToken" })
    }

    private fun register(phone: String, pwd: String) {
        // Fixed captcha values; the server accepts them and records an SMS code for the phone.
        val sms = hashMapOf("phone" to phone, "type" to "1", "lotNumber" to "lot", "captchaId" to "id",
            "captchaOutput" to "out", "passToken" to "pass", "genTime" to "1")
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/sms/sendVerify", sms, 1, true, it) }
        // Registers with the code the server recorded for this phone; is_success must be 1.
        val form = hashMapOf("phone" to phone, "pwd" to pwd, "code" to server.lastSmsCode(phone))
        val body = call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "user/api/auth/v1/registerSms", form, it) }
        assertEquals(1, body.get("is_success").asInt)
    }

    /**
     * Registers and logs in with login_auth's request (its HttpUtils keeps the first base URL of
     * the run, so the call is made here on this class's server); keeps the user id as LoginActivity does.
     */
    private fun registerAndLogin(phone: String): String {
        register(phone, "pass12")
        val form = hashMapOf("phone" to phone, "pwd" to "pass12", "phoneType" to "0", "channel" to "oss")
        val body = call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/api/auth/v1/v2/login", form, 1, true, it) }
        // A login answer without data.userId throws here and fails the test.
        val uid = body.getAsJsonObject("data").get("userId").asString
        PreferenceHelper.putString(context, "USERUID", uid)
        return uid
    }

    /**
     * Turns OkHttp's asynchronous Callback into a blocking call: waits up to ten seconds on the
     * latch, then parses the body as JSON; on failure the latch is still released but the text
     * stays empty.
     */
    private fun call(send: (Callback) -> Unit): JsonObject {
        val done = CountDownLatch(1)
        var text = ""
        send(object : Callback {
            override fun onFailure(call: Call, e: IOException) = done.countDown()
            override fun onResponse(call: Call, response: Response) {
                // The body is read on OkHttp's thread before the latch is released, so the test
                // thread sees it after await.
                text = response.body?.string().orEmpty()
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return Gson().fromJson(text, JsonObject::class.java)
    }

    /**
     * Polls for up to ten seconds, draining the main looper between checks so posted callbacks
     * run; it does not fail on timeout, leaving that to the following assertion, and idles once
     * more at the end.
     */
    private fun waitOnMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        private val server: StubServer get() = com.bridarex.login_auth.TestBackend.server
        private val broker: MqttBroker by lazy { server.startMqttBroker(0) }
    }
}
