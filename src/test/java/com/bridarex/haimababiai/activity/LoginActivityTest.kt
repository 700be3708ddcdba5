package com.bridarex.haimababiai.activity

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.dialog.LoadingDialog
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.haimababiai.R
import com.bridarex.login_auth.TestBackend
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The account screens against the stub server: an account registered on RegisterActivity (captcha,
 * SMS code) logs in on LoginActivity, and the two login lockouts stop further tries on the phone.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server
    private val loginPath = "user/api/auth/v1/v2/login"

    @Before
    fun setUp() {
        server
        Utils.init(context)
        // The account-error lock is one shared counter on the phone; each test starts unlocked.
        MMKV.defaultMMKV().encode("login_account_error_last", 0L)
        MMKV.defaultMMKV().encode("login_account_error_times", 5)
    }

    @Test
    fun registeredAccountLogsInAndLeavesForTheMainScreen() {
        val phone = "13900000301"
        register(phone, "pass12")

        val login = login(phone, "pass12")

        waitOnMain { login.isFinishing }
        assertTrue(login.isFinishing)
        assertEquals(phone, SpUtils.getString2(context, "PHONE"))
        assertFalse(SpUtils.getString2(context, "USERUID").isNullOrEmpty())
    }

    @Test
    fun fifthWrongPasswordBlocksLoginOnThePhone() {
        val phone = "13900000302"
        register(phone, "pass12")
        val login = openLogin(phone, "wrong1")
        repeat(5) { tapLogin(login) }
        assertEquals(5, server.seen().count { it.path == loginPath && it.params["phone"] == phone })

        // The right password no longer reaches the server for ten minutes.
        login.findViewById<EditText>(R.id.pwd).setText("pass12")
        tapLogin(login)
        assertEquals(5, server.seen().count { it.path == loginPath && it.params["phone"] == phone })
        assertFalse(login.isFinishing)
    }

    @Test
    fun fiveUnknownAccountErrorsLockEveryAccount() {
        repeat(5) { tapLogin(openLogin("1390000039$it", "pass12")) }
        val before = server.seen().count { it.path == loginPath }

        tapLogin(openLogin("13900000303", "pass12"))

        assertEquals(before, server.seen().count { it.path == loginPath })
    }

    @Test
    fun registerStaysOffUntilTheAgreementIsTicked() {
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        mapOf(R.id.phone to "13900000304", R.id.sms_code to "123456", R.id.pwd to "pass12", R.id.twp_pwd to "pass12")
            .forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }
        idle()
        assertFalse(screen.findViewById<TextView>(R.id.register).isEnabled)
        screen.findViewById<CheckBox>(R.id.box_agree).isChecked = true
        assertTrue(screen.findViewById<TextView>(R.id.register).isEnabled)
    }

    /** Registers through RegisterActivity: captcha challenge, SMS code from the server, form. */
    private fun register(phone: String, password: String) {
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.phone).setText(phone)
        idle()
        screen.findViewById<TextView>(R.id.sms_code_timer).performClick()
        passCaptcha()
        waitOnMain { server.lastSmsCode(phone) != null }
        screen.findViewById<EditText>(R.id.sms_code).setText(server.lastSmsCode(phone))
        screen.findViewById<EditText>(R.id.pwd).setText(password)
        screen.findViewById<EditText>(R.id.twp_pwd).setText(password)
        screen.findViewById<CheckBox>(R.id.box_agree).isChecked = true
        idle()
        screen.findViewById<TextView>(R.id.register).performClick()
        waitOnMain { screen.isFinishing }
        assertTrue("registration finished", screen.isFinishing)
    }

    /** Taps the number the stand-in captcha names in its title. */
    private fun passCaptcha() {
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val title = shadowOf(dialog).title.toString()
        val list = dialog.listView
        val answer = (0 until list.adapter.count).first { title.endsWith(" " + list.adapter.getItem(it)) }
        shadowOf(list).performItemClick(answer)
        idle()
    }

    private fun login(phone: String, password: String): Activity {
        val screen = openLogin(phone, password)
        tapLogin(screen)
        return screen
    }

    private fun openLogin(phone: String, password: String): Activity {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.username).setText(phone)
        screen.findViewById<EditText>(R.id.pwd).setText(password)
        screen.findViewById<CheckBox>(R.id.box_agree).isChecked = true
        idle()
        return screen
    }

    /** Taps login and waits until the server's answer (if a request went out) has been handled. */
    private fun tapLogin(screen: Activity) {
        screen.findViewById<TextView>(R.id.login).performClick()
        // The loading shows while the request is out and closes with its answer; a tap the lock stops shows none.
        waitOnMain { !LoadingDialog.instance.isShowing() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitOnMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs the delayed main-thread work too (the login waits 500 ms before leaving).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        idle()
    }
}
