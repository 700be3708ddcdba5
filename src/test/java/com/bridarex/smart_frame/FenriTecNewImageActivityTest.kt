/*
 * Runs the frame's image editor under Robolectric, using PNG files written to the app's cache
 * directory. Each test passes the picked paths as a String array under imagePath and sets the
 * activity up. Where a photo is expected, the test waits on the main looper for the crop view's
 * drawable, which is not there when setup returns. The tests cover turning and previewing a photo,
 * a picked path whose file is missing, and the editor opened with nothing picked.
 */
package com.bridarex.smart_frame

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bridarex.device.Accounts.waitOnMain
import com.bridarex.smart_frame.activity.FenriTecNewImageActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** A phone photo picked for the frame is turned in the editor and previewed inside the frame's border. */
@RunWith(RobolectricTestRunner::class)
class FenriTecNewImageActivityTest {

    @Test
    fun aPhotoIsTurnedAndPreviewedInTheFrame() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "beach.png")
        // A 640×480 landscape PNG, so one turn shows up as a change of width.
        file.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(context, FenriTecNewImageActivity::class.java).putExtra("imagePath", arrayOf(file.path))
        val activity = Robolectric.buildActivity(FenriTecNewImageActivity::class.java, intent).setup().get()
        val crop = activity.findViewById<ImageView>(R.id.cropImageView)
        // The photo loads after setup, so the test polls until the crop view has it.
        waitOnMain { crop.drawable != null }

        activity.findViewById<View>(R.id.iconRotate).performClick()
        // A quarter turn swaps 640×480 to 480×640, so the width becomes the former height.
        assertEquals(480, (crop.drawable as BitmapDrawable).bitmap.width)
        activity.findViewById<View>(R.id.previewTextView).performClick()
        // A lambda, so each poll reads the latest dialog, which may not exist yet.
        val photo = { ShadowDialog.getLatestDialog()?.findViewById<ImageView>(R.id.showLandImageView) }
        // height above 0 also waits for the dialog's layout, not only for the drawable.
        waitOnMain { photo()?.drawable != null && photo()!!.height > 0 }
        // The dithered photo fills the frame's picture area.
        assertTrue("${photo()?.height}", photo()!!.height > 50)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedFileThatIsNoLongerThereIsLeftOut() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "park.png")
        file.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A path in the cache whose file is never written.
        val gone = File(context.cacheDir, "deleted.png").path
        val intent = Intent(context, FenriTecNewImageActivity::class.java).putExtra("imagePath", arrayOf(gone, file.path))
        val activity = Robolectric.buildActivity(FenriTecNewImageActivity::class.java, intent).setup().get()
        val crop = activity.findViewById<ImageView>(R.id.cropImageView)
        waitOnMain { crop.drawable != null }

        // The missing path is dropped, so the counter shows one photo of one rather than two.
        assertEquals("1/1", activity.findViewById<TextView>(R.id.indexView).text.toString())
    }

    @Test
    fun turningWithNoPhotoPickedLeavesTheEditorOpen() {
        // The library's Next with no photo picked opens the editor empty.
        val context = RuntimeEnvironment.getApplication()
        // An empty array, not a missing extra.
        val intent = Intent(context, FenriTecNewImageActivity::class.java).putExtra("imagePath", arrayOf<String>())
        val activity = Robolectric.buildActivity(FenriTecNewImageActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.iconRotate).performClick()
        activity.findViewById<View>(R.id.iconFlip).performClick()
        // Turning and flipping with nothing loaded must leave the crop view empty and the activity
        // open.
        assertNull(activity.findViewById<ImageView>(R.id.cropImageView).drawable)
        assertFalse(activity.isFinishing)
    }
}
