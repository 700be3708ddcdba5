/*
 * Decides whether to adopt the device's reported mp3 name: with mp3_state 1 it copies mp3_name
 * into babyAge and calls onDeviceReady, unless that name equals babyAge2 while the tips layout is
 * visible; otherwise reloadState runs.
 */
package com.bridarex.baby2plus.fragment

import android.view.View
import com.bridarex.baby2plus.base.Baby2PlusApp

fun Baby2PlusDeviceFragment.handleInfoSeiMp3() {
    val infoBean = Baby2PlusApp.getBabyData()
    val nameMusic = infoBean?.mp3_name ?: ""
    // A null bean makes this false, so missing data leads to reloadState.
    val is_real = Baby2PlusApp.getBabyData()?.mp3_state == 1
    if (is_real) {
        if (babyAge2 == nameMusic) {
            val tipsLayout = fmTipsLayout
            if (tipsLayout == null || tipsLayout.visibility != View.VISIBLE) {
                babyAge = nameMusic
                onDeviceReady()
            }
        } else {
            babyAge = nameMusic
            onDeviceReady()
        }
    } else {
        reloadState()
    }
}
