package com.bridarex.magicbox

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.device.Accounts.registerAndLogin
import com.bridarex.device.Accounts.waitOnMain
import com.bridarex.device_share.data.ShareNewManageData
import com.bridarex.login_auth.TestBackend.server
import com.bridarex.magicbox.ui.activity.MagicBoxShareActivity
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

/** Sharing a printer from its share screen: check the account, bind it to the device, keep the history. */
@RunWith(RobolectricTestRunner::class)
class MagicBoxShareTest {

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
}
