package com.bridarex.baby3.fragment

import android.view.View
import com.bridarex.baby3.base.Baby3App

/**
 * 处理Info SEI回调
 */
fun handleInfoSei(fragment: Baby3DeviceFragment) {
    val app = Baby3App
    val mp3Name = app.getBaby3Data()?.mp3_name ?: ""

    // Null device data takes the else branch and hides loading.
    if (app.getBaby3Data()?.mp3_state == 1) {
        if (fragment.getBabyAgeText() == mp3Name) {
            // An unchanged name is only reapplied while the loading layout isn't visible.
            if (fragment.getLoadingLayout()?.visibility != View.VISIBLE) {
                fragment.setDeviceName(mp3Name)
                fragment.invokeShowOffline()
            }
        } else {
            fragment.setDeviceName(mp3Name)
            fragment.invokeShowOffline()
        }
    } else {
        fragment.runHideLoading()
    }
}
