/*
 * Drives MainActivity's home tab against the test backend and waits on the main looper until the
 * network answers show up in the views. One test opens the time diary from its card and checks
 * that a pause and resume swaps the gift banner for a new one. Another registers a printer (type
 * 201), deletes it through a long press and the confirm dialog, and checks both the backend and
 * the phone's device store. A third creates a baby through a direct HTTP call before the screen
 * opens, then reads the days-together label. Each test destroys its controller at the end.
 */
package com.bridarex.haimababiai.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.database.DeviceInfoRepository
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The home tab's own cards: the time diary card under the baby list (with or without a baby), the
 * gift banner, the baby card's days together, and the print group's printer removed by its owner.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    /**
     * Polls for up to 10 s. Each round moves the main looper's clock 100 ms ahead and sleeps 20 ms
     * of real time so that OkHttp threads can deliver. On timeout it returns without failing, so
     * the assertions that follow report the failure.
     */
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
        // This counts the banner views directly under homeParent rather than finding one, so a
        // second banner left beside the first would show up as a count of 2.
        val banners = {
            val parent = main.findViewById<ViewGroup>(R.id.homeParent)
            (0 until parent.childCount).count { parent.getChildAt(it).id == com.bridarex.promotion.R.id.promotionView }
        }
        // Waits for both the diary card to be shown and a banner to be added.
        waitOnMain { main.findViewById<View>(R.id.diaryAnimationView)?.isShown == true && banners() > 0 }

        assertTrue(main.findViewById<View>(R.id.diaryAnimationView).isShown)
        main.findViewById<View>(R.id.diaryAnimationView).performClick()
        // The safe calls make a missing start fail this assertion instead of throwing.
        assertEquals(TimeDiaryMainActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        // Each return to the home screen shows the banner again, in place of the one there.
        val shown = main.findViewById<View>(com.bridarex.promotion.R.id.promotionView)
        // A pause followed by a resume stands for leaving the home screen and coming back.
        controller.pause().resume()
        // Waits until a banner is present that is a different object from the one saved above.
        waitOnMain { main.findViewById<View>(com.bridarex.promotion.R.id.promotionView).let { it != null && it !== shown } }
        assertNotSame(shown, main.findViewById<View>(com.bridarex.promotion.R.id.promotionView))
        // Exactly one banner must remain, so the earlier one was removed.
        assertEquals(1, banners())
        // The screen is destroyed so it stops calling the backend after this test.
        controller.pause().stop().destroy()
    }

    @Test
    fun theOwnerRemovesThePrinterFromThePrintGroup() {
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13955510003")
        // The owner's printer is stored with device type 201, the same type the phone's store is
        // queried by below.
        server.addDevice(owner, "MB0031", 201, "MagicBox")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The printer list is looked up again on every call. It is null until MainActivity's
        // HomeFragment and its HomeMagicBoxFragment child exist.
        val printers = {
            controller.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<HomeMagicBoxFragment>()?.firstOrNull()?.deviceRecyclerView
        }
        waitOnMain { printers()?.getChildAt(0) != null }

        // A long press on the printer's card opens its delete; the owner confirms the unbind it asks for.
        printers()!!.getChildAt(0).findViewById<View>(R.id.rl_device_root).performLongClick()
        // The delete button exists only after the long press above.
        printers()!!.getChildAt(0).findViewById<View>(R.id.device_delete).performClick()
        // This runs the queued main-looper work so that the confirm dialog is showing.
        shadowOf(Looper.getMainLooper()).idle()
        // This picks the newest showing dialog that has a confirm button, skipping any other
        // dialog shown meanwhile.
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.confirmBtn) != null }
            .findViewById<View>(R.id.confirmBtn).performClick()
        // This reads the phone's local device store for type 201, not the backend.
        val stored = { DeviceInfoRepository.getDevicesByType(context, 201).map { it.deviceId } }
        // The test waits for both the local store and the adapter, because the store is updated
        // before the list reloads.
        waitOnMain { !stored().contains("MB0031") && printers()?.adapter?.itemCount == 0 }

        // The list is reloaded from the phone's store, which no longer holds the printer.
        assertFalse(server.deviceIdsOf(owner).contains("MB0031"))
        assertFalse(stored().contains("MB0031"))
        assertEquals(0, printers()!!.adapter!!.itemCount)
        controller.pause().stop().destroy()
    }

    @Test
    fun theBabyCardCountsTheDaysTogether() {
        Utils.init(context)
        val owner = Accounts.registerAndLogin("13955510002")
        server.addDevice(owner, "B37/home-days", 37, "nursery")
        // The birth date is two months ago. The days label counts from the camera's binding, not
        // from this date.
        val baby = hashMapOf("nickname" to "Mia", "sex" to "1", "dateBirth" to LocalDate.now().minusMonths(2).toString())
        // This flag is set on an OkHttp thread and polled on the test thread.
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
        // This is null until the baby card's label exists.
        val days = { controller.get().findViewById<TextView>(R.id.babyUseDays)?.text?.toString() }
        waitOnMain { !days().isNullOrEmpty() }
        // The camera was bound today: its first day.
        assertEquals(context.getString(R.string.home_accompany_days, "1"), days())
        controller.pause().stop().destroy()
    }
}
