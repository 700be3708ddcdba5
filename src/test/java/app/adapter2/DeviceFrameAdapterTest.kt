package app.adapter2

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.bridarex.smart_frame.data.SmartDeviceInfoData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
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
}
