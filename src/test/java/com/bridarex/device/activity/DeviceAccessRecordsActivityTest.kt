package com.bridarex.device.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.device.R
import com.bridarex.device.data.DeviceAccessRecordsData
import com.bridarex.device.util.DeviceAccessUtils
import com.bridarex.login_auth.TestBackend
import com.bridarex.login_auth.http.HttpUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 29: the owner sees who talked through the camera; another account is refused. */
@RunWith(RobolectricTestRunner::class)
class DeviceAccessRecordsActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Before
    fun pointAppAtServer() {
        server
        Utils.init(context)
    }

    @Test
    fun ownerSeesAnIntercomAccessWithTheMaskedPhone() {
        val uid = registerAndLogin("13900000421")
        server.addDevice(uid, "ACC-421", 37, "nursery")
        val activity = open("ACC-421")

        DeviceAccessUtils.commitAccess(activity, "ACC-421", 37, uid, "intercom")
        waitOnMain { server.seen().last().path == "event/operation/log/intercomSave" }
        activity.loadRecords()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitOnMain { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(1, list.adapter!!.itemCount)
        @Suppress("UNCHECKED_CAST")
        val day = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<DeviceAccessRecordsData, *>).getItem(0)!!
        assertEquals("139****0421", day.records.single().phone)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyLayout).visibility)
    }

    @Test
    fun anotherAccountGetsNoRecordsOfADeviceItDoesNotOwn() {
        server.addDevice("someone-else", "ACC-422", 37, "nursery")
        registerAndLogin("13900000422")
        val activity = open("ACC-422")
        waitOnMain { server.seen().last().path == "event/operation/log/getRecordLists" }

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyLayout).visibility)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    private fun open(deviceId: String): DeviceAccessRecordsActivity {
        val intent = Intent(context, DeviceAccessRecordsActivity::class.java).putExtra("deviceId", deviceId)
        return Robolectric.buildActivity(DeviceAccessRecordsActivity::class.java, intent).setup().get()
    }

    private fun registerAndLogin(phone: String): String {
        val sms = hashMapOf("phone" to phone, "type" to "1", "lotNumber" to "lot", "captchaId" to "id",
            "captchaOutput" to "out", "passToken" to "pass", "genTime" to "1")
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/sms/sendVerify", sms, 1, true, it) }
        val form = hashMapOf("phone" to phone, "pwd" to "pass12", "code" to server.lastSmsCode(phone))
        call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "user/api/auth/v1/registerSms", form, it) }
        var json: String? = null
        HttpUtils.login(context, phone, "pass12", "", "", { json = it }, { json = "{}" })
        waitOnMain { json != null }
        val uid = Gson().fromJson(json, JsonObject::class.java).getAsJsonObject("data").get("userId").asString
        PreferenceHelper.putString(context, "USERUID", uid)
        PreferenceHelper.putString(context, "PHONE", phone)
        return uid
    }

    private fun call(send: (Callback) -> Unit) {
        val done = CountDownLatch(1)
        send(object : Callback {
            override fun onFailure(call: Call, e: IOException) = done.countDown()
            override fun onResponse(call: Call, response: Response) {
                response.close()
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    private fun waitOnMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
