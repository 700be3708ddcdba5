/*
 * Checks that the share manager screen lists exactly one row once a frame has been shared with one
 * account. Two accounts are registered and the frame is added to the second one, the owner. The
 * first account is checked and then given the share through ShareApi, and each call is waited on
 * before the next. Only after that is the screen opened for the frame. Before each test,
 * UrlBuilder is pointed at the test backend and the blankj utils are initialised.
 */
package com.bridarex.smart_frame

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.device.Accounts.registerAndLogin
import com.bridarex.device.Accounts.waitOnMain
import com.bridarex.login_auth.TestBackend.server
import com.bridarex.smart_frame.activity.FenriTecShareManagerActivity
import deviceshare.api.ShareApi
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.device_share.data.ShareToUserData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The photo frame's share manager lists the accounts the frame is shared with, from the server. */
@RunWith(RobolectricTestRunner::class)
class FenriTecShareManagerActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        UrlBuilder.baseUrl = server.baseUrl()
        Utils.init(context)
    }

    @Test
    fun theShareManagerListsTheSharedAccounts() {
        // The receiving account is registered first, so the owner's registerAndLogin on the next
        // line is the last login and the session the share calls run under.
        registerAndLogin("13966660002")
        val owner = registerAndLogin("13966660001")
        server.addDevice(owner, "SF-SHARE-1", 202, "FenriTec")
        var check: ShareToUserData? = null
        ShareApi.checkShareAccount(context, "13966660002", "SF-SHARE-1", { check = it }, {})
        waitOnMain { check != null }
        var shared: BaseBean? = null
        // The attach value from the account check is passed straight into the share request. The
        // empty strings leave the share without viewing hours or a name.
        ShareApi.setShareDevice(context, check!!.attach!!, "13966660002", "SF-SHARE-1", 1, 1, 0, 1, 0, "", "", { shared = it }, {})
        waitOnMain { shared != null }

        val intent = Intent(context, FenriTecShareManagerActivity::class.java).putExtra("deviceId", "SF-SHARE-1")
        val activity = Robolectric.buildActivity(FenriTecShareManagerActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The list fills in asynchronously, so the wait only needs a non-zero count. The exact
        // assertion after it then catches a duplicate row.
        waitOnMain { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
