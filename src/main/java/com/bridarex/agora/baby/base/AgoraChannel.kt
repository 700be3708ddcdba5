package com.bridarex.agora.baby.base

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.agora.AgoraEventHandler
import app.rtc2.RtcManager
import com.bridarex.baselib.base.NetworkApi
import com.bridarex.baselib.util.SpUtils
import io.agora.rtc2.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Joins the camera's RTC channel for one of its screens (playback, event clips) with the screen's
 * callback: the channel the live view joined, or, when none is known yet, the one the backend gives
 * (initAgora). onJoined runs on the main thread with the manager and whether the camera was
 * already in the channel (it was joined before), or with null when the camera can't be reached.
 */
fun LifecycleOwner.joinCameraChannel(context: Context, callback: AgoraEventHandler, onJoined: (RtcManager?, Boolean) -> Unit) {
    val data = AgoraApp.getCameraData()
    val appId = data?.appId
    if (data == null || appId.isNullOrEmpty()) return onJoined(null, false)
    val join = {
        val manager = RtcManager.getInstance()
        val channel = data.channelName!!
        if (!manager.isInitialized() && !manager.initialize(context, appId)) {
            onJoined(null, false)
        } else {
            manager.addChannelCallback(channel, callback)
            val connection = manager.joinChannel(channel, data.rtcToken, data.userRtcUid ?: 0, data.uid, appId)
            if (connection == null) manager.removeChannelCallback(channel, callback)
            onJoined(if (connection == null) null else manager, connection?.state == Constants.CONNECTION_STATE_CONNECTED)
        }
    }
    if (!data.channelName.isNullOrEmpty()) return join()
    NetworkApi.initAgoraDefault(context, data.deviceId, SpUtils.getString2(context, "USERUID"), appId, "LIVE") { token, channelName, deviceUid, userUid, t ->
        lifecycleScope.launch(Dispatchers.Main) {
            if (token.isNullOrEmpty() || channelName.isNullOrEmpty()) {
                onJoined(null, false)
            } else {
                data.rtcToken = token
                data.channelName = channelName
                data.deviceRtcUid = deviceUid
                data.userRtcUid = userUid
                data.t = t ?: ""
                join()
            }
        }
    }
}
