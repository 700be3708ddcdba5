/*
 * Drives the time diary screens under Robolectric against the shared test backend, with each test
 * under its own freshly registered account. The tests cover four things: a picture capsule made
 * through HttpUtils shows the capsule layout; a picture written into the user's folder for today
 * shows up when the month is chosen; five liked moments on five days fill the first page; and the
 * capsule preview's back button finishes it. Every result comes back asynchronously, so each check
 * waits with waitOnMain.
 */
package com.bridarex.time_diary.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.device.util.TimeDiaryHelper
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.device.Accounts.allAnswered
import com.bridarex.device.Accounts.registerAndLogin
import com.bridarex.device.Accounts.waitOnMain
import com.bridarex.login_auth.TestBackend.server
import com.bridarex.time_diary.R
import com.bridarex.time_diary.http.HttpUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import diary.media.MediaCacheHelper
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.Call
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The time diary screen (the Me tab's entry) shows the picture capsule the user made, from the server. */
@RunWith(RobolectricTestRunner::class)
class TimeDiaryMainActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        UrlBuilder.baseUrl = server.baseUrl()
        Utils.init(context)
    }

    @Test
    fun theTimeDiaryShowsTheUsersPictureCapsule() {
        registerAndLogin("13966661002")
        MediaCacheHelper.saveShareSettings("", true)
        var saved = false
        // Passing a null video and a picture path makes this a picture capsule. The success lambda
        // only ends the wait below.
        HttpUtils.uploadObmeTixVideo(context, "ObmeTix/cover.png", 1, null, "ObmeTix/capsule_warm.png", { saved = true }, {})
        waitOnMain { saved }

        val activity = Robolectric.buildActivity(TimeDiaryMainActivity::class.java).setup().get()
        val capsule = activity.findViewById<View>(R.id.diaryToImageLayout)
        // The layout turns visible only after the capsule answer arrives, so it is waited on
        // before the assert.
        waitOnMain { capsule.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, capsule.visibility)
    }

    @Test
    fun aMonthChosenShowsThePhonesPicturesOfThatMonth() {
        registerAndLogin("13966661003")
        MediaCacheHelper.saveShareSettings("", true)
        // Today's date in the default locale, as yyyy-MM-dd. substring(0, 7) below keeps its first
        // seven characters, yyyy-MM, as the month.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // Writes one one-byte picture, 1.jpg, into the user's folder for today; creating that
        // folder first is what makes the write possible.
        File(TimeDiaryHelper.getUserDir(context), day).apply { mkdirs() }.resolve("1.jpg").writeBytes(byteArrayOf(1))

        val controller = Robolectric.buildActivity(TimeDiaryMainActivity::class.java).create()
        // The month as the title's picker hands it over ("yyyy-MM").
        TimeDiaryMainActivity::class.java.getDeclaredField("filterDate").apply { isAccessible = true }
            .set(controller.get(), day.substring(0, 7))
        val activity = controller.start().postCreate(null).resume().visible().get()
        val empty = activity.findViewById<View>(R.id.timeDiaryEmptyLayout)
        val rows = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
        // Either outcome ends the wait, so a wrongly empty screen fails at once on the asserts and
        // does not sit out the timeout.
        waitOnMain { empty.visibility == View.VISIBLE || rows.data.isNotEmpty() }
        // Exactly one row is expected, matching the one picture written above.
        assertEquals(View.GONE, empty.visibility)
        assertEquals(1, rows.data.size)
    }

    @Test
    fun theFirstPageListsFiveDaysOfLikedPictures() {
        val uid = registerAndLogin("13966661004")
        MediaCacheHelper.saveShareSettings("", true)
        server.addDevice(uid, "TD-PAGE5", 37, "Nursery")
        for (day in 1..5) {
            // One moment on each of five days, numbered 1 to 5, each with its own picture path.
            server.addMoment("TD-PAGE5", "td5-$day", "2025-05-0$day", "marvellous/TD-PAGE5/$day.jpg", "")
            var liked: BaseBean? = null
            // The like is posted as the app's own request would send it, with status "1" for this
            // user and device.
            OkHttp3Utils.getInstance().postWithParams(TimeDiaryHelper.getLikePicPath(), hashMapOf("babyId" to "td5-$day",
                "status" to "1", "userId" to uid, "deviceId" to "TD-PAGE5"), object : GsonObjectCallback<BaseBean?>() {
                override fun onSuccess(bean: BaseBean?) { liked = bean }
                override fun onError(call: Call, e: IOException) {}
            })
            // Each like is answered before the next moment is added, so all five are stored before
            // the screen opens.
            waitOnMain { liked != null }
        }

        val activity = Robolectric.buildActivity(TimeDiaryMainActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
        // A non-empty list is not enough, since more answers may still add rows; allAnswered()
        // must also hold before the count is read.
        waitOnMain { rows.data.isNotEmpty() && allAnswered() }
        // The screen asks for five days a page.
        assertEquals(5, rows.data.size)
    }

    @Test
    fun theCapsulePreviewsBackClosesIt() {
        // The preview is given a path in the cache directory; the test only checks that back
        // closes it.
        val intent = Intent(context, ObmeTixPreviewActivity::class.java)
            .putExtra("imageUri", File(context.cacheDir, "capsule_warm.png").path)
        val activity = Robolectric.buildActivity(ObmeTixPreviewActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
