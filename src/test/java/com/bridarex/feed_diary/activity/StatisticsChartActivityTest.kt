/*
 * A single Robolectric test sets DiaryMainFragment's static baby list and selection, which the
 * screen reads, and then opens StatisticsChartActivity. It checks that the RecyclerView has laid
 * out six tiles, each with some part visible, and that a tap on the fourth tile starts the food
 * statistics screen.
 */
package com.bridarex.feed_diary.activity

import android.content.Intent
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.data.FeedBaby
import diary.DiaryMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The diary's statistics screen shows a tile for each kind of record, and each opens its statistics. */
@RunWith(RobolectricTestRunner::class)
class StatisticsChartActivityTest {

    @Test
    fun everyKindOfRecordHasItsTileOnTheScreen() {
        DiaryMainFragment.babies.clear()
        DiaryMainFragment.babies.add(FeedBaby("1", "Lulu", "2026-02-03", null, 1, ""))
        DiaryMainFragment.selectedBabyIndex = 0
        val controller = Robolectric.buildActivity(StatisticsChartActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = controller.get()
        val tiles = activity.findViewById<RecyclerView>(R.id.eventRecyclerView)

        // childCount counts only the rows laid out, so 6 also means every tile fits on the screen.
        assertEquals(6, tiles.childCount)
        for (i in 0 until tiles.childCount) {
            // getGlobalVisibleRect is false when no part of the tile is visible.
            assertTrue("tile $i", tiles.getChildAt(i).getGlobalVisibleRect(Rect()))
        }
        // The food tile opens the food statistics.
        tiles.getChildAt(3).performClick()
        // nextStartedActivity removes and returns the intent that the tap started.
        assertEquals(FoodStatisticsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        controller.pause().stop().destroy()
    }
}
