/*
 * Keeps process-wide state for one connected camera in the companion object: the camera, its ids,
 * the latest device status record, a music list, tracked activities and status listeners. A P2P
 * session starts with requestP2pInfo, which gets xp2pInfo from DeviceApiSigner.fetchP2pInfo,
 * stores it on the camera and hands it to startService. startService needs setActivity to have run
 * first, and it fans every status the service reports out to the registered callbacks. Device
 * status arrives as JSON through updateFromJson, which adopts the first record whole and merges
 * later ones field by field through mergeData and chooseValue. release, called directly or from
 * onLowMemory, resets all of this shared state.
 */
package com.bridarex.baby2new.base

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.bridarex.baby2new.R
import com.bridarex.baby2new.data.Baby2NewData
import com.bridarex.baselib.base.BaseApplication
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import app.event.base.RecordPair
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Application subclass whose only instance override is onLowMemory; everything else lives in the
 * companion object so activities reach it without holding the application instance.
 */
class Baby2NewApp : BaseApplication() {

    companion object {
        /**
         * startService and requestP2pInfo read deviceName, productId and deviceId from this; when
         * it is null they pass empty strings instead.
         */
        var camera: IOTCamera? = null

        var currentActivity: AppCompatActivity? = null

        /**
         * The private setter means only updateFromJson and release replace this object; mergeData
         * changes its fields in place, so anyone holding the reference sees the merged values.
         */
        var baby2NewData: Baby2NewData? = null
            private set

        /**
         * stopService passes this field, while startService takes the device id from camera
         * instead.
         */
        var deviceId: String = ""
        var productId: String = ""
        /**
         * Filled once with the six names music0 to music5 by updateFromJson, and only while empty;
         * updateFromJson(null) and release empty it so the next record can fill it again.
         */
        val musicList: MutableList<String> = mutableListOf()

        /**
         * Kept in the order addActivity received them, which is the order backToLive reverses.
         */
        private val activities: ArrayList<AppCompatActivity> = arrayListOf()

        /**
         * Iteration runs over a snapshot, so a callback may add or remove callbacks while
         * startService is dispatching a status; being a set, registering the same callback twice
         * keeps one entry.
         */
        private val statusCallbacks = CopyOnWriteArraySet<TencentIOT.OnDeviceStatusCallback>()

        fun stopService() {
            TencentIOT.instance.stopService(deviceId)
        }

        fun removeStatusCallback(callback: TencentIOT.OnDeviceStatusCallback) {
            statusCallbacks.remove(callback)
        }

        /**
         * Null is ignored, but the list does not check for duplicates, so an activity added twice
         * is finished twice by backToLive.
         */
        fun addActivity(activity: AppCompatActivity?) {
            activity?.let {
                activities.add(it)
            }
        }

        fun clearActivities() {
            activities.clear()
        }

        /**
         * Clears every companion field and empties all collections; it does not call stopService,
         * so a running service is left to whoever called this.
         */
        fun release() {
            camera = null
            deviceId = ""
            productId = ""
            musicList.clear()
            statusCallbacks.clear()
            activities.clear()
            baby2NewData = null
            currentActivity = null
            // Only a request to the runtime; the collector may run later or not at all.
            Runtime.getRuntime().gc()
        }

        // Finishes the tracked activities, most recent first, and tells listeners to return to the live view.
        fun backToLive(){
            // reverse reorders the stored list itself, and the finished activities stay in it
            // until clearActivities or release empties it.
            activities.reverse()
            activities.forEach {
                it.finish()
            }
            // A sticky post stays held by EventBus, so a subscriber that registers after this call
            // still receives the BackToLive record.
            EventBus.getDefault()
                .postSticky(RecordPair("BackToLive", null))
        }

        fun addStatusCallback(callback: TencentIOT.OnDeviceStatusCallback) {
            statusCallbacks.add(callback)
        }

        /**
         * The local productId shadows the companion field of the same name; the value sent is the
         * camera's, not Baby2NewApp.productId.
         */
        fun startService(xp2pInfo: String) {
            val deviceName = camera?.deviceName ?: ""
            val productId = camera?.productId ?: ""
            // Without a current activity the start is dropped silently, with no call to
            // serviceFailed, so setActivity must come before requestP2pInfo.
            currentActivity ?: return
            // Each status the service reports is passed to every callback in statusCallbacks at
            // that moment; callbacks added later only see later statuses.
            TencentIOT.instance.startService(currentActivity!!, camera?.deviceId ?: "", productId, deviceName, xp2pInfo) { status ->
                statusCallbacks.forEach { it.status(status) }
            }
        }

        /**
         * Shows the failure toast only when an activity is current, but the navigation runs either
         * way.
         */
        fun serviceFailed() {
            currentActivity?.let {
                ToastUtil.showCenter(it, it.resources.getString(R.string.tencent_device_p2p_info_failed))
            }
            // Each call builds its own MainScope that is never cancelled, so two failures within
            // two seconds navigate to MainActivity twice.
            MainScope().launch(Dispatchers.Main) {
                delay(2000)
                ARouter.getInstance()
                    .build("/app/MainActivity").navigation()
            }
        }

        /**
         * A null payload resets the record and the music list, so the next non-null payload is
         * adopted whole instead of merged.
         */
        fun updateFromJson(jsonData: String?) {
            if (jsonData == null) {
                musicList.clear()
                baby2NewData = null
                return
            }
            val newData = Gson().fromJson(jsonData, Baby2NewData::class.java)
            // The first record after a reset is taken as parsed, including empty strings; only
            // later records go through the merge rules.
            if (baby2NewData == null) {
                baby2NewData = newData
            } else {
                // The JSON is parsed a second time because the Gson object cannot tell an absent
                // key from one present with a default value. The three Int fields have no empty
                // value for chooseValue to skip, so for a missing key the old number is copied
                // into newData first.
                val sent = JSONObject(jsonData)
                baby2NewData?.let {
                    if (!sent.has("mp3_full_sec")) newData.mp3_full_sec = it.mp3_full_sec
                    if (!sent.has("mp3_current_sec")) newData.mp3_current_sec = it.mp3_current_sec
                    if (!sent.has("mp3_state")) newData.mp3_state = it.mp3_state
                }
                mergeData(newData)
            }
            // The names come from newData, the update as sent, not from the merged record. If the
            // first record carries music0 empty, the list stays empty and a later record with
            // music0 set fills it.
            if (musicList.isEmpty() && newData.music0.isNotEmpty()) {
                musicList.add(newData.music0)
                musicList.add(newData.music1)
                musicList.add(newData.music2)
                musicList.add(newData.music3)
                musicList.add(newData.music4)
                musicList.add(newData.music5)
            }
        }

        // Takes the new value when it is non-empty and differs from the old one; otherwise keeps the old one (never null).
        fun chooseValue(oldValue: String?, newValue: String?): String {
            // Worked cases: old "1" and new "" gives "1"; old "1" and new "2" gives "2"; old "2"
            // and new "2" gives "2"; old null and new null gives "".
            return when {
                !newValue.isNullOrEmpty() && oldValue != newValue -> newValue
                oldValue != null -> oldValue
                else -> ""
            }
        }

        /**
         * Copies each field of newData into baby2NewData through chooseValue. A string field
         * therefore keeps its old value when the update sends it empty, so no update can clear a
         * field to empty; for example, LED "1" with an update of LED "" stays "1". When
         * baby2NewData is null every safe-call assignment is skipped and nothing changes. A field
         * added to Baby2NewData is ignored by merges until a line for it is added here.
         */
        fun mergeData(newData: Baby2NewData) {
            baby2NewData?.REQUEST_CMD = chooseValue(baby2NewData?.REQUEST_CMD, newData.REQUEST_CMD)
            baby2NewData?.DEVID = chooseValue(baby2NewData?.DEVID, newData.DEVID)
            baby2NewData?.STATE = chooseValue(baby2NewData?.STATE, newData.STATE)
            baby2NewData?.LED = chooseValue(baby2NewData?.LED, newData.LED)
            baby2NewData?.CALIBTIME = chooseValue(baby2NewData?.CALIBTIME, newData.CALIBTIME)
            baby2NewData?.FIRMWARE = chooseValue(baby2NewData?.FIRMWARE, newData.FIRMWARE)
            baby2NewData?.VER = chooseValue(baby2NewData?.VER, newData.VER)
            baby2NewData?.RES = chooseValue(baby2NewData?.RES, newData.RES)
            baby2NewData?.LUMI = chooseValue(baby2NewData?.LUMI, newData.LUMI)
            baby2NewData?.CONT = chooseValue(baby2NewData?.CONT, newData.CONT)
            baby2NewData?.SATU = chooseValue(baby2NewData?.SATU, newData.SATU)
            baby2NewData?.FV = chooseValue(baby2NewData?.FV, newData.FV)
            baby2NewData?.FH = chooseValue(baby2NewData?.FH, newData.FH)
            baby2NewData?.FC = chooseValue(baby2NewData?.FC, newData.FC)
            baby2NewData?.PT = chooseValue(baby2NewData?.PT, newData.PT)
            baby2NewData?.BE = chooseValue(baby2NewData?.BE, newData.BE)
            baby2NewData?.DEFE = chooseValue(baby2NewData?.DEFE, newData.DEFE)
            baby2NewData?.AUDIO = chooseValue(baby2NewData?.AUDIO, newData.AUDIO)
            baby2NewData?.timeZone = chooseValue(baby2NewData?.timeZone, newData.timeZone)
            baby2NewData?.BATTERY = chooseValue(baby2NewData?.BATTERY, newData.BATTERY)
            baby2NewData?.nightLamp = chooseValue(baby2NewData?.nightLamp, newData.nightLamp)
            baby2NewData?.SD_STATE = chooseValue(baby2NewData?.SD_STATE, newData.SD_STATE)
            baby2NewData?.FORMAT_SDCARD = chooseValue(baby2NewData?.FORMAT_SDCARD, newData.FORMAT_SDCARD)
            baby2NewData?.RECORDTIME = chooseValue(baby2NewData?.RECORDTIME, newData.RECORDTIME)
            baby2NewData?.RESULT = chooseValue(baby2NewData?.RESULT, newData.RESULT)
            baby2NewData?.YSGN = chooseValue(baby2NewData?.YSGN, newData.YSGN)
            baby2NewData?.SNAPSHOT = chooseValue(baby2NewData?.SNAPSHOT, newData.SNAPSHOT)
            baby2NewData?.FENCE = chooseValue(baby2NewData?.FENCE, newData.FENCE)
            baby2NewData?.DANGER = chooseValue(baby2NewData?.DANGER, newData.DANGER)
            baby2NewData?.BLOCK = chooseValue(baby2NewData?.BLOCK, newData.BLOCK)
            baby2NewData?.volume = chooseValue(baby2NewData?.volume, newData.volume)
            baby2NewData?.musicState = chooseValue(baby2NewData?.musicState, newData.musicState)
            baby2NewData?.music0 = chooseValue(baby2NewData?.music0, newData.music0)
            baby2NewData?.music1 = chooseValue(baby2NewData?.music1, newData.music1)
            baby2NewData?.music2 = chooseValue(baby2NewData?.music2, newData.music2)
            baby2NewData?.music3 = chooseValue(baby2NewData?.music3, newData.music3)
            baby2NewData?.music4 = chooseValue(baby2NewData?.music4, newData.music4)
            baby2NewData?.music5 = chooseValue(baby2NewData?.music5, newData.music5)
            baby2NewData?.CUR_MUSIC = chooseValue(baby2NewData?.CUR_MUSIC, newData.CUR_MUSIC)
            baby2NewData?.CRY_APPEASE = chooseValue(baby2NewData?.CRY_APPEASE, newData.CRY_APPEASE)
            baby2NewData?.TEMPERATURE = chooseValue(baby2NewData?.TEMPERATURE, newData.TEMPERATURE)
            baby2NewData?.TEMPERATURE_UNIT = chooseValue(baby2NewData?.TEMPERATURE_UNIT, newData.TEMPERATURE_UNIT)
            baby2NewData?.HUMIDITY = chooseValue(baby2NewData?.HUMIDITY, newData.HUMIDITY)
            baby2NewData?.APPEASE = chooseValue(baby2NewData?.APPEASE, newData.APPEASE)
            baby2NewData?.START_TIME = chooseValue(baby2NewData?.START_TIME, newData.START_TIME)
            baby2NewData?.END_TIME = chooseValue(baby2NewData?.END_TIME, newData.END_TIME)
            baby2NewData?.FENCE_DISPLAY = chooseValue(baby2NewData?.FENCE_DISPLAY, newData.FENCE_DISPLAY)
            baby2NewData?.DANGER_DISPLAY = chooseValue(baby2NewData?.DANGER_DISPLAY, newData.DANGER_DISPLAY)
            baby2NewData?.FENCE_ACTIVITY = chooseValue(baby2NewData?.FENCE_ACTIVITY, newData.FENCE_ACTIVITY)
            baby2NewData?.DANGER_ACTIVITY = chooseValue(baby2NewData?.DANGER_ACTIVITY, newData.DANGER_ACTIVITY)
            baby2NewData?.MOVING_NOTIFY = chooseValue(baby2NewData?.MOVING_NOTIFY, newData.MOVING_NOTIFY)
            baby2NewData?.IP_ADDR = chooseValue(baby2NewData?.IP_ADDR, newData.IP_ADDR)
            baby2NewData?.RTSP_ADDR = chooseValue(baby2NewData?.RTSP_ADDR, newData.RTSP_ADDR)
            baby2NewData?.RESP_TYPE = chooseValue(baby2NewData?.RESP_TYPE, newData.RESP_TYPE)
            baby2NewData?.success = chooseValue(baby2NewData?.success, newData.success)
            baby2NewData?.faceid = chooseValue(baby2NewData?.faceid, newData.faceid)
            baby2NewData?.SET_ENCODE_H265 = chooseValue(baby2NewData?.SET_ENCODE_H265, newData.SET_ENCODE_H265)
            baby2NewData?.SLEEP_TRACKING = chooseValue(baby2NewData?.SLEEP_TRACKING, newData.SLEEP_TRACKING)
            baby2NewData?.CAMERA_MODEL = chooseValue(baby2NewData?.CAMERA_MODEL, newData.CAMERA_MODEL)
            baby2NewData?.WIFI_SSID = chooseValue(baby2NewData?.WIFI_SSID, newData.WIFI_SSID)
            baby2NewData?.WIFI_SIGNAL = chooseValue(baby2NewData?.WIFI_SIGNAL, newData.WIFI_SIGNAL)
            baby2NewData?.CRY_DETECT_SENSE = chooseValue(baby2NewData?.CRY_DETECT_SENSE, newData.CRY_DETECT_SENSE)
            baby2NewData?.BREATHING_LED = chooseValue(baby2NewData?.BREATHING_LED, newData.BREATHING_LED)
            baby2NewData?.MUSIC_APPEASING = chooseValue(baby2NewData?.MUSIC_APPEASING, newData.MUSIC_APPEASING)
            baby2NewData?.AIBOX = chooseValue(baby2NewData?.AIBOX, newData.AIBOX)
            baby2NewData?.MAC_ADDR = chooseValue(baby2NewData?.MAC_ADDR, newData.MAC_ADDR)
            baby2NewData?.DISABLE_NOTIFY = chooseValue(baby2NewData?.DISABLE_NOTIFY, newData.DISABLE_NOTIFY)
            // Int fields go through chooseValue as strings. The new string is never empty, so any
            // differing new number wins, including 0. For example, old 120 and new 0 gives 0. The
            // result is parsed back with toInt. updateFromJson has put the old value in any of them
            // the update omits.
            baby2NewData?.mp3_full_sec = chooseValue(baby2NewData?.mp3_full_sec?.toString(), newData.mp3_full_sec.toString()).toInt()
            baby2NewData?.mp3_current_sec = chooseValue(baby2NewData?.mp3_current_sec?.toString(), newData.mp3_current_sec.toString()).toInt()
            baby2NewData?.mp3_state = chooseValue(baby2NewData?.mp3_state?.toString(), newData.mp3_state.toString()).toInt()
            baby2NewData?.mp3_name = chooseValue(baby2NewData?.mp3_name, newData.mp3_name)
            baby2NewData?.SLEEP_REPORT = chooseValue(baby2NewData?.SLEEP_REPORT, newData.SLEEP_REPORT)
            baby2NewData?.album_id = chooseValue(baby2NewData?.album_id, newData.album_id)
            baby2NewData?.play_id = chooseValue(baby2NewData?.play_id, newData.play_id)
            baby2NewData?.FM_MODE = chooseValue(baby2NewData?.FM_MODE, newData.FM_MODE)
            baby2NewData?.CUR_ALBUM = chooseValue(baby2NewData?.CUR_ALBUM, newData.CUR_ALBUM)
            baby2NewData?.CUR_PLAYID = chooseValue(baby2NewData?.CUR_PLAYID, newData.CUR_PLAYID)
            baby2NewData?.SLEEP_TRACK_SENSE = chooseValue(baby2NewData?.SLEEP_TRACK_SENSE, newData.SLEEP_TRACK_SENSE)
            baby2NewData?.SLEEP_NOTIFY = chooseValue(baby2NewData?.SLEEP_NOTIFY, newData.SLEEP_NOTIFY)
            baby2NewData?.FENCE_NOTIFY = chooseValue(baby2NewData?.FENCE_NOTIFY, newData.FENCE_NOTIFY)
            baby2NewData?.APPEASE_NOTIFY = chooseValue(baby2NewData?.APPEASE_NOTIFY, newData.APPEASE_NOTIFY)
            baby2NewData?.BLOCK_NOTIFY = chooseValue(baby2NewData?.BLOCK_NOTIFY, newData.BLOCK_NOTIFY)
            baby2NewData?.CRYDET_TIME = chooseValue(baby2NewData?.CRYDET_TIME, newData.CRYDET_TIME)
            baby2NewData?.PLAYTIME = chooseValue(baby2NewData?.PLAYTIME, newData.PLAYTIME)
            baby2NewData?.END_PLAYTIME = chooseValue(baby2NewData?.END_PLAYTIME, newData.END_PLAYTIME)
            baby2NewData?.FENCEDET_TIME = chooseValue(baby2NewData?.FENCEDET_TIME, newData.FENCEDET_TIME)
            baby2NewData?.FENCEDET_SENSE = chooseValue(baby2NewData?.FENCEDET_SENSE, newData.FENCEDET_SENSE)
            baby2NewData?.frameSendResult = chooseValue(baby2NewData?.frameSendResult, newData.frameSendResult)
            baby2NewData?.bufUsageRate = chooseValue(baby2NewData?.bufUsageRate, newData.bufUsageRate)
            baby2NewData?.SPEAKER = chooseValue(baby2NewData?.SPEAKER, newData.SPEAKER)
            baby2NewData?.NOTIFY_TIME = chooseValue(baby2NewData?.NOTIFY_TIME, newData.NOTIFY_TIME)
            baby2NewData?.CLOSE_AI = chooseValue(baby2NewData?.CLOSE_AI, newData.CLOSE_AI)
            baby2NewData?.NIGHT_SNAP = chooseValue(baby2NewData?.NIGHT_SNAP, newData.NIGHT_SNAP)
            baby2NewData?.betaDownloadResult = chooseValue(baby2NewData?.betaDownloadResult, newData.betaDownloadResult)
            baby2NewData?.BETA = chooseValue(baby2NewData?.BETA, newData.BETA)
            baby2NewData?.LOGO = chooseValue(baby2NewData?.LOGO, newData.LOGO)
            baby2NewData?.babyAppearNotify = chooseValue(baby2NewData?.babyAppearNotify, newData.babyAppearNotify)
            baby2NewData?.curAIMode = chooseValue(baby2NewData?.curAIMode, newData.curAIMode)
            baby2NewData?.MOS_ENABLE = chooseValue(baby2NewData?.MOS_ENABLE, newData.MOS_ENABLE)
            baby2NewData?.MOS_SET = chooseValue(baby2NewData?.MOS_SET, newData.MOS_SET)
            baby2NewData?.TEMP_NOTIFY = chooseValue(baby2NewData?.TEMP_NOTIFY, newData.TEMP_NOTIFY)
            baby2NewData?.GROWTH_NOTIFY = chooseValue(baby2NewData?.GROWTH_NOTIFY, newData.GROWTH_NOTIFY)
            baby2NewData?.parlorWorkTime = chooseValue(baby2NewData?.parlorWorkTime, newData.parlorWorkTime)
            baby2NewData?.BLOCK_SENSE = chooseValue(baby2NewData?.BLOCK_SENSE, newData.BLOCK_SENSE)
            baby2NewData?.BLOCK_TYPE = chooseValue(baby2NewData?.BLOCK_TYPE, newData.BLOCK_TYPE)
            baby2NewData?.BLOCK_MODE = chooseValue(baby2NewData?.BLOCK_MODE, newData.BLOCK_MODE)
            baby2NewData?.BLOCK_CD = chooseValue(baby2NewData?.BLOCK_CD, newData.BLOCK_CD)
            baby2NewData?.ASLEEP_MUTE = chooseValue(baby2NewData?.ASLEEP_MUTE, newData.ASLEEP_MUTE)
            baby2NewData?.SNAP_BABY = chooseValue(baby2NewData?.SNAP_BABY, newData.SNAP_BABY)
        }

        /**
         * Must run before requestP2pInfo or startService, which return without starting anything
         * when this is null.
         */
        fun setActivity(activity: AppCompatActivity?) {
            currentActivity = activity
        }

        /**
         * serviceFailed runs for an exception that escapes the fetchP2pInfo call, and for one
         * thrown in the callback only if fetchP2pInfo runs the callback before returning.
         */
        fun requestP2pInfo() {
            val deviceName = camera?.deviceName ?: ""
            val productId = camera?.productId ?: ""
            try {
                DeviceApiSigner.fetchP2pInfo(deviceName, productId) { xp2pInfo ->
                    camera?.xp2pInfo = xp2pInfo
                    startService(xp2pInfo)
                }
            } catch (e: Exception) {
                serviceFailed()
            }
        }
    }

    /**
     * Finishes only the current activity, then clears all shared state through release; other
     * tracked activities are no longer in the list afterwards, and any running service is not
     * stopped here.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        currentActivity?.finish()
        release()
    }
}
