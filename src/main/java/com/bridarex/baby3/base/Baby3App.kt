/*
 * Holds process-wide state for one connected camera in a companion object: the camera, session
 * strings, device data parsed from JSON, a music list, tracked activities and device-status
 * listeners. Start-up runs requestXp2pInfo, whose fetch callback stores the P2P info on the camera
 * and calls startTencentService, which relays every status state to each registered callback. If
 * the fetch call throws, serviceFailed shows a toast and routes to the main screen two seconds
 * later. Device replies enter through parseBaby3Data, which keeps the first one whole and merges
 * later partial ones field by field through mergeBaby3Data and preferNonEmpty, while reset and
 * onLowMemory drop all of it.
 */
package com.bridarex.baby3.base

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.bridarex.baby3.R
import com.bridarex.baby3.data.Baby3Data
import com.bridarex.baselib.base.BaseApplication
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera

import app.event.base.RecordPair

import com.alibaba.android.arouter.launcher.ARouter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Application subclass whose only own behaviour is onLowMemory; the state lives in the companion
 * so screens and callbacks can reach it without an application instance.
 */
class Baby3App : BaseApplication() {

    companion object {
        /**
         * Supplies deviceName, productId and deviceId for starting the service and receives
         * xp2pInfo from requestXp2pInfo; while it is null those reads become empty strings.
         */
        var camera : IOTCamera? = null
        /**
         * Written only by parseBaby3Data and reset because the setter is private; it stays null
         * until the first non-null response is parsed.
         */
        var baby3Data: Baby3Data? = null
            private set
        /**
         * Passed to stopService by stopTencentService; reset sets it back to an empty string.
         */
        var sessionToken: String = ""
        /**
         * Cleared by reset; startTencentService does not touch it, because its parameter of the
         * same name hides it there.
         */
        var sessionInfo: String = ""
        //音乐列表
        val musicList = mutableListOf<String>()
        /**
         * Set by bindActivity and used as the context for starting the service and for the failure
         * toast; when it is null, startTencentService does nothing and serviceFailed skips the
         * toast.
         */
        var currentActivity: AppCompatActivity? = null
        /**
         * Activities in the order addActivity received them; exitToLive finishes them, and
         * clearActivityStack or reset forget them without finishing.
         */
        private val activityStack = ArrayList<AppCompatActivity>()
        /**
         * Being a set ignores a second add of the same listener, and a copy-on-write set iterates
         * a snapshot, so a callback can remove itself while a status is being dispatched without a
         * concurrent-modification error.
         */
        private val deviceStatusCallbacks = CopyOnWriteArraySet<TencentIOT.OnDeviceStatusCallback>()

        /**
         * Registers a listener that receives every state startTencentService relays from then on.
         */
        fun addDeviceStatusCallback(onDeviceStatusCallback: TencentIOT.OnDeviceStatusCallback) {
            deviceStatusCallbacks.add(onDeviceStatusCallback)
        }

        /**
         * Removing a listener that was never added has no effect.
         */
        fun removeDeviceStatusCallback(onDeviceStatusCallback: TencentIOT.OnDeviceStatusCallback) {
            deviceStatusCallbacks.remove(onDeviceStatusCallback)
        }

        /**
         * A null activity is ignored; the list allows the same activity to be added more than
         * once.
         */
        fun addActivity(activity: AppCompatActivity?) {

            activity?.let {
                activityStack.add(it)
            }
        }

        /**
         * Forgets the tracked activities without finishing any of them.
         */
        fun clearActivityStack() {
            activityStack.clear()
        }


        /**
         * Drops all shared state, including the listeners, the parsed data and the music list, so
         * the next parseBaby3Data call starts from a whole response again. It does not stop the
         * service, and the gc call only asks the runtime to collect.
         */
        fun reset() {
            camera = null
            sessionToken = ""
            sessionInfo = ""
            musicList.clear()
            deviceStatusCallbacks.clear()
            activityStack.clear()
            baby3Data = null
            currentActivity = null
            Runtime.getRuntime().gc()
        }



        /**
         * reverse flips the stored list in place, so the activities are finished newest first. The
         * sticky RecordPair "BackToLive" is kept by EventBus, so a subscriber that registers after
         * this call still receives it.
         */
        fun exitToLive(){
            activityStack.reverse()
            activityStack.forEach {
                it.finish()
            }
            EventBus.getDefault().postSticky(
                RecordPair(
                    "BackToLive",
                    null
                )
            )
        }

        /**
         * Only stores the reference; startTencentService and serviceFailed read it later.
         */
        fun bindActivity(activity: AppCompatActivity?) {
            currentActivity = activity

        }


        /**
         * Returns without starting anything when no activity is bound. A missing camera yields
         * empty device strings, and the given sessionInfo, not the companion field, is what
         * reaches startService. Each state the service reports is passed, in turn, to every
         * listener in deviceStatusCallbacks.
         */
        fun startTencentService(sessionInfo: String) {
            val deviceName = this.camera?.deviceName ?: ""
            val productId = this.camera?.productId ?: ""
            val activity = this.currentActivity ?: return
            TencentIOT.getInstance().startService(
                activity,
                this.camera?.deviceId ?: "",
                productId,
                deviceName,
                sessionInfo
            ) { state ->
                deviceStatusCallbacks.forEach { callback ->
                    callback.status(state)
                }
            }
        }

        /**
         * Uses whatever sessionToken holds at the moment of the call.
         */
        fun stopTencentService() {
            TencentIOT.getInstance().stopService(sessionToken)
        }


        /**
         * The toast appears only when an activity is bound, but the navigation to
         * /app/MainActivity always follows, on the main thread after 2000 ms.
         */
        fun serviceFailed() {
            currentActivity?.let { activity ->
                ToastUtil.showCenter(activity, activity.resources.getString(R.string.tencent_device_p2p_info_failed))
            }
            MainScope().launch(Dispatchers.Main) {
                delay(2000)
                ARouter.getInstance()
                    .build("/app/MainActivity")
                    .navigation()
            }
        }

        /**
         * The callback first stores the info on the camera and then starts the service with the
         * same string, so camera.xp2pInfo is set before startTencentService runs. The catch covers
         * only exceptions that escape the fetchP2pInfo call itself and sends them to
         * serviceFailed.
         */
        fun requestXp2pInfo() {
            val deviceName = camera?.deviceName ?: ""
            val productId = camera?.productId ?: ""
            try {
                DeviceApiSigner.fetchP2pInfo(deviceName, productId) { xp2pInfo ->
                    camera?.xp2pInfo = xp2pInfo
                    startTencentService(xp2pInfo)
                }
            } catch (e: Exception) {
                serviceFailed()
            }
        }


        // Takes the secondary value when it is non-empty and differs, otherwise the primary one (or "")
        fun preferNonEmpty(primary: String?, secondary: String?): String {
            // Examples: ("on", "off") gives "off"; ("on", "") gives "on"; ("on", "on") gives "on";
            // (null, null) gives "".
            return if (!secondary.isNullOrEmpty() && !TextUtils.equals(primary, secondary)) secondary else (primary ?: "")
        }

        /**
         * A null response clears both the music list and the held data. Malformed JSON makes Gson
         * or JSONObject throw, and nothing here catches it.
         */
        fun parseBaby3Data(response: String? ) {
            if (response == null) {
                musicList.clear()
                baby3Data = null
                return
            }
            // The parse covers only the keys this response carries; the other fields keep whatever
            // values Gson leaves on the new object.
            val partialData = Gson().fromJson(response, Baby3Data::class.java)
            // The first response after a reset or a null response becomes the held data as it is,
            // with no merge.
            if (baby3Data == null) {
                baby3Data = partialData
            } else {
                // Read only to test which keys were sent. An Int always wins the merge, so for
                // each of the three mp3 counters left out of the reply, the held value is copied
                // into the update first so that it survives.
                val sent = JSONObject(response)
                baby3Data?.let {
                    if (!sent.has("mp3_full_sec")) partialData.mp3_full_sec = it.mp3_full_sec
                    if (!sent.has("mp3_current_sec")) partialData.mp3_current_sec = it.mp3_current_sec
                    if (!sent.has("mp3_state")) partialData.mp3_state = it.mp3_state
                }
                // Runs only when baby3Data is non-null, so the let blocks in mergeBaby3Data always
                // find an object here.
                mergeBaby3Data(partialData)
            }
            // Filled only when the list is empty and this response carries a non-empty music0, so
            // later replies with new music0 to music5 values leave the list unchanged until it is
            // cleared. For example, a first reply with music0 "a" and music1 "b" gives six
            // entries, "a", "b" and the four remaining values as parsed.
            if (musicList.isEmpty() && partialData.music0.isNotEmpty()) {
                musicList.addAll(
                    listOf(
                        partialData.music0,
                        partialData.music1,
                        partialData.music2,
                        partialData.music3,
                        partialData.music4,
                        partialData.music5
                    )
                )
        }
    }

        // Applies the non-empty values of a partial update to the current data
        fun mergeBaby3Data(partial: Baby3Data ) {
            // Each line reads baby3Data afresh and does nothing while it is null. A field the
            // update sends empty or null keeps its held value, so this merge can never set a field
            // back to an empty string.
            baby3Data?.let { it.REQUEST_CMD = preferNonEmpty(it.REQUEST_CMD, partial.REQUEST_CMD) }
            baby3Data?.let { it.DEVID = preferNonEmpty(it.DEVID, partial.DEVID) }
            baby3Data?.let { it.STATE = preferNonEmpty(it.STATE, partial.STATE) }
            baby3Data?.let { it.LED = preferNonEmpty(it.LED, partial.LED) }
            baby3Data?.let{it.CALIBTIME = preferNonEmpty(it.CALIBTIME, partial.CALIBTIME)  }
            baby3Data?.let{it.FIRMWARE = preferNonEmpty(it.FIRMWARE, partial.FIRMWARE)   }
            baby3Data?.let{it.VER = preferNonEmpty(it.VER, partial.VER)  }
            baby3Data?.let{ it.RES = preferNonEmpty(it.RES, partial.RES) }
            baby3Data?.let{ it.LUMI = preferNonEmpty(it.LUMI, partial.LUMI)}
            baby3Data?.let{ it.CONT = preferNonEmpty(it.CONT, partial.CONT)}
            baby3Data?.let{ it.SATU = preferNonEmpty(it.SATU, partial.SATU)}
            baby3Data?.let{ it.FV = preferNonEmpty(it.FV, partial.FV)}
            baby3Data?.let{ it.FH = preferNonEmpty(it.FH, partial.FH)}
            baby3Data?.let{ it.FC = preferNonEmpty(it.FC, partial.FC)}
            baby3Data?.let{ it.PT = preferNonEmpty(it.PT, partial.PT)}
            baby3Data?.let{ it.BE = preferNonEmpty(it.BE, partial.BE)}
            baby3Data?.let{ it.DEFE = preferNonEmpty(it.DEFE, partial.DEFE)}
            baby3Data?.let{ it.AUDIO = preferNonEmpty(it.AUDIO, partial.AUDIO)}
            baby3Data?.let{ it.timeZone = preferNonEmpty(it.timeZone, partial.timeZone)}
            baby3Data?.let{ it.BATTERY = preferNonEmpty(it.BATTERY, partial.BATTERY)}
            baby3Data?.let{ it.nightLamp = preferNonEmpty(it.nightLamp, partial.nightLamp)}
            baby3Data?.let{ it.SD_STATE = preferNonEmpty(it.SD_STATE, partial.SD_STATE)}
            baby3Data?.let{ it.FORMAT_SDCARD = preferNonEmpty(it.FORMAT_SDCARD, partial.FORMAT_SDCARD)}
            baby3Data?.let{ it.RECORDTIME = preferNonEmpty(it.RECORDTIME, partial.RECORDTIME)}
            baby3Data?.let{ it.RESULT = preferNonEmpty(it.RESULT, partial.RESULT)}
            baby3Data?.let{ it.YSGN = preferNonEmpty(it.YSGN, partial.YSGN)}
            baby3Data?.let{ it.SNAPSHOT = preferNonEmpty(it.SNAPSHOT, partial.SNAPSHOT)}
            baby3Data?.let{ it.FENCE = preferNonEmpty(it.FENCE, partial.FENCE)}
            baby3Data?.let{ it.DANGER = preferNonEmpty(it.DANGER, partial.DANGER)}
            baby3Data?.let{ it.BLOCK = preferNonEmpty(it.BLOCK, partial.BLOCK)}
            baby3Data?.let{it.volume = preferNonEmpty(it.volume, partial.volume)}
            baby3Data?.let{ it.musicState = preferNonEmpty(it.musicState, partial.musicState)}
            baby3Data?.let{ it.music0 = preferNonEmpty(it.music0, partial.music0)}
            baby3Data?.let{ it.music1 = preferNonEmpty(it.music1, partial.music1)}
            baby3Data?.let{ it.music2 = preferNonEmpty(it.music2, partial.music2)}
            baby3Data?.let{ it.music3 = preferNonEmpty(it.music3, partial.music3)}
            baby3Data?.let{ it.music4 = preferNonEmpty(it.music4, partial.music4)}
            baby3Data?.let{ it.music5 = preferNonEmpty(it.music5, partial.music5)}
            baby3Data?.let{ it.CUR_MUSIC = preferNonEmpty(it.CUR_MUSIC, partial.CUR_MUSIC)}
            baby3Data?.let{ it.CRY_APPEASE = preferNonEmpty(it.CRY_APPEASE, partial.CRY_APPEASE)}
            baby3Data?.let{ it.TEMPERATURE = preferNonEmpty(it.TEMPERATURE, partial.TEMPERATURE)}
            baby3Data?.let{ it.TEMPERATURE_UNIT = preferNonEmpty(it.TEMPERATURE_UNIT, partial.TEMPERATURE_UNIT)}
            baby3Data?.let{ it.HUMIDITY = preferNonEmpty(it.HUMIDITY, partial.HUMIDITY)}
            baby3Data?.let{ it.APPEASE = preferNonEmpty(it.APPEASE, partial.APPEASE)}
            baby3Data?.let{ it.START_TIME = preferNonEmpty(it.START_TIME, partial.START_TIME)}
            baby3Data?.let{ it.END_TIME = preferNonEmpty(it.END_TIME, partial.END_TIME)}
            baby3Data?.let{ it.FENCE_DISPLAY = preferNonEmpty(it.FENCE_DISPLAY, partial.FENCE_DISPLAY)}
            baby3Data?.let{ it.DANGER_DISPLAY = preferNonEmpty(it.DANGER_DISPLAY, partial.DANGER_DISPLAY)}
            baby3Data?.let{ it.FENCE_ACTIVITY = preferNonEmpty(it.FENCE_ACTIVITY, partial.FENCE_ACTIVITY)}
            baby3Data?.let{ it.DANGER_ACTIVITY = preferNonEmpty(it.DANGER_ACTIVITY, partial.DANGER_ACTIVITY)}
            baby3Data?.let{ it.MOVING_NOTIFY = preferNonEmpty(it.MOVING_NOTIFY, partial.MOVING_NOTIFY)}
            baby3Data?.let{ it.IP_ADDR = preferNonEmpty(it.IP_ADDR, partial.IP_ADDR)}
            baby3Data?.let{ it.RTSP_ADDR = preferNonEmpty(it.RTSP_ADDR, partial.RTSP_ADDR)}
            baby3Data?.let{  it.RESP_TYPE = preferNonEmpty(it.RESP_TYPE, partial.RESP_TYPE)}
            baby3Data?.let{ it.success = preferNonEmpty(it.success, partial.success)}
            baby3Data?.let{ it.faceid = preferNonEmpty(it.faceid, partial.faceid)}
            baby3Data?.let{ it.SET_ENCODE_H265 = preferNonEmpty(it.SET_ENCODE_H265, partial.SET_ENCODE_H265)}
            baby3Data?.let{ it.SLEEP_TRACKING = preferNonEmpty(it.SLEEP_TRACKING, partial.SLEEP_TRACKING)}
            baby3Data?.let{ it.CAMERA_MODEL = preferNonEmpty(it.CAMERA_MODEL, partial.CAMERA_MODEL)}
            baby3Data?.let{ it.WIFI_SSID = preferNonEmpty(it.WIFI_SSID, partial.WIFI_SSID)}
            baby3Data?.let{ it.WIFI_SIGNAL = preferNonEmpty(it.WIFI_SIGNAL, partial.WIFI_SIGNAL)}
            baby3Data?.let{ it.CRY_DETECT_SENSE = preferNonEmpty(it.CRY_DETECT_SENSE, partial.CRY_DETECT_SENSE)}
            baby3Data?.let{ it.BREATHING_LED = preferNonEmpty(it.BREATHING_LED, partial.BREATHING_LED)}
            baby3Data?.let{ it.MUSIC_APPEASING = preferNonEmpty(it.MUSIC_APPEASING, partial.MUSIC_APPEASING)}
            baby3Data?.let{ it.AIBOX = preferNonEmpty(it.AIBOX, partial.AIBOX)}
            baby3Data?.let{ it.MAC_ADDR = preferNonEmpty(it.MAC_ADDR, partial.MAC_ADDR)}
            baby3Data?.let{ it.DISABLE_NOTIFY = preferNonEmpty(it.DISABLE_NOTIFY, partial.DISABLE_NOTIFY)}
            // These Int fields go through toString(), so the update's value is never empty and
            // always wins, even 0. parseBaby3Data has already put the held value in any of them
            // the update omits. For example, mp3_full_sec 120 merged with a sent 0 becomes 0.
            baby3Data?.let{ it.mp3_full_sec = preferNonEmpty(it.mp3_full_sec.toString(), partial.mp3_full_sec.toString()).toInt()}
            baby3Data?.let{ it.mp3_current_sec = preferNonEmpty(it.mp3_current_sec.toString(), partial.mp3_current_sec.toString()).toInt()}
            baby3Data?.let{ it.mp3_state = preferNonEmpty(it.mp3_state.toString(), partial.mp3_state.toString()).toInt()}
            // mp3_name is a string, so unlike the three counters above it keeps its held value
            // when the update sends it empty.
            baby3Data?.let{ it.mp3_name = preferNonEmpty(it.mp3_name, partial.mp3_name)}
            baby3Data?.let{ it.SLEEP_REPORT = preferNonEmpty(it.SLEEP_REPORT, partial.SLEEP_REPORT)}
            baby3Data?.let{ it.album_id = preferNonEmpty(it.album_id, partial.album_id)}
            baby3Data?.let{ it.play_id = preferNonEmpty(it.play_id, partial.play_id)}
            baby3Data?.let{ it.FM_MODE = preferNonEmpty(it.FM_MODE, partial.FM_MODE)}
            baby3Data?.let{ it.CUR_ALBUM = preferNonEmpty(it.CUR_ALBUM, partial.CUR_ALBUM)}
            baby3Data?.let{ it.CUR_PLAYID = preferNonEmpty(it.CUR_PLAYID, partial.CUR_PLAYID)}
            baby3Data?.let{ it.SLEEP_TRACK_SENSE = preferNonEmpty(it.SLEEP_TRACK_SENSE, partial.SLEEP_TRACK_SENSE)}
            baby3Data?.let{ it.SLEEP_NOTIFY = preferNonEmpty(it.SLEEP_NOTIFY, partial.SLEEP_NOTIFY)}
            baby3Data?.let{ it.FENCE_NOTIFY = preferNonEmpty(it.FENCE_NOTIFY, partial.FENCE_NOTIFY)}
            baby3Data?.let{ it.APPEASE_NOTIFY = preferNonEmpty(it.APPEASE_NOTIFY, partial.APPEASE_NOTIFY)}
            baby3Data?.let{  it.BLOCK_NOTIFY = preferNonEmpty(it.BLOCK_NOTIFY, partial.BLOCK_NOTIFY)}
            baby3Data?.let{ it.CRYDET_TIME = preferNonEmpty(it.CRYDET_TIME, partial.CRYDET_TIME)}
            baby3Data?.let{ it.PLAYTIME = preferNonEmpty(it.PLAYTIME, partial.PLAYTIME)}
            baby3Data?.let{  it.END_PLAYTIME = preferNonEmpty(it.END_PLAYTIME, partial.END_PLAYTIME)}
            baby3Data?.let{  it.FENCEDET_TIME = preferNonEmpty(it.FENCEDET_TIME, partial.FENCEDET_TIME)}
            baby3Data?.let{ it.FENCEDET_SENSE = preferNonEmpty(it.FENCEDET_SENSE, partial.FENCEDET_SENSE)}
            baby3Data?.let{ it.frameSendResult = preferNonEmpty(it.frameSendResult, partial.frameSendResult)}
            baby3Data?.let{  it.bufUsageRate = preferNonEmpty(it.bufUsageRate, partial.bufUsageRate)}
            baby3Data?.let{ it.SPEAKER = preferNonEmpty(it.SPEAKER, partial.SPEAKER)}
            baby3Data?.let{ it.NOTIFY_TIME = preferNonEmpty(it.NOTIFY_TIME, partial.NOTIFY_TIME)}
            baby3Data?.let{   it.CLOSE_AI = preferNonEmpty(it.CLOSE_AI, partial.CLOSE_AI)}
            baby3Data?.let{ it.NIGHT_SNAP = preferNonEmpty(it.NIGHT_SNAP, partial.NIGHT_SNAP)}
            baby3Data?.let{   it.betaDownloadResult = preferNonEmpty(it.betaDownloadResult, partial.betaDownloadResult)}
            baby3Data?.let{ it.BETA = preferNonEmpty(it.BETA, partial.BETA)}
            baby3Data?.let{ it.LOGO = preferNonEmpty(it.LOGO, partial.LOGO)}
            baby3Data?.let{   it.babyAppearNotify = preferNonEmpty(it.babyAppearNotify, partial.babyAppearNotify)}
            baby3Data?.let{  it.curAIMode = preferNonEmpty(it.curAIMode, partial.curAIMode)}
            baby3Data?.let{  it.MOS_ENABLE = preferNonEmpty(it.MOS_ENABLE, partial.MOS_ENABLE)}
            baby3Data?.let{ it.MOS_SET = preferNonEmpty(it.MOS_SET, partial.MOS_SET)}
            baby3Data?.let{ it.TEMP_NOTIFY = preferNonEmpty(it.TEMP_NOTIFY, partial.TEMP_NOTIFY)}
            baby3Data?.let{ it.GROWTH_NOTIFY = preferNonEmpty(it.GROWTH_NOTIFY, partial.GROWTH_NOTIFY)}
            baby3Data?.let{   it.parlorWorkTime = preferNonEmpty(it.parlorWorkTime, partial.parlorWorkTime)}
            baby3Data?.let{ it.BLOCK_SENSE = preferNonEmpty(it.BLOCK_SENSE, partial.BLOCK_SENSE)}
            baby3Data?.let{ it.BLOCK_TYPE = preferNonEmpty(it.BLOCK_TYPE, partial.BLOCK_TYPE)}
            baby3Data?.let{ it.BLOCK_MODE = preferNonEmpty(it.BLOCK_MODE, partial.BLOCK_MODE)}
            baby3Data?.let{ it.BLOCK_CD = preferNonEmpty(it.BLOCK_CD, partial.BLOCK_CD)}
            baby3Data?.let{ it.ASLEEP_MUTE = preferNonEmpty(it.ASLEEP_MUTE, partial.ASLEEP_MUTE)}
            baby3Data?.let{ it.SNAP_BABY = preferNonEmpty(it.SNAP_BABY, partial.SNAP_BABY)}
            baby3Data?.let{ it.SPIT = preferNonEmpty(it.SPIT, partial.SPIT)}
            baby3Data?.let{ it.SPIT_SENSE = preferNonEmpty(it.SPIT_SENSE, partial.SPIT_SENSE)}
            baby3Data?.let{ it.QUILT_COVER = preferNonEmpty(it.QUILT_COVER, partial.QUILT_COVER)}
            baby3Data?.let{ it.QUILT_COVER_SENSE = preferNonEmpty(it.QUILT_COVER_SENSE, partial.QUILT_COVER_SENSE)}
            baby3Data?.let{ it.BODY_TEMP = preferNonEmpty(it.BODY_TEMP, partial.BODY_TEMP)}
            baby3Data?.let{ it.BODY_TEMP_DISTANCE = preferNonEmpty(it.BODY_TEMP_DISTANCE, partial.BODY_TEMP_DISTANCE)}
            baby3Data?.let{   it.BODY_TEMP_DISTANCE_ACTIVITY = preferNonEmpty(it.BODY_TEMP_DISTANCE_ACTIVITY, partial.BODY_TEMP_DISTANCE_ACTIVITY)}
            baby3Data?.let{  it.SPIT_NOTIFY = preferNonEmpty(it.SPIT_NOTIFY, partial.SPIT_NOTIFY)}
            baby3Data?.let{ it.QUILT_COVER_NOTIFY = preferNonEmpty(it.QUILT_COVER_NOTIFY, partial.QUILT_COVER_NOTIFY)}
            baby3Data?.let{  it.BODY_TEMP_NOTIFY = preferNonEmpty(it.BODY_TEMP_NOTIFY, partial.BODY_TEMP_NOTIFY)}
            baby3Data?.let{ it.temp = preferNonEmpty(it.temp, partial.temp)}
            baby3Data?.let{ it.humi = preferNonEmpty(it.humi, partial.humi)}
            // Any field of Baby3Data without a line in this list is never updated by a merge and
            // keeps its value from the first response.
            baby3Data?.let{  it.MI48_IMG_SHOW = preferNonEmpty(it.MI48_IMG_SHOW, partial.MI48_IMG_SHOW)}
        }

    }

    /**
     * Finishes only the currently bound activity and then calls reset, which drops the camera, the
     * data and every listener; the service itself is not stopped here.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        currentActivity?.finish()
        reset()

    }
}
