package com.bridarex.skin

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.skin.SkinManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Changing the app skin (job 15): a tapped preview, confirmed in the popup, becomes the stored skin. */
@RunWith(RobolectricTestRunner::class)
class SkinActivityTest {

    /** The skin is kept in MMKV, whose store outlives the test: later classes get the skin they had. */
    private var skinBefore = 0

    @Before
    fun keepTheSkin() {
        skinBefore = SkinManager.skinIndex
    }

    @After
    fun restoreTheSkin() {
        SkinManager.skinIndex = skinBefore
    }

    @Test
    fun confirmedPreviewBecomesTheSkin() {
        val activity = Robolectric.buildActivity(SkinActivity::class.java).setup().get()
        assertEquals(8, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        // Grid position 2 is skin index 1 (position 1 is the "six year" skin, index 7).
        activity.showSkinDialog(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, SkinManager.skinIndex)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
