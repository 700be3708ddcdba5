package com.bridarex.baby2new.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bridarex.baby2new.R
import com.bridarex.device.Accounts
import com.bridarex.login_auth.TestBackend
import com.bridarex.tencent_iot.TencentIOT
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * A Baby2New camera's main screen opens under its first-enter guide: the user pages to the last
 * guide picture, whose close icon shows; tapping it uncovers the live view for good.
 */
@RunWith(RobolectricTestRunner::class)
class Baby2NewMainActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server
    private var controller: ActivityController<Baby2NewMainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().stopService("B34/b2n-cam-1")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstEnterGuideClosesFromItsLastPage() {
        server
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13911110341")
        server.addDevice(owner, "B34/b2n-cam-1", 34, "b2n-cam-1")
        val camera = JsonObject().apply {
            addProperty("deviceId", "B34/b2n-cam-1")
            addProperty("productId", "B34")
            addProperty("deviceName", "b2n-cam-1")
            addProperty("name", "nursery")
            addProperty("deviceType", 34)
            addProperty("babyState", 1)
            addProperty("permissionStatus", 0)
        }
        val intent = Intent(context, Baby2NewMainActivity::class.java).putExtra("IOT-CAMERA", camera.toString())
        controller = Robolectric.buildActivity(Baby2NewMainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val guide = ShadowDialog.getLatestDialog()
        assertTrue(guide.isShowing)
        val pager = guide.findViewById<ViewPager2>(R.id.vpGuide)
        val close = guide.findViewById<AppCompatImageView>(R.id.ivClose)
        pager.setCurrentItem(1, false)
        pager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, close.visibility)
        assertNotNull(close.drawable)

        close.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(guide.isShowing)
        assertFalse(SPUtils.getInstance("Baby2NewFirstEnterGuideDialog").getBoolean("B34/b2n-cam-1", true))
        assertEquals("nursery", controller!!.get().findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
