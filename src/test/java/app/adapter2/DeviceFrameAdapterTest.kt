package app.adapter2

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.device.Accounts
import com.bridarex.haimababiai.R
import com.bridarex.login_auth.TestBackend.server
import com.bridarex.smart_frame.data.SmartDeviceInfoData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceFrameAdapterTest {

    /** A frame that reports its last bind time in seconds shows that date on its card, not 1970. */
    @Test
    fun updateTimeInSecondsShowsItsDate() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = DeviceFrameAdapter(activity, emptyList())
        val status = AppCompatTextView(activity)
        val lastTime = AppCompatTextView(activity)
        DeviceFrameAdapter::class.java.getDeclaredMethod("bindDeviceInfo", Int::class.java,
            AppCompatTextView::class.java, AppCompatTextView::class.java, SmartDeviceInfoData::class.java)
            .apply { isAccessible = true }
            .invoke(adapter, 0, status, lastTime, SmartDeviceInfoData("FRAME1", "{\"battery\":\"50\"}", "1700000000"))

        val shown = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(Date(1700000000000L))
        assertTrue(lastTime.text.toString(), lastTime.text.endsWith(shown))
    }

    /** The home grid's reminder switch, turned off, turns on again with the next tap on the same row. */
    @Test
    fun theReminderSwitchTurnsBackOnWithoutARebind() {
        val owner = Accounts.registerAndLogin("13977880061")
        server.addDevice(owner, "RM-SW-1", 7, "Reminder")
        val reminder = DeviceInfoEntity().apply {
            deviceId = "RM-SW-1"; deviceName = "Reminder"; deviceType = 7; reminderState = 1; remindSwitchState = 1
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = HomeDeviceAdapter(listOf(reminder)) }
        activity.setContentView(list)
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val switch = list.getChildAt(0).findViewById<SwitchCompat>(R.id.switchBtn)
        val sent = { server.seen().filter { it.path.endsWith("sendDataToDevice") && it.params["deviceId"] == "RM-SW-1" } }

        switch.performClick()
        Accounts.waitOnMain { reminder.remindSwitchState == 0 && Accounts.allAnswered() }
        switch.performClick()
        Accounts.waitOnMain { sent().size == 2 && Accounts.allAnswered() }

        assertTrue(sent()[1].params["data"]!!, sent()[1].params["data"]!!.contains("\"state\":1"))
        assertEquals(1, reminder.remindSwitchState)
    }
}
