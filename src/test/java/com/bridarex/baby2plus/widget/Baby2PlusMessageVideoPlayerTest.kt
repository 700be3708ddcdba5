/*
 * Builds Baby2PlusMessageVideoPlayer inside a plain Activity and calls its state methods
 * (showVideoArea, startLoading, showLoadFailed) directly. It then checks the tip views and the
 * play switch they leave behind.
 */
package com.bridarex.baby2plus.widget

import android.app.Activity
import android.os.Looper
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.widget.msgVideoPlayer.Baby2PlusMessageVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The message player: nothing written over a playing clip; a clip that can't load gives way to the reason. */
@RunWith(RobolectricTestRunner::class)
class Baby2PlusMessageVideoPlayerTest {

    @Test
    fun aPlayingClipHasNoWordsOverItAndAFailedOneShowsWhy() {
        // A bare Activity hosts the player, so the view is attached and isShown reflects its real
        // visibility.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = Baby2PlusMessageVideoPlayer(activity)
        activity.setContentView(player)

        player.showVideoArea()
        shadowOf(Looper.getMainLooper()).idle()
        // Text and hint are joined so that either one being non-empty fails; a null hint counts as
        // empty.
        assertEquals("", "${player.videoLoadingTips!!.text}${player.videoLoadingTips!!.hint ?: ""}")
        assertFalse(player.tipsMessage!!.isShown)

        // No looper idle follows, so the failed state is expected to be set synchronously by the
        // call.
        player.showLoadFailed()
        assertTrue(player.tipsMessage!!.isShown)
        assertEquals(activity.getString(R.string.baby_video_load_fail), player.tipsMessage!!.text.toString())
    }

    @Test
    fun aClipThatFailsToLoadCanBeStartedAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = Baby2PlusMessageVideoPlayer(activity)
        activity.setContentView(player)

        player.startLoading()
        player.showLoadFailed()
        // After a load that started and then failed, the switch must still take a click so the
        // clip can be started again.
        assertTrue(player.videoStatusSwitch!!.isClickable)
    }
}
