package com.bridarex.agora.baby.fragment

import android.view.View

import com.bridarex.agora.baby.base.AgoraApp

internal fun AgoraDeviceFragment.syncMusicState() {
    val mp3Name = AgoraApp.getAgoraData()?.mp3_name.orEmpty()
    // Either flag counts as playing; a null agoraData counts as stopped and resets.
    val playing = AgoraApp.getAgoraData()?.mp3_state == 1
        || AgoraApp.getAgoraData()?.musicState == "1"
    if (!playing) {
        onRecordReset()
        return
    }
    // Only refresh when the track changed or the controls are not shown yet
    val needsWifi = babyAge != mp3Name
        || controlsLayout?.visibility != View.VISIBLE
    // The track name is stored before resetConnection() so the reconnect can use it.
    if (needsWifi) {
        pendingCommand = mp3Name
        resetConnection()
    }
}
