/*
 * Implements the Xp2pImpl operations as a lazily created singleton that hands each call to helper
 * objects it owns: Service for the device connection, Cmd for commands, Stream with two Player
 * instances for video, and Speech for talk-back. startService wires them together by giving both
 * players the status callback, Stream the device id, and Service and the first Player the current
 * babyVoicePermission, then starting Service with Cmd, Speech and Stream. startFile and stopFile
 * do nothing unless Service reports CONNECTED. Registered callbacks reach the first Player, Cmd
 * and Service, never the second player.
 */
package com.bridarex.tencent_iot

import android.content.Context
import android.media.MediaScannerConnection

import com.bridarex.tencent_iot.stream.Cmd
import com.bridarex.tencent_iot.stream.Player
import com.bridarex.tencent_iot.stream.Service
import com.bridarex.tencent_iot.stream.Speech
import com.bridarex.tencent_iot.stream.Stream
import com.bridarex.tencent_iot.stream.StreamUtils
import com.bridarex.tencent_iot.stream.Xp2pImpl
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.xnet.XP2P

import org.json.JSONException

import java.text.SimpleDateFormat
import java.util.Locale

class TencentIOT : Xp2pImpl() {
    companion object {
        /**
         * 2,000,000 microseconds, which is two seconds.
         */
        const val TIMEOUT_US = 2000000L

        const val TAG = "XP2P"

        /**
         * Quality strings for stream requests; playFile always uses HIGH.
         */
        const val SUPER_4K = "super/4k"
        const val SUPER_3K = "super/3k"
        const val SUPER_2K = "super/2k"
        const val HIGH = "high"
        const val STANDARD = "standard"

        /**
         * Connection status codes; this class only compares service.deviceConnectStatus against
         * CONNECTED.
         */
        const val CHECK_FAILED = 1010
        const val CONNECTED = 1004
        const val CONNECTED_FAILED = 1005
        const val DISCONNECTED = 1003

        @get:JvmName("instanceLazy")
        val instance by lazy { TencentIOT() }

        @JvmStatic
        fun getInstance(): TencentIOT = instance
    }

    /**
     * 设备p2p
     */
    private val service = Service()

    /**
     * 手机对讲
     */
    private val speech = Speech()

    /**
     * 设备推流
     */
    private val stream = Stream()

    /**
     * 第一路视频解码
     */
    private val player = Player()

    /**
     * 第二路视频解码
     */
    private val player2 = Player()

    /**
     * Shared by playFile, sendCmdSync, startStream and startService; startSecondStream builds its
     * own Cmd instead.
     */
    private val cmd = Cmd()

    private var mContext: Context? = null

    /**
     * Sent as the first argument of every command passed through sendCmdSync.
     */
    var phone = ""

    /**
     * Read only in startService, so it must be set before that call; a later change takes effect
     * at the next startService.
     */
    var babyVoicePermission: Int = 0

    /**
     * Takes milliseconds; playFile passes 1000 * start, so start = 1 formats one second past the
     * epoch in local time.
     */
    private fun longTimesToString(time: Long) =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(time)

    override fun playFile(
        monitor: TencentMonitor?,
        width: Int,
        start: Long,
        time: Int,
        mute: Boolean,
        save: String?
    ) {
        // `!= true` returns when monitor is null, its surface is null, or the surface is invalid,
        // so monitor!! below cannot hit null.
        if (monitor?.surface?.isValid != true) return
        val startTime = longTimesToString(1000 * start)
        val message = "开始加载视频 start_time:[$start]$startTime end_time=$time"
        // URL is Service's prefix plus a playback suffix built from width, start, time and save.
        val path =
            "${service.urlPrefix}${StreamUtils.getPlayback(width, start, time, save)}"
        // Playback reuses the first player, so any running live stream on it is stopped first.
        player.stopPlayer()
        player.startPlayer(cmd, monitor!!, path, HIGH, mute)
    }

    override fun registerCallback(onCommandCallback: OnCommandCallback) {
        player.registerCallback(onCommandCallback)
        cmd.registerCallback(onCommandCallback)
        service.registerCallback(onCommandCallback)
    }

    /**
     * Synchronized on the singleton, so concurrent command sends run one at a time.
     */
    @Synchronized
    override fun sendCmdSync(
        id: String?,
        key: String?,
        cmdSource: String?,
        channel: Int,
        needCallback: Boolean,
        rePost: Boolean,
        silent: Boolean
    ) {
        cmd.sendCmdSync(phone, id, key, cmdSource, channel, needCallback, rePost, silent)
    }

    override fun setSound(isMute: Boolean) {
        // Affects only the first player; the second stream keeps its volume.
        player.volume = if (isMute) 0f else 1f
    }

    override fun snapShot(
        monitor: TencentMonitor,
        path: String,
        onScanCompletedListener: MediaScannerConnection.OnScanCompletedListener
    ) {
        // The snapshot size comes from the first player.
        monitor.snapShot(path, player.size, onScanCompletedListener)
    }

    override fun startFile(id: String?, file: String?, onReceive: (String, Int) -> Unit) {
        // When not connected, onReceive is not stored either.
        if (service.deviceConnectStatus != CONNECTED) return
        service.setOnReceive(onReceive)
        // A null file still replaces the receive handler but starts no transfer.
        if (file != null) {
            XP2P.startAvRecvService(id, StreamUtils.getFile(file), true)
        }
    }

    override fun startRecord(path: String) = player.startRecord(path)

    override fun startSecondStream(
        monitor: TencentMonitor?,
        quality: String,
        playCount: Int,
        mute: Boolean
    ) {
        // A fresh Cmd per call means callbacks registered through registerCallback do not reach
        // this stream's commands.
        stream.startSecondStream(Cmd(), player2, monitor, quality, playCount, mute)
    }

    override fun startService(
        context: Context,
        deviceId: String,
        productId: String,
        deviceName: String,
        xp2pInfo: String,
        onStatus: (Int) -> Unit
    ) {
        // Kept until stopService clears it.
        mContext = context
        player.onStatus = onStatus
        player2.onStatus = onStatus
        stream.deviceId = deviceId
        service.setVoicePermission(babyVoicePermission)
        player.voicePermission = babyVoicePermission
        service.startService(
            cmd,
            speech,
            stream,
            context,
            productId,
            deviceName,
            xp2pInfo,
            onStatus
        )
    }

    /**
     * Talk-back is tied to the first player.
     */
    override fun startSpeech(context: Context, id: String, channel: Int) {
        speech.startSpeech(player, context, id, channel)
    }

    override fun startStream(monitor: TencentMonitor?, quality: String, playCount: Int, mute: Boolean) {
        stream.startStream(cmd, player, monitor, quality, playCount, mute)
    }

    override fun stopFile(id: String?) {
        if (service.deviceConnectStatus != CONNECTED) return
        XP2P.stopAvRecvService(id, null)
    }

    override fun stopRecord() = player.stopRecord()

    override fun stopSecondStream() {
        player2.stopPlayer()
    }

    override fun stopService(id: String) {
        // Drops the context before stopping Service.
        mContext = null
        service.stopService(id)
    }

    override fun stopSpeech(id: String) {
        speech.stopSpeech(id)
    }

    /**
     * The decoder stops before the device stream it reads from.
     */
    override fun stopStream() {
        player.stopPlayer()
        stream.stopStream()
    }

    override fun unregisterCallback(onCommandCallback: OnCommandCallback) {
        player.unregisterCallback(onCommandCallback)
        cmd.unregisterCallback(onCommandCallback)
        service.unregisterCallback(onCommandCallback)
    }

    /**
     * Implemented by callers and passed to registerCallback; two methods may throw JSONException.
     */
    interface OnCommandCallback {
        fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int)

        @Throws(JSONException::class)
        fun commandRequest(cmdType: String, msg: String)

        @Throws(JSONException::class)
        fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int)

        fun onInfoSEI(data: String?)
    }

    interface OnDeviceStatusCallback {
        fun status(status: Int)
    }
}
