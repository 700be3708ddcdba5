package com.bridarex.smart_frame

import android.graphics.Bitmap
import android.graphics.Color
import com.bridarex.smart_frame.utils.EpaperDitherProcessor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 77's image step: a photo becomes the panel's six colours, packed two pixels a byte. */
@RunWith(RobolectricTestRunner::class)
class EpaperDitherTest {

    @Test
    fun photoIsCroppedAndDitheredToThePanelColours() {
        // 80x40 photo: left half white, right half deep blue; the frame is 40x30 (4:3 crop).
        val photo = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888)
        for (y in 0 until 40) for (x in 0 until 80) photo.setPixel(x, y, if (x < 40) Color.WHITE else Color.rgb(25, 85, 180))

        val (preview, packed) = EpaperDitherProcessor(RuntimeEnvironment.getApplication())
            .processBitmap(photo, 40, 30)

        assertEquals(40, preview.width)
        assertEquals(30, preview.height)
        assertEquals(40 * 30 / 2, packed.size)
        val codes = packed.flatMap { listOf((it.toInt() shr 4) and 0xF, it.toInt() and 0xF) }
        // The panel's codes skip 4: black 0, white 1, yellow 2, red 3, blue 5, green 6.
        assertTrue(codes.all { it in listOf(0, 1, 2, 3, 5, 6) })
        // Row 15: the white side is panel white (1), the blue side panel blue (5), away from the seam.
        val row = codes.subList(15 * 40, 16 * 40)
        assertEquals(List(10) { 1 }, row.subList(0, 10))
        assertEquals(List(10) { 5 }, row.subList(30, 40))
        assertEquals(Color.rgb(220, 230, 230), preview.getPixel(0, 15))
        assertEquals(Color.rgb(25, 85, 180), preview.getPixel(39, 15))
    }
}
