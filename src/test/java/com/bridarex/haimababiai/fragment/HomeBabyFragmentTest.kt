package com.bridarex.haimababiai.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.security.SecurityInitializer
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.device.Accounts
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.activity.MainActivity
import com.bridarex.login_auth.TestBackend
import java.io.IOException
import java.time.Duration
import java.time.LocalDate
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The home screen's baby camera tab as MainActivity shows it: each card's online state (a Tencent
 * camera's from the backend, an Agora camera's from its channel), its play in the list, its delete
 * after a long press, and the baby's birth date handed to the camera's screen.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBabyFragmentTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Test
    fun boundCameraCardShowsOnline() {
        val main = home("13911110330") { server.addDevice(it, "B30/b2-home-1", 30, "nursery") }
        val online = context.getString(R.string.home_device_online)
        val card = cardText(main, 0) { it.startsWith(online) }
        assertTrue(card, card.startsWith("$online | nursery"))
        assertTrue(server.seen().any { it.path == "bind/bind/getTencentDeviceStatus" })
    }

    @Test
    fun anAgoraCameraCardShowsOnlineWhileTheCameraIsInItsChannel() {
        // The RTC stand-in camera learns its RTC uid from this backend, as in the start; the
        // channel's token is decrypted with the key store's key, which the process start puts there
        // (the setting stays for the run, as TestBackend leaves it: later classes' stand-ins reach this backend too)
        System.setProperty("app.api.base", server.baseUrl())
        SecurityInitializer.init(context)
        val main = home("13911110331") { server.addDevice(it, "A336/home-ag", 336, "cot") }
        val online = context.getString(R.string.home_device_online)
        val card = cardText(main, 0) { it.startsWith(online) }
        assertTrue(card, card.startsWith("$online | cot"))
        assertTrue(server.seen().any { it.path == "aibind/agora/bind/initAgora" && it.params["deviceId"] == "A336/home-ag" })
    }

    @Test
    fun twoCardsPlayTheirCamerasInTheListAtOnce() {
        val main = home("13911110332") {
            server.addDevice(it, "B30/home-play1", 30, "nursery")
            server.addDevice(it, "B37/home-play2", 37, "bedroom")
        }
        val online = context.getString(R.string.home_device_online)
        cardText(main, 0) { it.startsWith(online) }
        cardText(main, 1) { it.startsWith(online) }
        // The default display mode shows each card's video area
        assertTrue(card(main, 0).findViewById<View>(R.id.multiScreenLayout).isShown)
        card(main, 0).findViewById<View>(R.id.playIv).performClick()
        card(main, 1).findViewById<View>(R.id.playIv).performClick()
        // The backend's log holds the earlier tests' cameras too.
        val asked = { server.seen().filter { it.path == "aibind/agora/bind/getScP2pInfo" }.map { it.params["deviceName"] } }
        waitFor { asked().containsAll(listOf("home-play1", "home-play2")) }
        assertTrue(asked().toString(), asked().containsAll(listOf("home-play1", "home-play2")))
    }

    @Test
    fun theOwnerDeletesACameraFromTheListAfterALongPress() {
        lateinit var owner: String
        val main = home("13911110333") { owner = it; server.addDevice(it, "B30/home-del", 30, "nursery") }
        delete(main)
        waitFor { !server.deviceIdsOf(owner).contains("B30/home-del") }
        assertFalse(server.deviceIdsOf(owner).contains("B30/home-del"))
    }

    @Test
    fun aSharedUserRemovesTheCameraSharedWithIt() {
        val owner = Accounts.registerAndLogin("13911110334")
        server.addDevice(owner, "B30/home-shared", 30, "nursery")
        lateinit var shared: String
        val main = home("13911110335") { shared = it; server.shareDevice("B30/home-shared", it) }
        delete(main)
        waitFor { !server.deviceIdsOf(shared).contains("B30/home-shared") }
        assertFalse(server.deviceIdsOf(shared).contains("B30/home-shared"))
        assertTrue(server.deviceIdsOf(owner).contains("B30/home-shared"))
    }

    @Test
    fun aCardHandsItsCameraTheBirthDateOfTheBabyItWatches() {
        val born = LocalDate.now().minusMonths(3).toString()
        val main = home("13911110336") {
            server.addDevice(it, "B30/home-baby", 30, "nursery")
            val baby = hashMapOf("nickname" to "Mia", "sex" to "1", "dateBirth" to born, "deviceId" to "B30/home-baby")
            var created = false
            OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "bind/baby/info/create", baby, object : Callback {
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) {
                    response.close()
                    created = true
                }
            })
            // The home screen lists the baby once the server has stored it (its answer), not when the request is seen.
            waitFor { created }
        }
        cardText(main, 0) { it.startsWith(context.getString(R.string.home_device_online)) }
        card(main, 0).findViewById<View>(R.id.enter_device_detail).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(born, opened.getStringExtra("babyAge"))
    }

    /** Logs a new account in, lets [setUp] give it devices, and opens the home screen. */
    private fun home(phone: String, setUp: (String) -> Unit): MainActivity {
        server
        Utils.init(context)
        setUp(Accounts.registerAndLogin(phone))
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun card(main: MainActivity, index: Int): View {
        var card: View? = null
        waitFor {
            val list = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<HomeBabyFragment>()?.firstOrNull()?.view as? RecyclerView
            card = list?.getChildAt(index)
            card != null
        }
        return card!!
    }

    private fun cardText(main: MainActivity, index: Int, done: (String) -> Boolean): String {
        var text = ""
        waitFor { text = card(main, index).findViewById<TextView>(R.id.device_info_tv).text.toString(); done(text) }
        return text
    }

    /** A long press on the first card, its delete, and Delete in the dialog that asks. */
    private fun delete(main: MainActivity) {
        cardText(main, 0) { it.startsWith(context.getString(R.string.home_device_online)) }
        card(main, 0).findViewById<View>(R.id.rl_drag).performLongClick()
        val overlay = card(main, 0).findViewById<View>(R.id.rl_device_delete)
        assertEquals(View.VISIBLE, overlay.visibility)
        overlay.findViewById<View>(R.id.device_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog that asks (the home screen's VIP offer, shown once when its answers are in, may come up over it).
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.dialogSureTv) != null }
            .findViewById<View>(R.id.dialogSureTv).performClick()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
