/*
 * Builds one CloudViewAdapter day section with two photos inside a RecyclerView on a Robolectric
 * activity. It turns the check boxes on, clicks the first photo and binds the day again, then
 * checks that the pick held both in the AlbumInfoData flags and in the redrawn check box. The
 * helpers rely on the outer list's first child being the day row, whose inner R.id.recyclerView
 * holds the photos, and on measure and layout being run by hand.
 */
package com.bridarex.cloud.adapter

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.cloud.R
import com.bridarex.cloud.data.AlbumInfo
import com.bridarex.cloud.data.AlbumInfoData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The cloud album's day sections (storage, folder, all files and recycle bin lists) in select mode. */
@RunWith(RobolectricTestRunner::class)
class CloudViewAdapterTest {

    @Test
    fun aPhotoPickedInADayStaysPickedWhenTheDayIsShownAgain() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val day = AlbumInfo("2024-05-01", listOf(AlbumInfoData(cloudId = "a", url = "a.jpg"), AlbumInfoData(cloudId = "b", url = "b.jpg")))
        val adapter = CloudViewAdapter(null, "preview", arrayListOf(day)) {}
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // With no item animator, the rebind from notifyItemChanged runs no change animation,
            // so no second copy of the row shows up while the test looks up its views.
            itemAnimator = null
            this.adapter = adapter
        }
        activity.setContentView(list)
        adapter.setCheckBoxVisible(true)
        // The first layout comes after the check boxes are switched on, so the photo views exist
        // and show their boxes before the click.
        layOut(list)

        photo(list, 0).performClick()
        // The day is bound again, as when it scrolls out of sight and back.
        adapter.notifyItemChanged(0)
        layOut(list)

        // Only the clicked photo's select flag is set and the second stays false, so the click
        // changed the model and not just the view.
        assertEquals(listOf(true, false), day.info.map { it.select })
        assertTrue(photo(list, 0).findViewById<CheckBox>(R.id.checkBox).isChecked)
    }

    /**
     * Index picks a photo inside the first day's inner grid; it finds only children that are
     * already laid out.
     */
    private fun photo(list: RecyclerView, index: Int): View =
        list.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(index)

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }
}
