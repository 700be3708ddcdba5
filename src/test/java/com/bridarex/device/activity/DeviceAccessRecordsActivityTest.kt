/*
 * Checks the access records screen against the shared test backend, once as the device's owner and
 * once as another account. Each test logs in through Accounts, registers a device on the server
 * and opens the screen with that device id as an extra. It then checks the result in two places:
 * the screen's list and empty view, and the requests the server recorded. Accounts.waitOnMain
 * pumps the main thread until the asynchronous answers have arrived.
 */
package com.bridarex.device.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.Accounts
import com.bridarex.device.R
import com.bridarex.device.data.DeviceAccessRecordsData
import com.bridarex.device.util.DeviceAccessUtils
import com.bridarex.login_auth.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 29: the owner sees who talked through the camera; another account is refused. */
@RunWith(RobolectricTestRunner::class)
class DeviceAccessRecordsActivityTest {

    /**
     * Getters, not stored fields, so every use reads the current application and backend.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Before
    fun pointAppAtServer() {
        // The bare read evaluates TestBackend.server before any screen opens, so whatever it sets
        // up on first access is in place before the first request.
        server
        Utils.init(context)
    }

    @Test
    fun ownerSeesAnIntercomAccessWithTheMaskedPhone() {
        val uid = Accounts.registerAndLogin("13900000421")
        server.addDevice(uid, "ACC-421", 37, "nursery")
        val activity = open("ACC-421")

        // Records one intercom access by the logged-in owner on the device just added.
        DeviceAccessUtils.commitAccess(activity, "ACC-421", 37, uid, "intercom")
        // The list is read once the save is answered (and the screen's own first load with it), not when it is sent.
        Accounts.waitOnMain {
            server.seen().any { it.path == "event/operation/log/intercomSave" && it.params["deviceId"] == "ACC-421" } && Accounts.allAnswered()
        }
        // Loads again by hand, because the load the screen ran during setup may have been answered
        // before the access was saved.
        activity.loadRecords()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        Accounts.waitOnMain { (list.adapter?.itemCount ?: 0) > 0 }

        // One day entry holding exactly one record: the single intercom access.
        assertEquals(1, list.adapter!!.itemCount)
        @Suppress("UNCHECKED_CAST")
        val day = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<DeviceAccessRecordsData, *>).getItem(0)!!
        // The registered number comes back masked: its first three and last four digits stay, and
        // the middle four become asterisks.
        assertEquals("139****0421", day.records.single().phone)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyLayout).visibility)
    }

    @Test
    fun anotherAccountGetsNoRecordsOfADeviceItDoesNotOwn() {
        // The device belongs to a different user id and is added before this account logs in, so
        // the logged-in account never owns it.
        server.addDevice("someone-else", "ACC-422", 37, "nursery")
        Accounts.registerAndLogin("13900000422")
        val activity = open("ACC-422")
        val empty = activity.findViewById<View>(R.id.emptyLayout)
        Accounts.waitOnMain { empty.visibility == View.VISIBLE }

        // The records request is still sent; the empty result comes from the server's answer.
        assertTrue(server.seen().any { it.path == "event/operation/log/getRecordLists" })
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // The screen says what it is and that there is nothing yet (it was a blank page).
        assertEquals("访问记录", activity.findViewById<TitleLayout>(R.id.titleLayout).middleTextView.text.toString())
        // The empty layout's second child is the text shown when there are no records.
        assertEquals("暂无访问记录", ((empty as ViewGroup).getChildAt(1) as TextView).text.toString())
    }

    private fun open(deviceId: String): DeviceAccessRecordsActivity {
        val intent = Intent(context, DeviceAccessRecordsActivity::class.java).putExtra("deviceId", deviceId)
        return Robolectric.buildActivity(DeviceAccessRecordsActivity::class.java, intent).setup().get()
    }
}
