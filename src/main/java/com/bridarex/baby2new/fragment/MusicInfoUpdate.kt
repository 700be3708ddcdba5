/*
 * Copies the app's current mp3 name into babyAge4 and restarts playback while mp3_state is 1;
 * otherwise it hides the loading layer.
 */
package com.bridarex.baby2new.fragment

import android.view.View
import com.bridarex.baby2new.base.Baby2NewApp

internal fun Baby2NewDeviceFragment.updateMusicInfo() {
    val data = Baby2NewApp.baby2NewData
    // If the data is null, the name is empty, and the null check below sends control to
    // hideLoadingLayer.
    val newName = data?.mp3_name.orEmpty()

    val current = Baby2NewApp.baby2NewData
    if (current != null && current.mp3_state == 1) {
        // An unchanged name redraws only when the FM bar is absent or not visible.
        if (babyAge4 == newName) {
            if (fmButtonLayout == null ||
                fmButtonLayout?.visibility != View.VISIBLE
            ) {
                babyAge4 = newName
                startPlaying()
            }
            // Returning here keeps the code below from restarting playback a second time for the
            // same name.
            return
        }

        babyAge4 = newName
        startPlaying()
    } else {
        hideLoadingLayer()
    }
}
