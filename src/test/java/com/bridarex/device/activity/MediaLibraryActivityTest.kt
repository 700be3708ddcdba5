/*
 * Seeds the media database and a library folder with real files, then opens the media library
 * screen and checks its first pager page and its delete flow. Records are saved through
 * MediaFileDBUtils on a worker thread that is joined before the screen is built, so the screen's
 * first load already sees them. The screen fills its list asynchronously. awaitMain therefore
 * pumps the main looper until a condition holds or ten seconds of wall time pass.
 */
package com.bridarex.device.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.database.entity.MediaFileEntity
import com.bridarex.device.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The phone's media library: a snapshot saved in the media database is listed on the photo tab
 * under its day, while a recording is left to the video tab; deleting the selected photos removes their files and records.
 */
@RunWith(RobolectricTestRunner::class)
class MediaLibraryActivityTest {

    @Test
    fun photoTabListsSavedSnapshotUnderItsDay() {
        val app = RuntimeEnvironment.getApplication()
        // The files must exist on disk; their few bytes only make them non-empty.
        val dir = File(app.filesDir, "library").apply { mkdirs() }
        val snapshot = File(dir, "snap_20261215.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Differs from the snapshot by its .mp4 name and its non-empty duration, and the test
        // expects it to stay off the photo tab.
        val recording = File(dir, "rec_20261214.mp4").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        // Room refuses main-thread queries, so the records are written the way the camera screens do, off the main thread.
        Thread {
            MediaFileDBUtils.saveFile(app, entity(snapshot, "2026-12-15", ""))
            MediaFileDBUtils.saveFile(app, entity(recording, "2026-12-14", "00:12"))
        }.apply { start(); join() }

        val intent = Intent(app, MediaLibraryActivity::class.java).putExtra("isNeedBackButton", true)
        val activity = Robolectric.buildActivity(MediaLibraryActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<View>(R.id.viewpager) as androidx.viewpager.widget.ViewPager
        var list: RecyclerView? = null
        // The pager builds its page and the adapter receives its data later, so the list is looked
        // up again on every poll.
        awaitMain {
            list = pager.getChildAt(0)?.findViewById(R.id.recyclerView)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        val photos = list!!
        // A RecyclerView creates no child views until it is measured and laid out; without this,
        // getChildAt would return null.
        photos.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        photos.layout(0, 0, 1080, 1920)
        // One day title and the snapshot; the recording is not a photo.
        assertEquals(2, photos.adapter!!.itemCount)
        // Row 0 is the day title and row 1 the snapshot, whose bean is kept in the view's tag.
        assertEquals("2026-12-15", photos.getChildAt(0).findViewById<TextView>(R.id.timeTV).text.toString())
        assertEquals(snapshot.path, (photos.getChildAt(1).tag as com.bridarex.baselib.bean.LocalPhotoBean).imgUrl)
    }

    @Test
    fun deletingTheSelectedPhotosRemovesTheirFilesAndRecords() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.filesDir, "library").apply { mkdirs() }
        val snapshot = File(dir, "snap_20261216.jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        Thread { MediaFileDBUtils.saveFile(app, entity(snapshot, "2026-12-16", "")) }.apply { start(); join() }
        val intent = Intent(app, MediaLibraryActivity::class.java).putExtra("isNeedBackButton", true)
        // The controller is kept so the screen can be torn down at the end.
        val controller = Robolectric.buildActivity(MediaLibraryActivity::class.java, intent).setup()
        val activity = controller.get()
        val pager = activity.findViewById<View>(R.id.viewpager) as androidx.viewpager.widget.ViewPager
        awaitMain { (pager.getChildAt(0)?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }

        // Select all, delete, then confirm in the dialog that the delete opens.
        activity.findViewById<View>(R.id.tv_media_library_select_all).performClick()
        activity.findViewById<View>(R.id.delete_text).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogSureTv).performClick()
        // Deletion runs asynchronously, so the test waits until the file is gone.
        awaitMain { !snapshot.exists() }

        assertFalse(snapshot.exists())
        // Besides the file, the database record for its path must be gone.
        assertNull(MediaFileDBUtils.getByUrl(app, snapshot.path))
        controller.pause().stop().destroy()
    }

    /**
     * Builds a record from a file: its path serves as the URL, its modification time as the
     * timestamp, and the given day string groups it. An empty duration marks a photo; a duration
     * such as "00:12" marks a recording.
     */
    private fun entity(file: File, day: String, duration: String) = MediaFileEntity().apply {
        fileName = file.name
        imgUrl = file.path
        timestamp = file.lastModified()
        createTimeDay = day
        videoTotalTime = duration
    }

    private fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            // idle() runs only tasks that are already due; it does not advance the looper clock,
            // so wall time bounds the wait.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
