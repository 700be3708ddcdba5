/*
 * Reacts to an Info SEI callback by syncing the fragment's age text with the current mp3 name when
 * playback is on, and hiding the fence tips otherwise.
 */
package com.bridarex.baby3.fragment

import android.view.View
import com.bridarex.baby3.base.Baby3App

/**
 * 处理Info SEI回调
 */
fun handleInfoSei(fragment: Baby3DeviceFragment) {
    val app = Baby3App
    // With no device data, the name falls back to an empty string, and the mp3_state check below
    // fails, so the fence tips are hidden.
    val mp3Name = app.baby3Data?.mp3_name ?: ""

    if (app.baby3Data?.mp3_state == 1) {
        if (fragment.babyAgeText == mp3Name) {
            // When the text already matches, playing is shown again only if the loading layout is
            // not visible; a null layout counts as not visible.
            if (fragment.loadingLayout?.visibility != View.VISIBLE) {
                fragment.babyAgeText = mp3Name
                fragment.showPlaying()
            }
        } else {
            fragment.babyAgeText = mp3Name
            fragment.showPlaying()
        }
    } else {
        fragment.hideFenceTips()
    }
}
