package com.bridarex.baby4.fragment

import android.view.View
import com.bridarex.baby4.base.Baby4App

internal fun Baby4DeviceFragment.updateMp3Info() {
    val babyData = Baby4App.getBabyData()
    val mp3Name = babyData?.mp3_name ?: ""
    // When the shown name matches the mp3 name, the info shows only while the FM bar is not
    // visible.
    if (Baby4App.getBabyData()?.mp3_state == 1) {
        if (cameraName == mp3Name) {
            if (bottomBar?.visibility != View.VISIBLE) {
                cameraName = mp3Name
                startPlayback()
            }
        } else {
            cameraName = mp3Name
            startPlayback()
        }
    } else {
        hideFmTips()
    }
}
