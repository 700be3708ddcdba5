package com.bridarex.device.widget

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.bridarex.device.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The camera's steering pad: a held key reports its direction every 100 ms, with its touch area
 * shown, until the finger leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class ControlViewTest {

    @Test
    fun aGestureTakenByTheParentStopsTheRepeat() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pad = ControlView(activity)
        val reported = mutableListOf<Int>()
        pad.setOnControlListener { reported.add(it) }
        val up = pad.findViewById<View>(R.id.controlUp)

        up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertTrue(reported.isNotEmpty())
        // A scrolling parent takes the gesture over: the key gets a cancel in place of the lift.
        up.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_CANCEL, 5f, 5f, 0))
        val sent = reported.size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        assertEquals(sent, reported.size)
        assertEquals(View.GONE, pad.findViewById<View>(R.id.controlUpTouch).visibility)
    }
}
