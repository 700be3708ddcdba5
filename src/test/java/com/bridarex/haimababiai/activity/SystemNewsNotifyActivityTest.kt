/*
 * Checks that the system news screen, opened for a freshly registered and logged-in account, shows
 * the backend's announcement as its first row. The test waits for the list's adapter to fill from
 * the backend, lays the list out by hand, and then reads the title and detail text of the first
 * row.
 */
package com.bridarex.haimababiai.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.bridarex.device.Accounts
import com.bridarex.haimababiai.R
import com.bridarex.login_auth.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The system news screen lists the backend's announcements, newest first, for the logged-in user. */
@RunWith(RobolectricTestRunner::class)
class SystemNewsNotifyActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theAnnouncementsOfTheBackendAreListed() {
        // The value is thrown away. The line only touches the shared backend object so that it
        // exists before the login below.
        TestBackend.server
        Utils.init(context)
        Accounts.registerAndLogin("13900006602")

        val screen = Robolectric.buildActivity(SystemNewsNotifyActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rl_news)
        // This polls the main looper until the answer from the backend has filled the adapter.
        Accounts.waitOnMain { (list.adapter?.itemCount ?: 0) > 0 }
        // Robolectric gives the RecyclerView no size here, and without a measure and layout pass
        // it creates no row views, so getChildAt(0) would return null.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)

        val row = list.getChildAt(0)
        assertEquals("欢迎使用", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("服务已启用。", row.findViewById<TextView>(R.id.tv_news_detail).text.toString())
    }
}
