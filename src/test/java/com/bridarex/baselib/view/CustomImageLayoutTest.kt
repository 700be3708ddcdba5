/*
 * Shows the same two liked clips twice in one layout hosted by a bare activity, then checks that
 * the layout has a single child, the grid. SimFileUtils' local cache tasks are cleared in finally
 * whether or not the assertion holds, so none of them run into a later test.
 */
package com.bridarex.baselib.view

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.bean.DayClipsDetailsBean
import com.bridarex.baselib.util.SimFileUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A day's liked clips (CustomImageLayout): shown again with as many clips, the day still shows one
 * grid of tiles.
 */
@RunWith(RobolectricTestRunner::class)
class CustomImageLayoutTest {

    @Test
    fun aDayShownAgainWithAsManyClipsShowsOneGrid() {
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val layout = CustomImageLayout(activity)
        activity.setContentView(layout)
        val clips = arrayListOf(clip("a"), clip("b"))
        try {
            layout.setImageViewData(false, true, clips, activity)
            layout.setImageViewData(false, true, clips, activity)

            assertEquals(1, layout.childCount)
        } finally {
            SimFileUtils.clearLocalCacheTasks()
        }
    }

    /**
     * Each clip has a device id, a thumbnail path and status "1"; only the thumbnail name differs.
     */
    private fun clip(name: String) = DayClipsDetailsBean().apply {
        deviceId = "B37/cam4"
        thumbnail = "moments/$name.jpg"
        status = "1"
    }
}
