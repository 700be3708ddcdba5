package com.bridarex.baby4.fragment

import android.view.View
import com.bridarex.baby4.base.Baby4App

internal fun Baby4DeviceFragment.updateMp3Info() {
    val babyData = Baby4App.getBabyData()
    val mp3Name = babyData?.mp3_name ?: ""
    // When serialNumber matches the mp3 name, the info shows only while correctionLayout is not
    // visible.
    if (Baby4App.getBabyData()?.mp3_state == 1) {
        if (serialNumber == mp3Name) {
            if (correctionLayout?.visibility != View.VISIBLE) {
                cameraName = mp3Name
                showMp3Info()
            }
        } else {
            cameraName = mp3Name
            showMp3Info()
        }
    } else {
        hideFmTipsFor()
    }
}
