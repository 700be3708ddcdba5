package com.bridarex.haimababiai.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.device.Accounts
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.activity.MainActivity
import com.bridarex.login_auth.TestBackend
import com.bridarex.time_diary.activity.TimeDiaryMainActivity
import java.io.IOException
import java.time.Duration
import java.time.LocalDate
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home tab's own cards: the time diary card under the baby list (with or without a baby), the
 * gift banner, and the baby card's days together.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    private fun waitOnMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theTimeDiaryCardOpensTheDiaryAndTheGiftBannerShowsOnce() {
        Utils.init(context)
        Accounts.registerAndLogin("13955510001")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val banners = {
            val parent = main.findViewById<ViewGroup>(R.id.homeParent)
            (0 until parent.childCount).count { parent.getChildAt(it).id == com.bridarex.promotion.R.id.promotionView }
        }
        waitOnMain { main.findViewById<View>(R.id.diaryAnimationView)?.isShown == true && banners() > 0 }

        assertTrue(main.findViewById<View>(R.id.diaryAnimationView).isShown)
        main.findViewById<View>(R.id.diaryAnimationView).performClick()
        assertEquals(TimeDiaryMainActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        // Each return to the home screen shows the banner again, in place of the one there.
        val shown = main.findViewById<View>(com.bridarex.promotion.R.id.promotionView)
        controller.pause().resume()
        waitOnMain { main.findViewById<View>(com.bridarex.promotion.R.id.promotionView).let { it != null && it !== shown } }
        assertNotSame(shown, main.findViewById<View>(com.bridarex.promotion.R.id.promotionView))
        assertEquals(1, banners())
        controller.pause().stop().destroy()
    }

    @Test
    fun theBabyCardCountsTheDaysTogether() {
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13955510002")
        server.addDevice(owner, "B37/home-days", 37, "nursery")
        val baby = hashMapOf("nickname" to "Mia", "sex" to "1", "dateBirth" to LocalDate.now().minusMonths(2).toString())
        var created = false
        OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "bind/baby/info/create", baby, object : Callback {
            override fun onFailure(call: Call, e: IOException) {}
            override fun onResponse(call: Call, response: Response) {
                response.close()
                created = true
            }
        })
        waitOnMain { created }

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val days = { controller.get().findViewById<TextView>(R.id.babyUseDays)?.text?.toString() }
        waitOnMain { !days().isNullOrEmpty() }
        // The camera was bound today: its first day.
        assertEquals(context.getString(R.string.home_accompany_days, "1"), days())
        controller.pause().stop().destroy()
    }
}
