/*
 * Wraps one shared RTC engine and runs several channel connections on it, keyed by channel id,
 * along with per-channel event listeners, video-frame and metadata observers, and one media
 * recorder per channel. Callers get the singleton from getInstance, call initialize once to build
 * the engine, then joinChannel for each channel id. Each connection's engine events go through a
 * handler that updates its ChannelConnection and forwards to the AgoraEventHandler set registered
 * under that id. Frame and metadata observers are fanned out through one dispatcher each,
 * registered only while its set is non-empty. When releaseReference drops the count to zero or
 * below, everything is torn down and the singleton is cleared.
 */
package app.rtc2

import android.content.Context
import android.view.View
import app.agora.AgoraEventHandler
import com.blankj.utilcode.util.SPUtils
import com.bridarex.baselib.base.NetworkApi
import com.landador.agora.data.GlobalSettings
import io.agora.base.VideoFrame
import io.agora.rtc2.AgoraMediaRecorder
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.DataStreamConfig
import io.agora.rtc2.IMediaRecorderCallback
import io.agora.rtc2.IMetadataObserver
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RecorderInfo
import io.agora.rtc2.RecorderStreamInfo
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.internal.EncryptionConfig
import io.agora.rtc2.video.AgoraMetadata
import io.agora.rtc2.video.IVideoFrameObserver
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import java.nio.charset.StandardCharsets
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class RtcManager {

    /**
     * Null until initialize succeeds and again after releaseEngine; most methods then return 1 or
     * false instead of calling the engine.
     */
    var engine: RtcEngineEx? = null
        private set

    /**
     * Only acquireReference and releaseReference change this; neither getInstance nor initialize
     * counts as a holder, so callers must pair acquire and release themselves.
     */
    private var refCount = 0
    private var settings: GlobalSettings? = null

    /**
     * Holds at most one connection per channel id; joinChannel rebuilds an entry only when its
     * state is disconnected or failed.
     */
    private val channels = ConcurrentHashMap<String, ChannelConnection>()
    /**
     * Kept apart from channels so callbacks can be added before joinChannel; leaveChannel and
     * releaseEngine drop these entries.
     */
    private val channelListeners = ConcurrentHashMap<String, ChannelListeners>()
    private val videoFrameObservers = CopyOnWriteArraySet<IVideoFrameObserver>()
    private val metadataObservers = CopyOnWriteArraySet<IMetadataObserver>()
    private val recorders = ConcurrentHashMap<String, AgoraMediaRecorder>()
    /**
     * The engine only ever sees these two dispatchers; they read the observer sets on every call,
     * so adding or removing an observer needs no new dispatcher.
     */
    private val videoFrameObserver: IVideoFrameObserver = VideoFrameDispatcher()
    private val metadataObserver: IMetadataObserver = MetadataDispatcher()

    @Synchronized
    fun acquireReference() {
        refCount++
    }

    /**
     * Synchronized on the instance, like acquireReference, so the count changes one call at a
     * time.
     */
    @Synchronized
    fun releaseReference() {
        refCount--
        if (refCount <= 0) {
            releaseEngine()
        }
    }

    /**
     * Returns true at once if an engine exists, so the appId of a later call has no effect until
     * releaseEngine runs.
     */
    fun initialize(context: Context, appId: String): Boolean {
        if (engine != null) return true

        // The application context outlives any Activity, so the engine does not keep a short-lived
        // context alive.
        val appContext = context.applicationContext
        return try {
            val config = RtcEngineConfig().apply {
                mContext = appContext
                mAppId = appId
                // Engine-wide handler; per-channel events arrive through the handler that
                // joinChannel passes to joinChannelEx.
                mEventHandler = EngineEventLogger()
                mAudioScenario = Constants.AudioScenario.getValue(Constants.AudioScenario.DEFAULT)
                mAreaCode = -1
                mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
                // A log config is created only when the stored "sdk_log_enabled" preference is
                // true; otherwise the engine's default is used.
                if (SPUtils.getInstance().getBoolean("sdk_log_enabled", false)) {
                    mLogConfig = RtcEngineConfig.LogConfig()
                }
            }
            // The cast exposes the *Ex calls that take an RtcConnection, which every per-channel
            // method here uses.
            engine = RtcEngine.create(config) as RtcEngineEx?
            engine?.setParameters("""{"rtc.report_app_scenario":{"appScenario":100,"serviceType":11,"appVersion":"${RtcEngine.getSdkVersion()}"}""")

            engine?.setParameters("""{"rtc.video.frame_buffer_skip_delayed_frame": false}""")
            engine?.setParameters("""{"rtc.video.broadcaster_playout_delay_min": 500}""")

            engine?.setParameters("""{"che.audio.custom_payload_type":9}""")

            // Turns on the RDT settings that sendRdtMessage and the onRdtStateChanged and
            // onRdtMessage callbacks use; the queue limit works out to 1024 * 1024 = 1,048,576.
            engine?.setParameters("""{"rtc.rdt_enable":true}""")
            engine?.setParameters("""{"rtc.rdt_auto_connect":true}""")
            engine?.setParameters("""{"rtc.rdt_crypto_enable":true}""")
            engine?.setParameters("""{"rtc.rdt_queue_bytes_max":${1024 * 1024}}""")

            // The access point and the encoder settings below both come from the lazily created
            // GlobalSettings.
            engine?.setLocalAccessPoint(getSettings().getPrivateCloudConfig())

            engine?.setDefaultAudioRoutetoSpeakerphone(true)
            engine?.setParameters("{\"che.audio.stream_type\":3}")
            engine?.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    (getSettings().getVideoEncodingDimensionObject()),
                    VideoEncoderConfiguration.FRAME_RATE.valueOf(getSettings().getVideoEncodingFrameRate()),
                    VideoEncoderConfiguration.STANDARD_BITRATE,
                    VideoEncoderConfiguration.ORIENTATION_MODE.valueOf(getSettings().getVideoEncodingOrientation())
                )
            )
            // Video is enabled last, after the encoder configuration is in place.
            engine?.enableVideo()
            true
        } catch (e: Exception) {
            // If any step threw after create, the half-set-up engine is destroyed so isInitialized
            // reports false and a retry runs create again.
            if (engine != null) {
                RtcEngine.destroy()
                engine = null
            }
            false
        }
    }

    /**
     * Leaves channels first, which also stops their recorders, then stops any recorders left under
     * other ids, and detaches both dispatchers before the engine is destroyed.
     */
    private fun releaseEngine() {
        leaveAllChannels()
        recorders.keys.toList().forEach { stopMediaRecording(it) }
        engine?.registerVideoFrameObserver(null)
        engine?.registerMediaMetadataObserver(null, 0)
        RtcEngine.destroy()
        engine = null
        channelListeners.clear()
        videoFrameObservers.clear()
        metadataObservers.clear()
        refCount = 0
        // Clearing the singleton means the next getInstance builds a fresh manager with empty maps
        // and a new GlobalSettings.
        instance = null
    }

    fun getSettings(): GlobalSettings {
        // Created on first use and cached for the life of this manager.
        return settings ?: GlobalSettings().also { settings = it }
    }

    fun isInitialized(): Boolean = engine != null

    fun addChannelCallback(channelId: String, callback: AgoraEventHandler) {
        val listeners = channelListeners.getOrPut(channelId) { ChannelListeners() }
        listeners.callbacks.add(callback)
    }

    fun removeChannelCallback(channelId: String, callback: AgoraEventHandler) {
        // Drops the channel's entry once its last callback is gone
        channelListeners.computeIfPresent(channelId) { _, listeners ->
            listeners.callbacks.remove(callback)
            // takeIf yields null when the set is empty, and a null result from computeIfPresent
            // removes the key.
            listeners.takeIf { it.callbacks.isNotEmpty() }
        }
    }

    /**
     * Drops every callback for the id at once, as leaveChannel does.
     */
    fun removeChannelListeners(channelId: String) {
        channelListeners.remove(channelId)
    }

    /**
     * Null is ignored and the set ignores duplicates; registration is then recomputed, so the
     * dispatcher is attached only if an engine already exists.
     */
    fun addVideoFrameObserver(observer: IVideoFrameObserver?) {
        if (observer == null) return
        videoFrameObservers.add(observer)
        updateVideoFrameRegistration()
    }

    fun removeVideoFrameObserver(observer: IVideoFrameObserver?) {
        if (observer == null) return
        videoFrameObservers.remove(observer)
        updateVideoFrameRegistration()
    }

    /**
     * The type is passed straight to registerMediaMetadataObserver; every type shares the one
     * dispatcher and observer set.
     */
    fun addMetadataObserver(observer: IMetadataObserver?, type: Int = 0) {
        if (observer == null) return
        metadataObservers.add(observer)
        updateMetadataRegistration(type)
    }


    fun removeMetadataObserver(observer: IMetadataObserver?, type: Int = 0) {
        if (observer == null) return
        metadataObservers.remove(observer)
        updateMetadataRegistration(type)
    }

    /**
     * Returns the connection stored for the id, or null when there is no engine or joinChannelEx
     * fails. If a live connection is reused, the other arguments of this call are ignored.
     */
    fun joinChannel(
        channelId: String,
        token: String? = null,
        localUid: Int = 0,
        userId: String = "",
        appId: String = "",
        encryptionKey: String? = null,
        encryptionSalt: String? = null
    ): ChannelConnection? {
        val existing = channels[channelId]
        if (existing != null) {
            // Reuse the connection unless it is disconnected or failed; then rebuild it
            if (existing.state != Constants.CONNECTION_STATE_DISCONNECTED &&
                existing.state != Constants.CONNECTION_STATE_FAILED
            ) {
                return existing
            }
            // leaveChannel also removes the channel's listeners and recorder, so callbacks added
            // before a rebuilt join are gone afterwards.
            leaveChannel(channelId)
        }

        val engine = engine ?: return null
        val connection = RtcConnection().apply {
            this.channelId = channelId
            this.localUid = localUid
        }

        // Joins as broadcaster but publishes neither microphone nor camera; setIntercomEnabled
        // later turns microphone publishing on.
        val options = ChannelMediaOptions().apply {
            autoSubscribeAudio = true
            autoSubscribeVideo = true
            clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
            publishMicrophoneTrack = false
            publishCameraTrack = false
            channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        }
        // Encryption is set only when both key and salt are given; with only one of them the
        // channel joins unencrypted.
        if (encryptionKey != null && encryptionSalt != null) {
            val encryptionConfig =  EncryptionConfig().apply {
                encryptionMode= EncryptionConfig.EncryptionMode.AES_128_GCM2
                this.encryptionKey = encryptionKey
                // Copies encryptionKdfSalt.size bytes of the Base64-decoded salt; input that is
                // not valid Base64 or decodes to fewer bytes makes the decode or arraycopy throw
                // out of joinChannel.
                System.arraycopy(Base64.getDecoder().decode(encryptionSalt),0,encryptionKdfSalt,0,encryptionKdfSalt.size)
            }
            engine.enableEncryptionEx(true,encryptionConfig,connection)
        }

        // Each connection gets its own handler bound to this channelId.
        val result = engine.joinChannelEx(token, connection, options, createEventHandler(channelId))
        // On failure nothing is stored, so a later call tries a full join again.
        if (result != Constants.ERR_OK) return null

        // Starts as connecting; the handler's onJoinChannelSuccess and onConnectionStateChanged
        // update it.
        val channelConnection = ChannelConnection(
            channelId = channelId,
            connection = connection,
            state = Constants.CONNECTION_STATE_CONNECTING,
            userId = userId,
            appId = appId
        )
        channels[channelId] = channelConnection
        // -1 means no data stream yet; onJoinChannelSuccess creates one and stores its id here.
        channelConnection.streamId = -1
        return channelConnection
    }

    fun leaveChannel(channelId: String): Int {
        // Returns 113 for an unknown id and 1 with no engine, otherwise the engine's result. The
        // entry, recorder and listeners are removed before leaveChannelEx, so the id is free even
        // if that call fails.
        val channel = channels.remove(channelId) ?: return 113
        stopMediaRecording(channelId)
        channelListeners.remove(channelId)
        return engine?.leaveChannelEx(channel.connection) ?: 1
    }

    fun leaveAllChannels() {
        // Copies the keys first because leaveChannel removes entries from the map being iterated.
        channels.keys.toList().forEach { leaveChannel(it) }
    }

    /**
     * Fetches a new token asynchronously; the callback applies it to the connection captured here,
     * and an empty token leaves the channel's options unchanged.
     */
    fun renewToken(channelId: String) {
        val channel = channels[channelId] ?: return
        NetworkApi.renewRtcToken(
            channel.userId,
            channel.appId,
            channelId,
            "Role_Admin"
        ) { token, _, _, _, _ ->
            if (token!!.isNotEmpty()) {
                val options = ChannelMediaOptions().apply {
                    this.token = token
                }
                engine?.updateChannelMediaOptionsEx(options, channel.connection)
            }
        }
    }

    /**
     * Only publishMicrophoneTrack is set, so the other options from joinChannel are left as they
     * were.
     */
    fun setIntercomEnabled(channelId: String, enabled: Boolean): Int {
        val channel = channels[channelId] ?: return 113
        val options = ChannelMediaOptions().apply {
            publishMicrophoneTrack = enabled
        }
        return engine?.updateChannelMediaOptionsEx(options, channel.connection) ?: 1
    }

    fun setLogLevel(level: Int) {
        engine?.setParameters("""{"che.log.loglevel":$level}""")
    }

    fun setRemoteVideo(channelId: String, uid: Int, view: View?, mode: Int = 2): Int {
        val channel = channels[channelId] ?: return 113
        // Clears the previous view before binding the new one
        engine?.setupRemoteVideoEx(
            VideoCanvas(null, mode, uid).apply { setupMode = 0 },
            channel.connection
        )
        // Returns only the result of this second binding; the result of the clearing call above is
        // dropped.
        return engine?.setupRemoteVideoEx(
            VideoCanvas(view, mode, uid).apply { setupMode = 0 },
            channel.connection
        ) ?: 1
    }

    fun adjustUserPlaybackVolume(channelId: String, uid: Int, volume: Int): Int {
        val channel = channels[channelId] ?: return 113
        return engine?.adjustUserPlaybackSignalVolumeEx(uid, volume, channel.connection) ?: 1
    }

    fun muteRemoteAudio(channelId: String, uid: Int, muted: Boolean): Int {
        val channel = channels[channelId] ?: return 113
        return engine?.muteRemoteAudioStreamEx(uid, muted, channel.connection) ?: 1
    }

    fun muteRemoteVideo(channelId: String, uid: Int, muted: Boolean): Int {
        val channel = channels[channelId] ?: return 113
        return engine?.muteRemoteVideoStreamEx(uid, muted, channel.connection) ?: 1
    }

    fun takeSnapshot(channelId: String, uid: Int, filePath: String): Int {
        val channel = channels[channelId] ?: return 113
        return engine?.takeSnapshotEx(channel.connection, uid, filePath)
            ?: 1
    }

    /**
     * Returns 113 for an unknown channel and 1 with no engine; otherwise returns the engine's
     * value, which onJoinChannelSuccess stores as the stream id.
     */
    fun createDataStream(channelId: String, ordered: Boolean, syncWithAudio: Boolean): Int {
        val channel = channels[channelId] ?: return 113
        val engine = engine ?: return 1
        val config = DataStreamConfig().apply {
            this.ordered = ordered
            this.syncWithAudio = syncWithAudio
        }
        return engine.createDataStreamEx(config, channel.connection)
    }

    fun sendStreamMessage(channelId: String, data: ByteArray): Boolean {
        val channel = channels[channelId] ?: return false
        // A negative stream id means no data stream exists, as before the first join success, so
        // nothing is sent.
        if (channel.streamId < 0) return false
        val engine = engine ?: return false
        val result = engine.sendStreamMessageEx(channel.streamId, data, channel.connection)
        if (result != 0) {
            return false
        }
        return true
    }

    /**
     * Needs no data stream; the message goes to the given userId on this channel's connection and
     * any nonzero result counts as failure.
     */
    fun sendRdtMessage(channelId: String, mediaType: Int, userId: Int, data: ByteArray): Boolean {
        val channel = channels[channelId] ?: return false
        val engine = engine ?: return false
        val result = engine.sendRdtMessageEx(mediaType, userId, data, channel.connection)
        if (result != 0) {
            return false
        }
        return true
    }

    /**
     * Keyed by channel id only, so a new call replaces the channel's previous recorder whatever
     * its uid. Returns 1 with no engine or no recorder, else startRecording's result; the recorder
     * stays stored even if starting fails, until stopMediaRecording.
     */
    fun startMediaRecording(channelId: String, uid: Int, storagePath: String, mixed: Boolean): Int {
        val engine = engine ?: return 1

        recorders.remove(channelId)?.let { stopMediaRecorder(it) }
        val recorder = engine.createMediaRecorder(RecorderStreamInfo(channelId, uid, 0))
            ?: return 1

        recorders[channelId] = recorder
        // Recorder events are routed by the channel name the recorder reports, to whatever
        // listeners are registered under it at that moment.
        recorder.setMediaRecorderObserver(object : IMediaRecorderCallback {
            override fun onRecorderInfoUpdated(channelName: String, uid: Int, info: RecorderInfo) {
                channelListeners[channelName]?.notifyRecorderInfoUpdated(channelName, uid, info)
            }

            override fun onRecorderStateChanged(channelId: String?, uid: Int, state: Int, reason: Int) {
                // The state callback may get a null or empty channel id; such events are dropped.
                if (channelId.isNullOrEmpty()) return
                channelListeners[channelId]?.notifyRecorderStateChanged(channelId, uid, state, reason)
            }
        })

        val recordingContent = if (mixed) 3 else 2
        val result = recorder.startRecording(
            AgoraMediaRecorder.MediaRecorderConfiguration(
                storagePath,
                1,
                recordingContent,
                86400000,
                1000
            )
        )
        return result
    }

    fun stopMediaRecording(channelId: String) {
        recorders.remove(channelId)?.let { stopMediaRecorder(it) }
    }

    /**
     * Stops recording, detaches the observer so no more events arrive, then destroys the recorder
     * if an engine still exists.
     */
    private fun stopMediaRecorder(recorder: AgoraMediaRecorder) {
        recorder.stopRecording()
        recorder.setMediaRecorderObserver(null)
        engine?.destroyMediaRecorder(recorder)
    }

    /**
     * Looks up channels and channelListeners when each event arrives, so events after leaveChannel
     * find no entries and are dropped.
     */
    private fun createEventHandler(channelId: String): IRtcEngineEventHandler {
        return object : IRtcEngineEventHandler() {
            override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
                channels[channelId]?.state = Constants.CONNECTION_STATE_CONNECTED

                // Creates the data stream once per connection; a negative result is stored too, so
                // sendStreamMessage refuses and the next join success tries again.
                channels[channelId]?.let { channel ->
                    if (channel.streamId < 0) {
                        val streamId = createDataStream(channelId, false, false)
                        channel.streamId = streamId
                    }
                }

                channelListeners[channelId]?.notifyJoinChannelSuccess(channelId, uid, elapsed)
            }

            override fun onConnectionStateChanged(state: Int, reason: Int) {
                super.onConnectionStateChanged(state, reason)
                channels[channelId]?.state = state
                channelListeners[channelId]?.notifyConnectionStateChanged(channelId, state, reason)
            }

            override fun onUserJoined(uid: Int, elapsed: Int) {
                channelListeners[channelId]?.notifyRemoteUserJoined(channelId, uid)
            }

            override fun onUserOffline(uid: Int, reason: Int) {
                channelListeners[channelId]?.notifyRemoteUserOffline(channelId, uid)
            }

            override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray) {
                super.onStreamMessage(uid, streamId, data)
                // Trimming drops leading and trailing characters up to a space, control characters
                // included: "hi\n" becomes "hi".
                val message = String(data, StandardCharsets.UTF_8).trim { it <= ' ' }
                // Unlike the other notify methods, this one is not given the channel id.
                channelListeners[channelId]?.notifyStreamMessage(uid, streamId, message)
            }

            override fun onStreamMessageError(uid: Int, streamId: Int, error: Int, missed: Int, cached: Int) {
                super.onStreamMessageError(uid, streamId, error, missed, cached)
            }

            override fun onSnapshotTaken(uid: Int, filePath: String, width: Int, height: Int, errCode: Int) {
                super.onSnapshotTaken(uid, filePath, width, height, errCode)
                channelListeners[channelId]?.notifySnapshotTaken(channelId, uid, filePath, width, height, errCode)
            }

            /**
             * Both expiry and a token request trigger the same asynchronous renewal via
             * renewToken.
             */
            override fun onTokenPrivilegeWillExpire(token: String?) {
                renewToken(channelId)
            }

            override fun onRequestToken() {
                renewToken(channelId)
            }

            override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
                super.onNetworkQuality(uid, txQuality, rxQuality)
                channelListeners[channelId]?.notifyNetworkQuality(channelId, uid, txQuality, rxQuality)
            }

            override fun onRdtStateChanged(uid: Int, state: Int) {
                super.onRdtStateChanged(uid, state)
                channelListeners[channelId]?.notifyRdtStateChanged(channelId, uid, state)
            }

            override fun onRdtMessage(uid: Int, streamId: Int, data: ByteArray) {
                super.onRdtMessage(uid, streamId, data)
                channelListeners[channelId]?.notifyRdtMessage(channelId, uid, streamId, data)
            }
        }
    }

    /**
     * Engine-wide handler passed to RtcEngineConfig; neither override adds behaviour beyond the
     * base class.
     */
    class EngineEventLogger : IRtcEngineEventHandler() {
        override fun onError(err: Int) {
            super.onError(err)
        }

        override fun onEncryptionError(type: Int) {
        }
    }

    /**
     * Merges the settings of every registered observer into one answer for the engine and passes
     * each frame to all observers.
     */
    private inner class VideoFrameDispatcher : IVideoFrameObserver {
        override fun getVideoFormatPreference(): Int {
            // Takes the first nonzero preference in set order, which is insertion order, or 0 when
            // there is none: preferences 0, 4, 1 give 4.
            return videoFrameObservers.firstNotNullOfOrNull {
                it.videoFormatPreference.takeIf { p -> p != 0 }
            } ?: 0
        }

        override fun getRotationApplied(): Boolean {
            return videoFrameObservers.any { it.rotationApplied }
        }

        override fun getMirrorApplied(): Boolean {
            return videoFrameObservers.any { it.mirrorApplied }
        }

        /**
         * Uses the highest mode any observer asks for, or 0 with no observers: modes 0, 2, 1 give
         * 2.
         */
        override fun getVideoFrameProcessMode(): Int {
            var maxMode: Int? = null
            videoFrameObservers.forEach {
                val p = it.videoFrameProcessMode
                if (maxMode == null) {
                    maxMode = p
                } else {
                    if (maxMode!! < p) maxMode = p
                }
            }
            return maxMode ?: 0
        }

        override fun getObservedFramePosition(): Int {
            // Bitwise OR gives the union of positions: observers asking for 1 and 4 give 5.
            var position = 0
            videoFrameObservers.forEach { position = position or it.observedFramePosition }
            return position
        }

        override fun onCaptureVideoFrame(sourceType: Int, frame: VideoFrame): Boolean {
            var handled = false
            // The observer call sits left of || so every observer gets the frame even after one
            // returns true; the result is true if any returned true.
            videoFrameObservers.forEach { handled = it.onCaptureVideoFrame(sourceType, frame) || handled }
            return handled
        }

        override fun onMediaPlayerVideoFrame(frame: VideoFrame, mediaPlayerId: Int): Boolean {
            var handled = false
            videoFrameObservers.forEach { handled = it.onMediaPlayerVideoFrame(frame, mediaPlayerId) || handled }
            return handled
        }

        override fun onPreEncodeVideoFrame(sourceType: Int, frame: VideoFrame): Boolean {
            var handled = false
            videoFrameObservers.forEach { handled = it.onPreEncodeVideoFrame(sourceType, frame) || handled }
            return handled
        }

        override fun onRenderVideoFrame(channelId: String, uid: Int, frame: VideoFrame): Boolean {
            var handled = false
            videoFrameObservers.forEach { handled = it.onRenderVideoFrame(channelId, uid, frame) || handled }
            return handled
        }
    }

    private inner class MetadataDispatcher : IMetadataObserver {
        override fun getMaxMetadataSize(): Int {
            // Uses the first observer's size, or 1024 when there are no observers.
            return metadataObservers.firstOrNull()?.maxMetadataSize ?: 1024
        }

        override fun onReadyToSendMetadata(maxSize: Long, type: Int): ByteArray {
            // Sends the first non-empty payload offered by an observer
            for (observer in metadataObservers) {
                val result = observer.onReadyToSendMetadata(maxSize, type)
                if (result.isNotEmpty()) {
                    return result
                }
            }
            // No observer offered data, so an empty payload is returned.
            return byteArrayOf()
        }

        override fun onMetadataReceived(metadata: AgoraMetadata) {
            // Every observer receives each incoming metadata item.
            metadataObservers.forEach { it.onMetadataReceived(metadata) }
        }
    }

    /**
     * Registers the dispatcher while any observer exists and null otherwise. With no engine this
     * does nothing, and initialize does not call it, so observers added before initialize are
     * attached only at the next add or remove.
     */
    private fun updateVideoFrameRegistration() {
        if (videoFrameObservers.isEmpty()) {
            engine?.registerVideoFrameObserver(null)
        } else {
            engine?.registerVideoFrameObserver(videoFrameObserver)
        }
    }

    private fun updateMetadataRegistration(type: Int) {
        if (metadataObservers.isEmpty()) {
            engine?.registerMediaMetadataObserver(null, type)
        } else {
            engine?.registerMediaMetadataObserver(metadataObserver, type)
        }
    }

    /**
     * One per channel id; the set iterates over a snapshot, so a callback may add or remove
     * listeners while being notified.
     */
    private open class ChannelListeners {
        val callbacks = CopyOnWriteArraySet<AgoraEventHandler>()

        fun notifyJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            callbacks.forEach { it.onJoinChannelSuccess(channel, uid, elapsed) }
        }

        fun notifyConnectionStateChanged(channel: String, state: Int, reason: Int) {
            callbacks.forEach { it.onConnectionStateChanged(channel, state, reason) }
        }

        fun notifyRemoteUserJoined(channel: String, uid: Int) {
            callbacks.forEach { it.onRemoteUserJoined(channel, uid) }
        }

        fun notifyRemoteUserOffline(channel: String, uid: Int) {
            callbacks.forEach { it.onRemoteUserOffline(channel, uid) }
        }

        fun notifyNetworkQuality(channel: String, uid: Int, txQuality: Int, rxQuality: Int) {
            callbacks.forEach { it.onNetworkQuality(channel, uid, txQuality, rxQuality) }
        }

        fun notifyRdtStateChanged(channel: String, uid: Int, state: Int) {
            callbacks.forEach { it.onRdtStateChanged(channel, uid, state) }
        }

        fun notifyRdtMessage(channel: String, uid: Int, streamId: Int, data: ByteArray) {
            callbacks.forEach { it.onRdtMessageReceived(channel, uid, streamId, data) }
        }

        fun notifyRecorderInfoUpdated(channel: String, uid: Int, info: RecorderInfo) {
            callbacks.forEach { it.onMediaRecorderInfoUpdated(channel, uid, info) }
        }

        fun notifyRecorderStateChanged(channel: String, uid: Int, state: Int, reason: Int) {
            callbacks.forEach { it.onMediaRecorderStateChanged(channel, uid, state, reason) }
        }

        fun notifySnapshotTaken(
            channel: String,
            uid: Int,
            filePath: String,
            width: Int,
            height: Int,
            errCode: Int
        ) {
            callbacks.forEach { it.onSnapshotTaken(channel, uid, filePath, width, height, errCode) }
        }

        fun notifyStreamMessage(uid: Int, streamId: Int, data: String) {
            callbacks.forEach { it.onStreamMessageReceived(uid, streamId, data) }
        }
    }

    companion object {
        /**
         * Cleared by releaseEngine so the next getInstance builds a new manager.
         */
        private var instance: RtcManager? = null

        @JvmStatic
        fun getInstance(): RtcManager {
            // Checks without locking first, then again inside the lock, so two threads on first
            // use do not build two managers.
            return instance ?: synchronized(this) {
                instance ?: RtcManager().also { instance = it }
            }
        }
    }

    inner class ChannelConnection @JvmOverloads internal constructor(
        val channelId: String,
        val connection: RtcConnection,
        @Volatile var state: Int = Constants.CONNECTION_STATE_CONNECTING,
        var streamId: Int = -1,
        val userId: String = "",
        val appId: String = ""
    )
}
