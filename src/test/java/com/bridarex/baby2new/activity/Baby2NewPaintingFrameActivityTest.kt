/*
 * Opens Baby2NewPaintingFrameActivity with MODE 1 and checks that the drawing view pro_myTestView
 * has the same left, top, width and height as the monitor view. tearDown closes the activity,
 * stops the stream and idles the main looper.
 */
package com.bridarex.baby2new.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.bridarex.baby2new.R
import com.bridarex.tencent_iot.TencentIOT
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The fence drawing screen lays its drawing over the camera's picture, the same size (the area goes out as fractions of it). */
@RunWith(RobolectricTestRunner::class)
class Baby2NewPaintingFrameActivityTest {
    /**
     * Null until the test builds the screen; tearDown uses safe calls on it.
     */
    private var controller: ActivityController<Baby2NewPaintingFrameActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        TencentIOT.getInstance().stopStream()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDrawingCoversTheCamerasPicture() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Baby2NewPaintingFrameActivity::class.java).putExtra("MODE", 1)
        controller = Robolectric.buildActivity(Baby2NewPaintingFrameActivity::class.java, intent).setup()
        // Idling lets layout passes posted after setup finish, so the positions compared below are
        // final.
        shadowOf(Looper.getMainLooper()).idle()

        val picture = controller!!.get().findViewById<View>(R.id.monitor)
        val drawing = controller!!.get().findViewById<View>(R.id.pro_myTestView)
        // Requires a real size first; otherwise two zero-sized views would pass the equality
        // check.
        assertTrue(picture.width > 0 && picture.height > 0)
        // Compares the positions relative to the parent and the sizes as lists, so any single
        // difference fails the test.
        assertEquals(listOf(picture.left, picture.top, picture.width, picture.height), listOf(drawing.left, drawing.top, drawing.width, drawing.height))
    }
}
