/*
 * Checks the printer's settings screens against the test server: sharing with a typed account, the
 * firmware page's version, the new-share entry being disabled at five shares and enabled again
 * after a removal, and the loading dialog closing when the server fails. Each test registers
 * accounts, seeds devices or firmware on the server, builds the activity with Robolectric and
 * polls with waitOnMain until a view or the server's data changes. The failure test swaps
 * NetClient's private client by reflection for one with an interceptor and restores it in a
 * finally block, so later tests get the real client back.
 */
package com.bridarex.magicbox

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import app.dialog.LoadingDialog
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.net.NetClient
import com.bridarex.device.Accounts.registerAndLogin
import com.bridarex.device.Accounts.waitOnMain
import com.bridarex.device_share.data.ShareNewManageData
import com.bridarex.login_auth.TestBackend.server
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.ui.activity.MagicBoxFirmwareUpdateActivity
import com.bridarex.magicbox.ui.activity.MagicBoxSettingsActivity
import com.bridarex.magicbox.ui.activity.MagicBoxShareActivity
import com.bridarex.magicbox.ui.activity.MagicBoxShareManagerActivity
import deviceshare.api.ShareApi
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.util.concurrent.atomic.AtomicInteger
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

/** The printer settings and their sub-screens: sharing the printer with another account, its firmware page. */
@RunWith(RobolectricTestRunner::class)
class MagicBoxSettingsPagesTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        // Set before every test, ahead of any account or screen request.
        UrlBuilder.baseUrl = server.baseUrl()
        Utils.init(context)
    }

    @Test
    fun theShareScreenSharesThePrinterWithTheTypedAccount() {
        // The sharee registers first and the owner last, so the stored session is the owner's when
        // the share screen runs.
        registerAndLogin("13977770002")
        val owner = registerAndLogin("13977770001")
        server.addDevice(owner, "MB-SHARE-1", 201, "MagicBox")

        val intent = Intent(context, MagicBoxShareActivity::class.java).putExtra("deviceId", "MB-SHARE-1")
        val activity = Robolectric.buildActivity(MagicBoxShareActivity::class.java, intent).setup().get()
        val confirm = activity.findViewById<TextView>(R.id.confirmView)
        // Confirm stays disabled until the account field has text.
        assertFalse(confirm.isEnabled)
        activity.findViewById<EditText>(R.id.accountEditText).setText("13977770002")
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        // The screen closes itself once the share succeeds.
        waitOnMain { activity.isFinishing }
        assertTrue(activity.isFinishing)

        var manage: ShareNewManageData? = null
        // The shares are read back from the server, proving the typed phone was stored.
        ShareApi.getShareManage(context, "MB-SHARE-1", { manage = it }, {})
        waitOnMain { manage != null }
        assertEquals(listOf("13977770002"), manage!!.data!!.map { it.phone })
    }

    @Test
    fun theFirmwarePageShowsTheNewestPublishedFirmware() {
        val owner = registerAndLogin("13977770003")
        // As text "V1.9.3" sorts after "V1.10.0", so seeing 1.10.0 shows the newest is chosen by
        // version number; the shown text also drops the leading V.
        server.addFirmware(201, 0, "V1.9.3", "http://127.0.0.1/fw-193.bin", "")
        server.addFirmware(201, 0, "V1.10.0", "http://127.0.0.1/fw-1100.bin", "")
        val device = DeviceData(0, owner, owner, "MB-FW-1", 201, "MagicBox", 1, 3, 1, null, "", "", 0, null)

        val intent = Intent(context, MagicBoxFirmwareUpdateActivity::class.java).putExtra("deviceData", device)
        val activity = Robolectric.buildActivity(MagicBoxFirmwareUpdateActivity::class.java, intent).setup().get()
        val version = activity.findViewById<TextView>(R.id.firmwareVersionTv)
        waitOnMain { version.text.isNotEmpty() }
        assertEquals("1.10.0", version.text.toString())
    }

    @Test
    fun removingOneOfFiveSharesLetsTheOwnerShareAgain() {
        // Five sharee numbers with one prefix; the owner's number differs from all of them.
        val phones = (1..5).map { "1397777002$it" }
        val sharees = phones.map { registerAndLogin(it) }
        val owner = registerAndLogin("13977770020")
        server.addDevice(owner, "MB-SHARE-5", 201, "MagicBox")
        // Each share is awaited before the next, so all five exist before the manager screen
        // opens.
        sharees.zip(phones).forEach { (uid, phone) ->
            var shared = false
            ShareApi.setShareDevice(context, uid, phone, "MB-SHARE-5", 1, null, null, null, null, null, "MagicBox",
                { shared = it.is_success == 1 }, {})
            waitOnMain { shared }
        }

        val intent = Intent(context, MagicBoxShareManagerActivity::class.java).putExtra("deviceId", "MB-SHARE-5")
        val activity = Robolectric.buildActivity(MagicBoxShareManagerActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val newShare = activity.findViewById<View>(R.id.newCardView)
        waitOnMain { (list.adapter?.itemCount ?: 0) == 5 }
        // With five shares listed, the new-share card is disabled.
        assertFalse(newShare.isEnabled)

        // What the row's delete leads to, once confirmed: the first share removed.
        activity.removeShare(sharees[0], "MB-SHARE-5", 0)
        // Removing one share must bring the list to four and enable the new-share card again.
        waitOnMain { list.adapter!!.itemCount == 4 }
        assertEquals(4, list.adapter!!.itemCount)
        assertTrue(newShare.isEnabled)
    }

    @Test
    fun aSaveOrUnbindTheServerFailsTakesTheLoadingViewDown() {
        val owner = registerAndLogin("13977770031")
        server.addDevice(owner, "MB-SET-1", 201, "MagicBox")
        // Unlike the other device records in these tests, this one passes 0 in the ninth position.
        val device = DeviceData(0, owner, owner, "MB-SET-1", 201, "MagicBox", 1, 3, 0, null, "", "", 0, null)
        val intent = Intent(context, MagicBoxSettingsActivity::class.java).putExtra("deviceData", device)
        val controller = Robolectric.buildActivity(MagicBoxSettingsActivity::class.java, intent).setup()
        val activity = controller.get()

        // The server answers the print style's save and the unbind with an error page.
        val field = NetClient::class.java.getDeclaredField("client").apply { isAccessible = true }
        // Kept so the finally block can put the real client back.
        val online = NetClient.instance.getClient()
        val failed = AtomicInteger()
        // Answers only the permission-setting and unbind paths with an HTTP 500, counting each,
        // and lets every other request through.
        field.set(null, online.newBuilder().addInterceptor(Interceptor { chain ->
            val path = chain.request().url.encodedPath
            if (path.endsWith("/permissionSetting") || path.endsWith("/deviceBaseUnbind")) {
                failed.incrementAndGet()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500)
                    .message("Internal Server Error").body("".toResponseBody()).build()
            } else chain.proceed(chain.request())
        }).build())
        try {
            activity.findViewById<View>(R.id.printStyleLittleKidsCl).performClick()
            // The dialog must show as soon as the style is clicked, before the failing answer
            // arrives.
            assertTrue(LoadingDialog.instance.isShowing())
            // failed reaching 1 proves the save reached the interceptor before the dialog's state
            // is trusted.
            waitOnMain { failed.get() == 1 && !LoadingDialog.instance.isShowing() }
            assertFalse(LoadingDialog.instance.isShowing())

            activity.findViewById<View>(R.id.unbindDeviceBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Idling above lets the confirmation show; the last showing dialog with a confirmBtn
            // is that confirmation.
            ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(com.bridarex.baselib.R.id.confirmBtn) != null }
                .findViewById<View>(com.bridarex.baselib.R.id.confirmBtn).performClick()
            waitOnMain { failed.get() == 2 && !LoadingDialog.instance.isShowing() }
            assertFalse(LoadingDialog.instance.isShowing())
        } finally {
            field.set(null, online)
        }
        controller.pause().stop().destroy()
    }
}
