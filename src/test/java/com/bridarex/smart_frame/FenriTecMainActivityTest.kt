/*
 * Checks the frame's main screen and its quick-likes dialog against the test backend. Before each
 * test, the app's base URL is pointed at the server, the utility library is initialised and an
 * Android id is set. The list test uploads two pictures through HttpUtils, then pauses and resumes
 * the activity so the screen reloads, and waits for the album list to fill. The dialog tests open
 * FenriTecQuickDialog with a given number of local likes on a new account, then refresh it with
 * queryImg(true) and check that the rows and the next button follow the server's smaller list.
 */
package com.bridarex.smart_frame

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.device.Accounts.allAnswered
import com.bridarex.device.Accounts.registerAndLogin
import com.bridarex.device.Accounts.waitOnMain
import com.bridarex.login_auth.TestBackend.server
import com.bridarex.smart_frame.activity.FenriTecMainActivity
import com.bridarex.smart_frame.data.LikeDataInfo
import com.bridarex.smart_frame.data.UploadData
import com.bridarex.smart_frame.dialog.FenriTecQuickDialog
import com.bridarex.smart_frame.utils.HttpUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The photo frame's main screen lists the pictures uploaded for the frame, from the server. */
@RunWith(RobolectricTestRunner::class)
class FenriTecMainActivityTest {

    /**
     * A getter rather than a stored value, so each read returns the application of the test now
     * running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        UrlBuilder.baseUrl = server.baseUrl()
        // Gives the utility library the application before any activity uses it.
        Utils.init(context)
        // A phone always has an Android id; Robolectric's settings start without one.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    @Test
    fun theMainScreenListsTheFramesPictures() {
        // The returned id goes into each picture's key below.
        val owner = registerAndLogin("13966661001")
        server.addDevice(owner, "SF-MAIN-1", 202, "FenriTec")
        val intent = Intent(context, FenriTecMainActivity::class.java)
            .putExtra("deviceId", "SF-MAIN-1")
            .putExtra("deviceAttributes", "{}")
        val controller = Robolectric.buildActivity(FenriTecMainActivity::class.java, intent).setup()
        val activity = controller.get()

        var uploaded: Boolean? = null
        // Each picture has its own md5 and key under FenriTec/owner/SF-MAIN-1, so the server
        // records two pictures.
        val pictures = listOf("a", "b").map { UploadData("SF-MAIN-1", "md5-$it", "FenriTec/$owner/SF-MAIN-1/$it", 0, 0, 0, 0, 1) }
        HttpUtils.instance.uploadPictures(activity, pictures) { uploaded = it }
        // waitOnMain polls until the callback sets uploaded, whatever the outcome; the next line
        // requires success.
        waitOnMain { uploaded != null }
        assertEquals(true, uploaded)

        // The screen was set up before the upload, so pause and resume make it fetch the list
        // again.
        controller.pause().resume()
        val albums = activity.findViewById<RecyclerView>(R.id.albumRecyclerView)
        waitOnMain { (albums.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, albums.adapter!!.itemCount)
    }

    /**
     * Opens the main screen for a new account and waits for its first requests to be answered. It
     * then shows the dialog with likes numbered "1" up to likes, and ignores the dialog's
     * callback.
     */
    private fun quickDialogOn(phone: String, deviceId: String, likes: Int): FenriTecQuickDialog {
        val owner = registerAndLogin(phone)
        server.addDevice(owner, deviceId, 202, "FenriTec")
        val intent = Intent(context, FenriTecMainActivity::class.java).putExtra("deviceId", deviceId).putExtra("deviceAttributes", "{}")
        val activity = Robolectric.buildActivity(FenriTecMainActivity::class.java, intent).setup().get()
        // Waiting first keeps the screen's own answers from landing after the dialog opens.
        waitOnMain { allAnswered() }
        val dialog = FenriTecQuickDialog()
        dialog.show(activity, deviceId, (1..likes).map { LikeDataInfo("$it", deviceId, "img/$it", "thumb/$it") }) { _, _ -> }
        return dialog
    }

    @Test
    fun aRefreshThatBringsNoLikesEmptiesTheQuickDialogsRows() {
        val dialog = quickDialogOn("13966661005", "SF-QUICK-1", 2)
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView).adapter!!
        // The rows the list knows of, as the adapter tells it.
        var shown = rows.itemCount
        // Mirrors what a RecyclerView learns from notifications: a full change resets the count,
        // inserts add to it and removes subtract from it. If the adapter dropped its data without
        // notifying, shown would stay at 2 while itemCount reads 0.
        rows.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { shown = rows.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { shown += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { shown -= itemCount }
        })

        // The account has no likes on the server.
        dialog.queryImg(true)
        // The refresh's request has to be answered before the rows are counted.
        waitOnMain { allAnswered() }
        assertEquals(0, rows.itemCount)
        // shown at 0 proves the adapter told the list about the removal, not only that its data
        // changed.
        assertEquals(0, shown)
    }

    @Test
    fun nextAfterARefreshWithFewerLikesStaysInTheList() {
        val dialog = quickDialogOn("13966661006", "SF-QUICK-2", 3)
        val next = ShadowDialog.getLatestDialog().findViewById<View>(R.id.nextView)
        // Two clicks from the first of three likes move to the third, at index 2.
        next.performClick()
        next.performClick()

        // The new account has no likes on the server, so the refresh leaves fewer rows than the
        // current index.
        dialog.queryImg(true)
        waitOnMain { allAnswered() }
        next.performClick()
        // After the shorter refresh, next must end hidden rather than step past the end of the
        // list.
        assertEquals(View.GONE, next.visibility)
    }
}
