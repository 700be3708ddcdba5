/*
 * Holds the app-wide state and messaging for one music device, reached through either an IoT
 * camera or an Agora channel. Setup methods store the device, `startSession` registers listeners
 * and starts polling, and `sendCommand` sends each text command over every transport that is
 * configured. Replies from the Tencent callback, the IO-control listener, Agora stream messages
 * and Agora metadata all go through `postMessage` to the main thread. There `parseResponse`
 * matches them by substring and updates the LiveData fields that screens observe. `reset` detaches
 * all listeners and clears the state so another device can be set up.
 */
package com.bridarex.happy_music.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.camera.assembleChunk
import app.camera.stream.CameraClient
import app.camera.stream.IoCtrlCallback
import app.music.api.MusicApi
import app.music.util.MusicCoverUtils
import app.rtc2.RtcManager

import androidx.activity.result.ActivityResultLauncher

import com.google.gson.Gson
import com.bridarex.baselib.base.BaseApplication
import com.bridarex.baselib.filter.EncryptUtils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.SpUtils
import com.bridarex.happy_music.activity.HappyMusicPlayActivity
import com.bridarex.happy_music.data.AiModeData
import com.bridarex.happy_music.data.Mp3InfoData
import com.bridarex.happy_music.data.MusicDataInfo
import com.bridarex.happy_music.data.OnlineData
import com.bridarex.happy_music.data.SongDataInfo
import com.bridarex.happy_music.http.AlbumType
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.vip.activity.VipMainActivity
import com.bridarex.vip.app.VipApp
import com.bridarex.vip.data.PermissionData
import com.landador.agora.callback.AgoraCallbackAdapter
import com.landador.agora.device.AgoraCameraData

import io.agora.base.VideoFrame
import io.agora.rtc2.RecorderInfo
import io.agora.rtc2.video.AgoraMetadata

import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

class HappyMusicApp : BaseApplication() {
    companion object {
        /**
         * Assigned only by `joinChannel` when Agora channel data exists; until then the Agora
         * branch of `sendCommand` sends nothing.
         */
        private var rtcEngine: RtcManager? = null
        /**
         * Guards `startSession` so listeners are not registered twice; only `reset` clears it.
         */
        private var sessionStarted: Boolean = false
        @JvmField var deviceId: String? = null
        @JvmField val songNames: ArrayList<String> = ArrayList<String>()
        @JvmField var deviceType: Int = 0
        private var iotCamera: IOTCamera? = null
        private var ioCtrlSession: CameraClient? = null
        private var encryptKey: String? = null
        private val statusTimer = TencentTimer()
        @JvmField val onlineStatus: MutableLiveData<OnlineData> = MutableLiveData()
        @JvmField val mp3Info: MutableLiveData<Mp3InfoData> = MutableLiveData()
        @JvmField val aiMode: MutableLiveData<AiModeData> = MutableLiveData()
        @JvmField val musicList: ArrayList<MusicDataInfo> = ArrayList()
        /**
         * -1 means no song is selected; `setMusicList`, a SET_LULLABY_PLAY reply and `reset`
         * change it.
         */
        @JvmField val currentIndex: MutableLiveData<Int> = MutableLiveData<Int>(-1)
        /**
         * Set from the END_PLAYTIME field of a CHECK_ONLINE reply; -1 when the field is absent.
         */
        @JvmField var playIndex: Int = -1
        /**
         * Set once the VIP screen has been launched so repeated `selectMusic` calls do not open it
         * again; `reset` and `loginVip` clear it.
         */
        private var vipActivityOpened: Boolean = false

        fun getMp3Info(): MutableLiveData<Mp3InfoData> {
            return mp3Info
        }

        fun getAiMode(): MutableLiveData<AiModeData> {
            return aiMode
        }

        fun getOnlineStatus(): MutableLiveData<OnlineData> {
            return onlineStatus
        }

        fun getDeviceId(): String? {
            return deviceId
        }

        fun getSongNames(): List<String> {
            return songNames
        }

        fun getDeviceType(): Int {
            return deviceType
        }

        fun getPlayIndex(): Int {
            return playIndex
        }

        fun getMusicList(): ArrayList<MusicDataInfo> {
            return musicList
        }

        fun getCurrentIndex(): MutableLiveData<Int> {
            return currentIndex
        }

        fun setDeviceId(id: String?) {
            deviceId = id
        }

        fun setDeviceType(type: Int) {
            deviceType = type
        }

        fun setPlayIndex(index: Int) {
            playIndex = index
        }

        /**
         * Replaces the song names and makes the IoT camera the active device; a null camera gives
         * a null id and device type 0.
         */
        fun setupIotDevice(names: List<String>, camera: IOTCamera?) {
            songNames.clear()
            songNames.addAll(names)
            setDeviceId(camera?.deviceId)
            iotCamera = camera
            setDeviceType(camera?.deviceType ?: 0)
        }

        /**
         * Same as `setupIotDevice` but for an Agora device; the stored data later decides whether
         * `joinChannel` and the Agora send path do anything.
         */
        fun setupAgoraDevice(names: List<String>, data: AgoraCameraData?) {
            songNames.clear()
            songNames.addAll(names)
            setDeviceId(data?.deviceId)
            agoraCameraData = data
            setDeviceType(data?.deviceType ?: 0)
        }

        /**
         * The uid falls back to the stored USERUID value when the argument is null or empty.
         */
        fun startSession(activity: AppCompatActivity, userUid: String?) {
            val uid = userUid?.takeIf { it.isNotEmpty() }
                ?: SpUtils.getString2(activity, "USERUID")
            // The uid is worked out before this check, but the permission check below runs only on
            // the first call after a `reset`.
            if (sessionStarted) return
            sessionStarted = true

            // Listeners are attached before the first commands go out, so the replies to
            // CHECK_ONLINE and GET_LULLABY_LIST have a receiver.
            registerCommandCallback()
            registerIoCtrl()
            joinChannel()

            sendCommand("CHECK_ONLINE")
            sendCommand("GET_LULLABY_LIST")
            startStatusPolling()

            VipApp.checkPermission(activity, uid!!)
        }

        private fun postMessage(msg: String) {
            // Each transport calls back on its own thread; this hop lets `parseResponse` call
            // `setValue`, which LiveData allows only on the main thread.
            Handler(Looper.getMainLooper()).post { parseResponse(msg) }
        }

        /**
         * Each branch tests for a substring and has its own try block, so one message can update
         * several fields, and a parse failure in one branch does not stop the others.
         */
        private fun parseResponse(msg: String) {
            try {
                if (msg.contains("SET_LULLABY_PLAY")) {
                    val json = JSONObject(msg)
                    val curMusic = json.getString("CUR_MUSIC")
                    var i = 0
                    // Every matching name posts its index; `postValue` keeps only the latest
                    // pending value, so with duplicate names the last match is the one observers
                    // see.
                    for (name in songNames) {
                        if (curMusic == name) {
                            currentIndex.postValue(i)
                        }
                        i++
                    }
                }
            } catch (e: Exception) {
                Log.e("HappyMusicApp", "解析SetLullabyPlay出现异常[$e]", e)
            }

            try {
                if (msg.contains("GET_MP3_PLAYINFO")) {
                    mp3Info.postValue(
                        Gson().fromJson(
                            msg,
                            Mp3InfoData::class.java
                        )
                    )
                }
            } catch (e: Exception) {
                Log.e("HappyMusicApp", "解析GetMp3PlayInfo出现异常[$e]", e)
            }

            try {
                if (msg.contains("CHECK_ONLINE")) {
                    // `setValue` is used here, not `postValue`, so the value read on the next line
                    // is already the new one.
                    onlineStatus.setValue(
                        Gson().fromJson(
                            msg,
                            OnlineData::class.java
                        )
                    )
                    val endTime = onlineStatus.value?.END_PLAYTIME
                    // For example, END_PLAYTIME "3" gives play index 3, and a missing field gives
                    // -1. A non-numeric value throws, and the catch leaves the play index
                    // unchanged.
                    val index = endTime?.toInt() ?: -1
                    setPlayIndex(index)
                }
            } catch (e: Exception) {
                Log.e("HappyMusicApp", "解析CheckOnline出现异常[$e]", e)
            }

            try {
                if (msg.contains("GetAIMode")) {
                    aiMode.postValue(Gson().fromJson(msg, AiModeData::class.java))
                }
            } catch (e: Exception) {
                Log.e("HappyMusicApp", "解析GetAiMode出现异常[$e]", e)
            }
        }

        /**
         * Sends over each transport that is set up: the IoT camera, the encrypted IO-control
         * session when both key and session exist, and the Agora stream when a channel name and a
         * non-empty license exist. With only Agora data stored, only the stream message goes out.
         */
        fun sendCommand(msg: String, printLog: Boolean = true, silent: Boolean = false) {
            iotCamera?.let { cam ->
                val token = cam.productId + "/" + cam.deviceName
                TencentIOT.getInstance().sendCmdSync(
                    token,
                    cam.secret,
                    msg,
                    0,
                    silent = silent
                )
            }
            encryptKey?.let { key ->
                ioCtrlSession?.let { session ->
                    val encrypted = EncryptUtils.encrypt(msg, key, true)
                    session.sendIOCtrl(0, 800, encrypted.toByteArray())
                }
            }
            agoraCameraData?.let { agoraData ->
                val channel = agoraData.channelName ?: return
                val license = agoraData.license
                if (license?.isNotEmpty() == true) {
                    val command = CommandFactory.buildCipherCommand("IPCAM_CMD", msg, license)
                    rtcEngine?.sendStreamMessage(channel, command!!.toByteArray())
                }
            }
        }

        /**
         * Null entries are dropped, and the index is posted to observers before the list is
         * filled.
         */
        fun setMusicList(index: Int, data: List<MusicDataInfo?>) {
            currentIndex.postValue(index)
            musicList.clear()
            for (item in data) {
                if (item != null) {
                    musicList.add(item)
                }
            }
        }

        fun playSong(context: Context, songName: String?, data: SongDataInfo) {
            // Finds the song whose pmId equals `songName`; with no match, `indexOfFirst` gives -1
            // and playback starts at the first song.
            var index = data.data.indexOfFirst { it.pmId == songName }
            if (index < 0) index = 0
            setMusicList(index, data.data)
            val bundle = Bundle()
            bundle.putBoolean("isPlayNewSong", true)
            ActivityUtils.startActivity(
                context,
                HappyMusicPlayActivity::class.java,
                bundle
            )
        }

        /**
         * Does nothing for a null or empty album id; otherwise it loads the album's songs and
         * opens the player from the callback.
         */
        fun loadAndPlaySong(context: Context, albumId: String?, songName: String?) {
            if (!albumId.isNullOrEmpty()) MusicApi.loadSongList(
                context,
                albumId
            ) { data ->
                playSong(
                    context,
                    songName,
                    data
                )
            }
        }

        /**
         * Picks what to send from the group name. "Music" sends a fixed lullaby command, and other
         * groups need a song name. VIP albums play only when the cached permission shows VIP
         * service; otherwise the VIP screen opens once through the launcher.
         */
        fun selectMusic(
            activity: AppCompatActivity?, agl: ActivityResultLauncher<Intent>?,
            groupName: String?, songName: String?
        ) {
            if (groupName.isNullOrEmpty()) return
            if (groupName == "Music") {
                sendCommand("SET_LULLABY_PLAY,play,lullaby1.mp3")
            } else if (!songName.isNullOrEmpty()) {
                val at = MusicCoverUtils.getAlbumType(groupName)
                if (at == AlbumType.VIP) {
                    // Reads the cached permission; if `checkPermission` has not filled it yet, the
                    // value is null and the user is sent to the VIP screen.
                    val liveData = VipApp.permissionLiveData.value as PermissionData?
                    if (liveData != null && liveData.hasVipService) {
                        sendCommand("SET_FM_PLAY,$groupName,$songName,play")
                    } else if (!vipActivityOpened && activity != null) {
                        val intent = Intent(activity, VipMainActivity::class.java)
                        agl?.launch(intent)
                        vipActivityOpened = true
                    }
                } else sendCommand("SET_FM_PLAY,$groupName,$songName,play")
            }
        }

        fun requestMp3PlayInfo() {
            // Sent with the silent flag, since the status poll below repeats it every second.
            sendCommand("GET_MP3_PLAYINFO", false, true)
        }

        fun startStatusPolling() {
            // Starts at once with no delay and repeats every 1000 ms until `stopStatusPolling`.
            statusTimer.start(0L, 1000L) {
                requestMp3PlayInfo()
            }
        }

        fun stopStatusPolling() {
            statusTimer.stop()
        }

        /**
         * Only `commandRequest` carries data this class uses; its text goes straight to the
         * main-thread parser.
         */
        private val commandCallback = object : TencentIOT.OnCommandCallback {
            override fun onInfoSEI(info: String?) {

            }

            override fun onDeviceMsgArrived(topic: String?, payload: ByteArray?, size: Int) {

            }

            override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {

            }

            override fun commandRequest(id: String, requestCmd: String) {
                postMessage(requestCmd)
            }
        }

        private val ioCtrlCallback = object : IoCtrlCallback() {
            // Drops everything up to and including the first '}'. For example, "{h}{\"A\":1}"
            // becomes "{\"A\":1}". With no '}', `indexOf` gives -1, so the whole text is kept.
            private fun handleIoCtrlData(data: ByteArray?) {
                if (data == null) return
                val text = String(data)
                val json = text.substring(text.indexOf("}") + 1)
                postMessage(json)
            }

            override fun receiveIOCtrlData(
                client: CameraClient?, port: Int, type: Int, data: ByteArray?
            ) {
                // Posts to the main thread here, and `postMessage` then posts the result again
                // before parsing.
                Handler(Looper.getMainLooper()).post { handleIoCtrlData(data) }
            }
        }

        fun registerIoCtrl() {
            ioCtrlSession?.addListener(ioCtrlCallback)
        }

        fun registerCommandCallback() {
            TencentIOT.getInstance().registerCallback(commandCallback)
        }

        fun unregisterIoCtrl() {
            ioCtrlSession?.removeListener(ioCtrlCallback)
        }

        fun unregisterCommandCallback() {
            TencentIOT.getInstance().unregisterCallback(commandCallback)
        }

        /**
         * Set only by `setupAgoraDevice`; `joinChannel`, `leaveChannel`, `sendCommand` and the
         * stream filter all read it.
         */
        private var agoraCameraData: AgoraCameraData? = null

        private val rtcCallback = object : AgoraEventHandler {
            private val handleFullDataString = { fullDataString: String ->
                "fullDataString= $fullDataString"
                postMessage(fullDataString)
            }

            override fun onConnectionStateChanged(channel: String, state: Int, rea: Int) {
                super.onConnectionStateChanged(channel, state, rea)

            }

            override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
                super.onJoinChannelSuccess(channel, uid, elapsed)

            }

            override fun onMediaRecorderInfoUpdated(
                channel: String,
                uid: Int, info: RecorderInfo?
            ) {
                super.onMediaRecorderInfoUpdated(channel, uid, info)

            }

            override fun onNetworkQuality(
                channel: String, uid: Int, txQuality: Int, rxQuality: Int
            ) {
                super.onNetworkQuality(channel, uid, txQuality, rxQuality)
            }

            override fun onRdtMessageReceived(channel: String, uid: Int, type: Int, msg: ByteArray?) {
                super.onRdtMessageReceived(channel, uid, type, msg)
            }

            override fun onRdtStateChanged(channel: String, uid: Int, state: Int) {
                super.onRdtStateChanged(channel, uid, state)
            }

            override fun onRemoteUserJoined(channel: String, uid: Int) {
                super.onRemoteUserJoined(channel, uid)
            }

            override fun onRemoteUserOffline(channel: String, uid: Int) {
                super.onRemoteUserOffline(channel, uid)
            }

            override fun onSnapshotTaken(
                channel: String,
                uid: Int,
                filePath: String?,
                width: Int,
                height: Int,
                errCode: Int
            ) {
                super.onSnapshotTaken(channel, uid, filePath, width, height, errCode)

            }

            override fun onStreamMessageReceived(uid: Int, streamId: Int, msg: String?) {
                super.onStreamMessageReceived(uid, streamId, msg)
                // Accepts messages only from the device's own RTC uid, and only while Agora data
                // is present.
                val deviceUid = agoraCameraData?.deviceRtcUid ?: return
                if (uid != deviceUid || msg.isNullOrEmpty()) return
                try {
                    // Each message is one JSON chunk. `assembleChunk` keeps partial chunks in
                    // `pendingRequests` and calls back with the joined string once it is complete.
                    // A malformed chunk is dropped by the catch.
                    pendingRequests.assembleChunk(JSONObject(msg)) { fullDataString ->
                        handleFullDataString(fullDataString)
                    }
                } catch (e: Exception) {
                }
            }
        }

        private val agoraCallback = object : AgoraCallbackAdapter() {
            override fun onMetadataReceived(metadata: AgoraMetadata?) {
                if (metadata == null) return

                // Trimming removes leading and trailing spaces and control characters (anything up
                // to ' ') before the JSON test.
                val jsonString = String(
                    metadata.data,
                    Charsets.UTF_8
                ).trim { it <= ' ' }

                if (!JsonUtil.isJson(jsonString)) return
                try {
                    val json = JSONObject(jsonString)
                    // Only metadata that carries a REQUEST_CMD key is treated as a device reply.
                    if (json.has("REQUEST_CMD")) {
                        postMessage(jsonString)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onRenderVideoFrame(
                chanlName: String, uid: Int, videoFrame: VideoFrame?
            ): Boolean {
                agoraCameraData?.deviceRtcUid
                return true
            }
        }

        /**
         * Holds partial chunk arrays between stream messages; `reset` clears it so chunks from one
         * device are never joined with another's.
         */
        private val pendingRequests = ConcurrentHashMap<String, Array<String?>>()
        /**
         * Does nothing without an Agora channel name. It attaches the frame and metadata observer
         * and the channel callback; `leaveChannel` removes the same three.
         */
        fun joinChannel() {
            agoraCameraData?.channelName?.let { name ->
                rtcEngine = RtcManager.getInstance()
                rtcEngine?.addVideoFrameObserver(agoraCallback)
                rtcEngine?.addMetadataObserver(agoraCallback)
                rtcEngine?.addChannelCallback(name, rtcCallback)
            }
        }

        fun leaveChannel() {
            agoraCameraData?.channelName?.let { name ->
                rtcEngine?.removeChannelCallback(name, rtcCallback)
                rtcEngine?.removeVideoFrameObserver(agoraCallback)
                rtcEngine?.removeMetadataObserver(agoraCallback)
            }
        }

        /**
         * Listeners are detached before the session, camera data and channel are nulled, because
         * the unregister calls find their targets through those fields. Nulling first would leave
         * the listeners attached.
         */
        fun reset() {
            vipActivityOpened = false
            sessionStarted = false
            unregisterIoCtrl()
            unregisterCommandCallback()
            leaveChannel()
            stopStatusPolling()
            setDeviceId(null)
            songNames.clear()
            iotCamera = null
            ioCtrlSession = null
            encryptKey = null
            agoraCameraData = null
            pendingRequests.clear()
            musicList.clear()
            currentIndex.postValue(-1)
            setPlayIndex(-1)
        }

        /**
         * Re-runs the permission check for the uid stored in the cached permission data, and
         * allows the VIP screen to open again.
         */
        fun loginVip(activity: AppCompatActivity) {
            vipActivityOpened = false
            val liveData = VipApp.permissionLiveData.value as PermissionData?
            liveData?.forUid?.let { forUid ->
                VipApp.checkPermission(activity, forUid)
            }
        }
    }
}
