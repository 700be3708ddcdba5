package com.bridarex.time_diary.activity

import android.view.View
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.device.Accounts.registerAndLogin
import com.bridarex.device.Accounts.waitOnMain
import com.bridarex.login_auth.TestBackend.server
import com.bridarex.time_diary.R
import com.bridarex.time_diary.http.HttpUtils
import diary.media.MediaCacheHelper
import org.junit.Assert.assertEquals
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
        HttpUtils.uploadObmeTixVideo(context, "ObmeTix/cover.png", 1, null, "ObmeTix/capsule_warm.png", { saved = true }, {})
        waitOnMain { saved }

        val activity = Robolectric.buildActivity(TimeDiaryMainActivity::class.java).setup().get()
        val capsule = activity.findViewById<View>(R.id.diaryToImageLayout)
        waitOnMain { capsule.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, capsule.visibility)
    }
}
