/*
 * Requests a realtime voice session and, on success, opens a websocket at the returned address;
 * the voice dialog and session start only when no realtime session is already active.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import com.bridarex.magicbox.ui.dialog.VoiceDialog
import extensions.isSuccess

internal suspend fun MagicBoxVoiceToImageActivity.runVoiceRealtimeSession() {
    MagicBoxHttpUtils.createVoiceRealtimeSession()?.let {
        if (it.isSuccess()) {
            openWebsocket(it.data?.wsUrl)
            withDefault {
                if (!isRealtimeActive()) {
                    VoiceDialog.show(getContext())
                    startVoiceSession()
                }
            }
        }
    }
}
