/*
 * Keeps the music panel in step with Baby2App.babyData. When mp3_state is 1 it shows the playing
 * track, and redraws only if the track name changed or the control bar is not visible; otherwise
 * it hides the FM panel.
 */
package com.bridarex.baby2.fragment

import android.view.View
import com.bridarex.baby2.base.Baby2App

internal fun Baby2DeviceFragment.handleInfoSei() {
    val newBabyAge = Baby2App.babyData?.mp3_name ?: ""
    if (Baby2App.babyData != null && Baby2App.babyData!!.mp3_state == 1) {
        if (currentSongName != newBabyAge) {
            currentSongName = newBabyAge
            showPlayingMusic()
        } else if (controlBar?.visibility != View.VISIBLE) {
            currentSongName = newBabyAge
            showPlayingMusic()
        }
    } else {
        hideFmPanel()
    }
}
