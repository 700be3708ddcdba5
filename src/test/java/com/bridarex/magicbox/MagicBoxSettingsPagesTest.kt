package com.bridarex.magicbox

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.device.Accounts.registerAndLogin
import com.bridarex.device.Accounts.waitOnMain
import com.bridarex.device_share.data.ShareNewManageData
import com.bridarex.login_auth.TestBackend.server
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.ui.activity.MagicBoxFirmwareUpdateActivity
import com.bridarex.magicbox.ui.activity.MagicBoxShareActivity
import com.bridarex.magicbox.ui.activity.MagicBoxShareManagerActivity
import deviceshare.api.ShareApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The printer settings sub-screens: sharing the printer with another account, its firmware page. */
@RunWith(RobolectricTestRunner::class)
class MagicBoxSettingsPagesTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        UrlBuilder.baseUrl = server.baseUrl()
        Utils.init(context)
    }

    @Test
    fun theShareScreenSharesThePrinterWithTheTypedAccount() {
        registerAndLogin("13977770002")
        val owner = registerAndLogin("13977770001")
        server.addDevice(owner, "MB-SHARE-1", 201, "MagicBox")

        val intent = Intent(context, MagicBoxShareActivity::class.java).putExtra("deviceId", "MB-SHARE-1")
        val activity = Robolectric.buildActivity(MagicBoxShareActivity::class.java, intent).setup().get()
        val confirm = activity.findViewById<TextView>(R.id.confirmView)
        assertFalse(confirm.isEnabled)
        activity.findViewById<EditText>(R.id.accountEditText).setText("13977770002")
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        waitOnMain { activity.isFinishing }
        assertTrue(activity.isFinishing)

        var manage: ShareNewManageData? = null
        ShareApi.getShareManage(context, "MB-SHARE-1", { manage = it }, {})
        waitOnMain { manage != null }
        assertEquals(listOf("13977770002"), manage!!.data!!.map { it.phone })
    }

    @Test
    fun theFirmwarePageShowsTheNewestPublishedFirmware() {
        val owner = registerAndLogin("13977770003")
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
        val phones = (1..5).map { "1397777002$it" }
        val sharees = phones.map { registerAndLogin(it) }
        val owner = registerAndLogin("13977770020")
        server.addDevice(owner, "MB-SHARE-5", 201, "MagicBox")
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
        assertFalse(newShare.isEnabled)

        // What the row's delete leads to, once confirmed: the first share removed.
        activity.removeShare(sharees[0], "MB-SHARE-5", 0)
        waitOnMain { list.adapter!!.itemCount == 4 }
        assertEquals(4, list.adapter!!.itemCount)
        assertTrue(newShare.isEnabled)
    }
}
