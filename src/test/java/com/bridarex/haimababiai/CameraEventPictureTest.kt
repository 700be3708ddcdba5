package com.bridarex.haimababiai

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.device.Accounts
import com.bridarex.login_auth.TestBackend
import config.PathConfig
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An event the start's camera reports (device:event) as the message rows show it: the row's picture,
 * "<eventName>.jpg" on OSS, is the one the camera uploaded with the event.
 */
@RunWith(RobolectricTestRunner::class)
class CameraEventPictureTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Test
    fun theMessageRowLoadsThePictureTheCameraUploaded() {
        System.setProperty("app.oss.endpoint", server.baseUrl())
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13933330501")
        server.addDevice(owner, "P3E/cam3pic", 33, "nursery")
        OssUtils.requestStsToken()
        val phone = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        StartDevices.step("event:33:P3E/cam3pic=BabyCrying", phone, server, null)
        val event = server.seen().last { it.path == "event/device/reportEvent" }.params["eventName"]!!
        // The row asks again while the phone's OSS client is still getting its token (it answers "" meanwhile).
        var picture = ""
        val end = System.currentTimeMillis() + 10_000
        while (picture.isEmpty() && System.currentTimeMillis() < end) {
            var answer: String? = null
            SimFileUtils.setImageDecrypt(phone, PathConfig.MESSAGE_IMAGE_PATH, "P3E/cam3pic", "$event.jpg", "") { answer = it }
            Accounts.waitOnMain { answer != null }
            picture = answer.orEmpty()
        }

        assertTrue(File(picture).length() > 0)
    }
}
