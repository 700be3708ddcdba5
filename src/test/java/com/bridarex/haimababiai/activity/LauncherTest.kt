/*
 * Starts the app the way a phone does. The launcher class is looked up from the package manager's
 * launch intent rather than named, and the activity the launcher starts next is read from the
 * application's shadow. Each test's activity controllers are kept in a list and destroyed after
 * the test, and stored adverts are cleared before it. The second test logs in through raw HTTP
 * calls first and sets the consent preferences, so the launcher skips the dialog. The shared stub
 * server and the app preferences carry state from the setup into the screens.
 */
package com.bridarex.haimababiai.activity

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.bridarex.baselib.util.SpUtils
import com.bridarex.haimababiai.R
import com.bridarex.login_auth.TestBackend
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.haimababiai.fragment.HomeFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The app's start as a phone makes it: the manifest's launcher asks for the privacy consent on the
 * first start; once agreed, it checks the backend and, with nobody logged in, opens the login screen.
 * A logged-in user goes on to the main screen, whose home tab lists the account's devices.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Controllers in the order the test opened them; closeScreens walks this list backwards.
     */
    private val started = ArrayList<org.robolectric.android.controller.ActivityController<out android.app.Activity>>()

    /** Screens a test opens are closed after it, so their requests and subscribers stop. */
    @org.junit.After
    fun closeScreens() {
        // Newest screens are torn down first, and the idle then runs any work their destruction
        // posted.
        started.reversed().forEach { it.pause().stop().destroy() }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** A phone that has stored no splash advert yet (a screen of an earlier test may have stored the backend's). */
    @org.junit.Before
    fun noAdvertStored() {
        com.bridarex.baselib.database.AdvertRepository.deleteAllAdverts(context)
    }

    @Test
    fun firstStartAsksConsentThenOpensLogin() {
        val server = TestBackend.server
        // The launcher comes from the manifest, so the test follows whatever activity is declared
        // there; !! fails if none is.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().also { started.add(it) }.get()

        // The consent dialog is shown while setup() runs, so the most recent dialog is the one to
        // tap.
        val consent = ShadowDialog.getLatestDialog()
        assertNotNull(consent)
        consent.findViewById<TextView>(R.id.tv_agree).performClick()

        val app = shadowOf(context)
        // peekNextStartedActivity leaves the intent queued; nextStartedActivity then takes it off
        // the queue.
        waitOnMain { app.peekNextStartedActivity() != null }
        val next = app.nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        // Both defaults are the opposite of the expected values, so these checks pass only if
        // agreeing actually wrote the keys.
        assertTrue(SpUtils.getBooleanOrDefault(context, "IS_AGREE_PRIVACY", false))
        assertFalse(SpUtils.getBooleanOrDefault(context, "show_privacy", true))
        // The domain probe reached this machine's backend, so the base URL stayed on it.
        assertTrue(server.seen().any { it.path == "bind/bind/getZeroTime" })
        assertTrue(splash.isFinishing)
    }

    @Test
    fun loggedInStartOpensMainScreenWithTheAccountsDevices() {
        val server = TestBackend.server
        val userId = login("13966620001")
        server.addDevice(userId, "launcher-cam-1", 30, "Nursery")
        // These are the same two values the first test sees written after consent, so the launcher
        // takes the already-agreed path.
        SpUtils.putBoolean(context, "show_privacy", false)
        SpUtils.putBoolean(context, "IS_AGREE_PRIVACY", true)

        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        Robolectric.buildActivity(launcher, launch).setup().also { started.add(it) }
        val app = shadowOf(context)
        waitOnMain { app.peekNextStartedActivity() != null }
        val next = app.nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)

        // The captured intent is reused so that any extras the launcher put on it reach
        // MainActivity.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { started.add(it) }.get()
        // The device exists only on the stub server, so it appears in the local repository only
        // after the opened screens have fetched the account's devices.
        waitOnMain { DeviceInfoRepository.getDeviceById(context, "launcher-cam-1") != null }
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment })
        assertEquals("Nursery", DeviceInfoRepository.getDeviceById(context, "launcher-cam-1")?.deviceName)
    }

    /** Registers with the SMS code and logs in as the login screen does; returns the user id. */
    private fun login(phone: String): String {
        val server = TestBackend.server
        val sms = hashMapOf("phone" to phone, "type" to "1", "lotNumber" to "lot", "captchaId" to "id",
            "captchaOutput" to "out", "passToken" to "pass", "genTime" to "1")
        call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/sms/sendVerify", sms, 1, true, it) }
        val form = hashMapOf("phone" to phone, "pwd" to "pass12", "code" to server.lastSmsCode(phone))
        call { OkHttp3Utils.getInstance().postWithParams(server.baseUrl() + "user/api/auth/v1/registerSms", form, it) }
        val login = hashMapOf("phone" to phone, "pwd" to "pass12", "phoneType" to "0", "channel" to "oss",
            "model" to CommonUtils.getUserAgent(), "uniqueDevice" to CommonUtils.getDeviceId(context))
        val json = call { OkHttp3Utils.getInstance().postSigned(server.baseUrl() + "user/api/auth/v1/v2/login", login, 1, true, it) }
        // A failed login leaves the text empty and Gson returns null, so the data read throws
        // here.
        val userId = Gson().fromJson(json, JsonObject::class.java).getAsJsonObject("data").get("userId").asString
        SpUtils.putString(context, "USERUID", userId)
        return userId
    }

    /**
     * Returns the raw body text, or "" if the request failed; the wait itself fails the test after
     * 10 s.
     */
    private fun call(send: (Callback) -> Unit): String {
        val done = CountDownLatch(1)
        var text = ""
        send(object : Callback {
            override fun onFailure(call: Call, e: IOException) = done.countDown()
            override fun onResponse(call: Call, response: Response) {
                text = response.body?.string().orEmpty()
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return text
    }

    private fun waitOnMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor advances the looper clock by 50 ms at a time, so delayed posts run as well
            // as those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
