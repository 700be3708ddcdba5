/*
 * Declares callbacks for Agora channel events: network quality, joins and leaves, snapshots,
 * stream and RDT messages, media recording and connection state. Each method has an empty default
 * body, so an implementer overrides only the events it needs.
 */
package app.agora

import io.agora.rtc2.RecorderInfo

interface AgoraEventHandler {
    fun onNetworkQuality(channelId: String, uid: Int, txQuality: Int, rxQuality: Int) {}
    fun onJoinChannelSuccess(channelId: String, uid: Int, elapsed: Int) {}
    fun onRemoteUserJoined(channelId: String, uid: Int) {}
    fun onRemoteUserOffline(channelId: String, uid: Int) {}
    fun onSnapshotTaken(channelId: String, uid: Int, filePath: String?, width: Int, height: Int, errCode: Int) {}
    /**
     * Unlike the other callbacks, this one carries no channel id.
     */
    fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {}
    fun onRdtMessageReceived(channelId: String, uid: Int, type: Int, message: ByteArray?) {}
    fun onRdtStateChanged(channelId: String, uid: Int, state: Int) {}
    fun onMediaRecorderStateChanged(channelId: String?, uid: Int, state: Int, errCode: Int) {}
    fun onMediaRecorderInfoUpdated(channelId: String, uid: Int, info: RecorderInfo?) {}
    fun onConnectionStateChanged(channelId: String, state: Int, reason: Int) {}
}
