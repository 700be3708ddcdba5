package com.bridarex.smart_frame

import android.content.Intent
import android.graphics.Bitmap
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.R as BaseR
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.Accounts.allAnswered
import com.bridarex.device.Accounts.registerAndLogin
import com.bridarex.device.Accounts.waitOnMain
import com.bridarex.login_auth.TestBackend.server
import com.bridarex.smart_frame.activity.FenriTecAlbumActivity
import com.bridarex.smart_frame.base.FenriTecApp
import com.bridarex.smart_frame.data.PreviewData
import com.bridarex.smart_frame.data.UploadData
import com.bridarex.smart_frame.utils.HttpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The frame's album: its title-bar menu's Preview plays the frame's photos in the slideshow sheet. */
@RunWith(RobolectricTestRunner::class)
class FenriTecAlbumActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        UrlBuilder.baseUrl = server.baseUrl()
        Utils.init(context)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    @Test
    fun theMenusPreviewShowsTheSlideshowAboveTheNavigationBar() {
        val (owner, controller) = openAlbum("13966661011", "SF-AUTO-1")
        val activity = controller.get()
        var uploaded: Boolean? = null
        HttpUtils.instance.uploadPictures(activity, listOf(UploadData("SF-AUTO-1", "md5-a", "FenriTec/$owner/SF-AUTO-1/a", 0, 0, 0, 0, 1))) { uploaded = it }
        waitOnMain { uploaded != null }
        controller.pause().resume()
        val picks = activity.findViewById<RecyclerView>(R.id.deviceRecyclerView)
        waitOnMain { (picks.adapter?.itemCount ?: 0) > 0 }

        activity.findViewById<TitleLayout>(R.id.titleLayout).rightImageView.performClick()
        shadowOf(context).latestPopupWindow.contentView.findViewById<View>(R.id.previewView).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val card = sheet.findViewById<View>(R.id.autoCard)
        // The card is lifted above the navigation bar, by at least 60 dp, once it is laid out.
        waitOnMain { (card.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin >= 60 * context.resources.displayMetrics.density }
        assertTrue((card.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin >= 60 * context.resources.displayMetrics.density)
        assertEquals(1, sheet.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        sheet.dismiss()
        controller.pause().stop().destroy()
    }

    @Test
    fun savingAgainAPhotoAlreadyOnOssStillReachesTheFramesLibrary() {
        val (owner, controller) = openAlbum("13966661012", "SF-AUTO-2")
        val activity = controller.get()
        // A save whose upload to OSS went through (the photo has its md5) but whose library call did not: saved again,
        // nothing is left to upload and the photo goes on to the library.
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val previews = mutableListOf(PreviewData("", bitmap, 0, ByteArray(4), "FenriTec/$owner/SF-AUTO-2/b", "md5-b"))
        var saved: Boolean? = null
        FenriTecApp.uploadPreviews(activity, previews, unSync = false) { saved = it }
        waitOnMain { saved != null }

        assertEquals(true, saved)
        controller.pause().stop().destroy()
    }

    @Test
    fun aDiaryPickGoesToTheFrameChosenNotForwarded() {
        val (owner, controller) = openAlbum("13966661013", "SF-AUTO-3")
        val activity = controller.get()
        // The diary pick's upload (unSync, not a fork) of a photo already on OSS.
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val previews = mutableListOf(PreviewData("", bitmap, 0, ByteArray(4), "FenriTec/$owner/SF-AUTO-3/c", "md5-c"))
        var saved: Boolean? = null
        FenriTecApp.uploadPreviews(activity, previews) { saved = it }
        waitOnMain { saved != null }

        val body = server.seen().last { it.path.endsWith("screen/uploadImgs") }.params["body"]!!
        assertTrue(body, body.contains("\"isChoose\":1") && body.contains("\"isForward\":0"))
        controller.pause().stop().destroy()
    }

    @Test
    fun retryAfterAPhotoFailedTriesThatPhotoAgain() {
        val (owner, controller) = openAlbum("13966661014", "SF-AUTO-4")
        val activity = controller.get()
        // Of two photos one is on OSS and one failed (nothing came out of it to upload).
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val previews = mutableListOf(PreviewData("", bitmap, 0, ByteArray(4), "FenriTec/$owner/SF-AUTO-4/d", "md5-d"), PreviewData("", bitmap, 0, null))
        var saved: Boolean? = null
        FenriTecApp.uploadPreviews(activity, previews, unSync = false) { saved = it }
        waitOnMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        val first = ShadowDialog.getLatestDialog()

        first.findViewById<View>(BaseR.id.dialogSureTv).performClick()
        // The failed photo is tried again and fails again: the same question, nothing saved yet.
        waitOnMain { saved != null || ShadowDialog.getLatestDialog().let { it !== first && it.isShowing } }
        assertNull(saved)
        ShadowDialog.getLatestDialog().findViewById<View>(BaseR.id.dialogCancelTv).performClick()
        waitOnMain { saved != null }
        assertEquals(true, saved)
        controller.pause().stop().destroy()
    }

    /** The frame's album of a new account that owns frame deviceId, its first lists answered. */
    private fun openAlbum(phone: String, deviceId: String): Pair<String, ActivityController<FenriTecAlbumActivity>> {
        val owner = registerAndLogin(phone)
        server.addDevice(owner, deviceId, 202, "FenriTec")
        val intent = Intent(context, FenriTecAlbumActivity::class.java)
            .putExtra("deviceId", deviceId).putExtra("deviceAttributes", "{}").putExtra("deviceType", 202)
        val controller = Robolectric.buildActivity(FenriTecAlbumActivity::class.java, intent).setup()
        // The screen's first lists are in before the test goes on: a late answer would bring back the empty list.
        waitOnMain { allAnswered() }
        return owner to controller
    }
}
