/*
 * Keeps app-wide state for the camera screens in a companion object: one bound activity, a list of
 * open activities, camera data, the merged device status (AgoraData) and a six-slot music list.
 * Status arrives as JSON through updateFromJson. The first payload is stored as parsed. Later
 * payloads are merged into it field by field through mergeData and pickValue, so a field a payload
 * leaves empty keeps its earlier value. Activities join with addActivity and leave with
 * removeActivity, and finishAllAndBackToLive finishes them and posts a sticky "BackToLive" event.
 * releaseAll, also run from onLowMemory, drops all of this state, and no method here synchronizes
 * access to it.
 */
package com.bridarex.agora.baby.base

import androidx.appcompat.app.AppCompatActivity
import app.event.base.RecordPair
import com.google.gson.Gson
import com.bridarex.agora.baby.data.AgoraData
import com.bridarex.baselib.base.BaseApplication
import com.landador.agora.device.AgoraCameraData
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class AgoraApp : BaseApplication() {
    /**
     * Finishes only the bound activity, not the registered list. The finish must come before
     * releaseAll, because releaseAll unbinds the activity and the reference would be gone.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        activity?.finish()
        releaseAll()
    }

    companion object {
        /**
         * Set by bindActivity or setCurrentActivity. In this class only onLowMemory reads it.
         */
        private var activity: AppCompatActivity? = null
        private var cameraData: AgoraCameraData? = null
        private var agoraData: AgoraData? = null
        /**
         * Music titles from the status payload. updateFromJson fills it once with six entries and
         * does not refresh it until releaseAll or a null payload empties it. getMusicList hands
         * out this same list, so a caller's edits change the shared state.
         */
        private val musicList = mutableListOf<String?>()
        /**
         * Registered activities in the order they were added.
         */
        private val activities = ArrayList<AppCompatActivity>()

        fun addActivity(activity: AppCompatActivity?) {
            // contains compares with equals, so registering the same activity twice keeps a single
            // entry.
            if (activity != null && !activities.contains(activity)) {
                activities.add(activity)
            }
        }

        // Keeps the old value unless the new one is non-empty and different
        fun pickValue(oldValue: String?, newValue: String): String {
            // Examples: pickValue("on", "") gives "on", pickValue(null, "") gives "" and
            // pickValue("on", "off") gives "off". A null old value is never returned, so callers
            // always get a non-null string.
            return if (newValue.isNotEmpty() && oldValue != newValue) newValue else (oldValue ?: "")
        }

        fun clearActivities() {
            activities.clear()
        }

        /**
         * Clears camera data, music list, activity list, stored status and the bound activity,
         * then asks the runtime to collect garbage. Activities in the list are dropped without
         * being finished.
         */
        fun releaseAll() {
            setCameraData(null)
            musicList.clear()
            activities.clear()
            agoraData = null
            bindActivity(null)
            Runtime.getRuntime().gc()
        }

        fun finishAllAndBackToLive() {
            // reverse() reorders the list in place so the most recently added activity is finished
            // first. The list is neither cleared nor restored, so a later call walks it in the
            // opposite order and finds the same entries until removeActivity takes them out.
            activities.reverse()
            for (activity in activities) {
                activity.finish()
            }
            // Posted sticky, so a subscriber that registers after this call still receives the
            // event.
            EventBus.getDefault().postSticky(RecordPair("BackToLive", null))
        }

        fun getAgoraData(): AgoraData? {
            return agoraData
        }

        fun getCameraData(): AgoraCameraData? {
            return cameraData
        }

        fun getMusicList(): MutableList<String?> {
            return musicList
        }

        fun removeActivity(activity: AppCompatActivity?) {
            if (activity != null) {
                activities.remove(activity)
            }
        }

        /**
         * A null payload resets the stored status and the music list, but leaves camera data and
         * activities alone. Malformed JSON makes Gson throw out of this method.
         */
        fun updateFromJson(json: String?) {
            if (json == null) {
                musicList.clear()
                agoraData = null
                return
            }
            // If Gson yields null, for example for an empty string, nothing changes.
            val data = Gson().fromJson(json, AgoraData::class.java) ?: return
            if (agoraData == null) {
                // On first arrival the parsed object itself becomes the stored status, and later
                // merges mutate this same object.
                agoraData = data
            } else {
                // The payload is parsed again as a JSONObject only to learn which keys were
                // actually sent. A missing key leaves the parsed Int field at whatever value
                // Gson's parse produced, and mergeData would copy that over the stored value.
                // Example: stored mp3_current_sec is 45 and the payload lacks that key, so data
                // gets 45 here and the merge keeps 45.
                val sent = JSONObject(json)
                agoraData?.let {
                    if (!sent.has("mp3_full_sec")) data.mp3_full_sec = it.mp3_full_sec
                    if (!sent.has("mp3_current_sec")) data.mp3_current_sec = it.mp3_current_sec
                    if (!sent.has("mp3_state")) data.mp3_state = it.mp3_state
                }
                mergeData(data)
            }
            // Fills from this payload's music fields, not from the merged status. If music0 is set
            // but music3 is empty in this payload, the list gets an empty fourth slot even when a
            // stored music3 exists.
            if (musicList.isEmpty() && data.music0.isNotEmpty()) {
                musicList.add(data.music0)
                musicList.add(data.music1)
                musicList.add(data.music2)
                musicList.add(data.music3)
                musicList.add(data.music4)
                musicList.add(data.music5)
            }
        }

        /**
         * releaseAll passes null here to unbind.
         */
        fun bindActivity(activity: AppCompatActivity?) {
            Companion.activity = activity
        }

        fun setCameraData(data: AgoraCameraData?) {
            cameraData = data
        }

        /**
         * Same effect as bindActivity.
         */
        fun setCurrentActivity(activity: AppCompatActivity?) {
            bindActivity(activity)
        }

        /**
         * Each named field of the stored status takes the incoming value through pickValue, so an
         * empty incoming string never blanks a stored field. When nothing is stored, each safe
         * call is skipped and the method does nothing. Only the fields listed here are ever
         * updated after the first payload.
         */
        fun mergeData(data: AgoraData) {
            agoraData?.REQUEST_CMD = pickValue(agoraData?.REQUEST_CMD, data.REQUEST_CMD)
            agoraData?.DEVID = pickValue(agoraData?.DEVID, data.DEVID)
            agoraData?.STATE = pickValue(agoraData?.STATE, data.STATE)
            agoraData?.LED = pickValue(agoraData?.LED, data.LED)
            agoraData?.CALIBTIME = pickValue(agoraData?.CALIBTIME, data.CALIBTIME)
            agoraData?.FIRMWARE = pickValue(agoraData?.FIRMWARE, data.FIRMWARE)
            agoraData?.VER = pickValue(agoraData?.VER, data.VER)
            agoraData?.RES = pickValue(agoraData?.RES, data.RES)
            agoraData?.LUMI = pickValue(agoraData?.LUMI, data.LUMI)
            agoraData?.CONT = pickValue(agoraData?.CONT, data.CONT)
            agoraData?.SATU = pickValue(agoraData?.SATU, data.SATU)
            agoraData?.FV = pickValue(agoraData?.FV, data.FV)
            agoraData?.FH = pickValue(agoraData?.FH, data.FH)
            agoraData?.FC = pickValue(agoraData?.FC, data.FC)
            agoraData?.PT = pickValue(agoraData?.PT, data.PT)
            agoraData?.BE = pickValue(agoraData?.BE, data.BE)
            agoraData?.DEFE = pickValue(agoraData?.DEFE, data.DEFE)
            agoraData?.AUDIO = pickValue(agoraData?.AUDIO, data.AUDIO)
            agoraData?.timeZone = pickValue(agoraData?.timeZone, data.timeZone)
            agoraData?.BATTERY = pickValue(agoraData?.BATTERY, data.BATTERY)
            agoraData?.nightLamp = pickValue(agoraData?.nightLamp, data.nightLamp)
            agoraData?.SD_STATE = pickValue(agoraData?.SD_STATE, data.SD_STATE)
            agoraData?.FORMAT_SDCARD = pickValue(agoraData?.FORMAT_SDCARD, data.FORMAT_SDCARD)
            agoraData?.RECORDTIME = pickValue(agoraData?.RECORDTIME, data.RECORDTIME)
            agoraData?.RESULT = pickValue(agoraData?.RESULT, data.RESULT)
            agoraData?.YSGN = pickValue(agoraData?.YSGN, data.YSGN)
            agoraData?.SNAPSHOT = pickValue(agoraData?.SNAPSHOT, data.SNAPSHOT)
            agoraData?.FENCE = pickValue(agoraData?.FENCE, data.FENCE)
            agoraData?.DANGER = pickValue(agoraData?.DANGER, data.DANGER)
            agoraData?.BLOCK = pickValue(agoraData?.BLOCK, data.BLOCK)
            agoraData?.volume = pickValue(agoraData?.volume, data.volume)
            agoraData?.musicState = pickValue(agoraData?.musicState, data.musicState)
            agoraData?.music0 = pickValue(agoraData?.music0, data.music0)
            agoraData?.music1 = pickValue(agoraData?.music1, data.music1)
            agoraData?.music2 = pickValue(agoraData?.music2, data.music2)
            agoraData?.music3 = pickValue(agoraData?.music3, data.music3)
            agoraData?.music4 = pickValue(agoraData?.music4, data.music4)
            agoraData?.music5 = pickValue(agoraData?.music5, data.music5)
            agoraData?.CUR_MUSIC = pickValue(agoraData?.CUR_MUSIC, data.CUR_MUSIC)
            agoraData?.CRY_APPEASE = pickValue(agoraData?.CRY_APPEASE, data.CRY_APPEASE)
            agoraData?.TEMPERATURE = pickValue(agoraData?.TEMPERATURE, data.TEMPERATURE)
            agoraData?.TEMPERATURE_UNIT = pickValue(agoraData?.TEMPERATURE_UNIT, data.TEMPERATURE_UNIT)
            agoraData?.HUMIDITY = pickValue(agoraData?.HUMIDITY, data.HUMIDITY)
            agoraData?.APPEASE = pickValue(agoraData?.APPEASE, data.APPEASE)
            agoraData?.START_TIME = pickValue(agoraData?.START_TIME, data.START_TIME)
            agoraData?.END_TIME = pickValue(agoraData?.END_TIME, data.END_TIME)
            agoraData?.FENCE_DISPLAY = pickValue(agoraData?.FENCE_DISPLAY, data.FENCE_DISPLAY)
            agoraData?.DANGER_DISPLAY = pickValue(agoraData?.DANGER_DISPLAY, data.DANGER_DISPLAY)
            agoraData?.FENCE_ACTIVITY = pickValue(agoraData?.FENCE_ACTIVITY, data.FENCE_ACTIVITY)
            agoraData?.DANGER_ACTIVITY = pickValue(agoraData?.DANGER_ACTIVITY, data.DANGER_ACTIVITY)
            agoraData?.MOVING_NOTIFY = pickValue(agoraData?.MOVING_NOTIFY, data.MOVING_NOTIFY)
            agoraData?.IP_ADDR = pickValue(agoraData?.IP_ADDR, data.IP_ADDR)
            agoraData?.RTSP_ADDR = pickValue(agoraData?.RTSP_ADDR, data.RTSP_ADDR)
            agoraData?.RESP_TYPE = pickValue(agoraData?.RESP_TYPE, data.RESP_TYPE)
            agoraData?.success = pickValue(agoraData?.success, data.success)
            agoraData?.faceid = pickValue(agoraData?.faceid, data.faceid)
            agoraData?.SET_ENCODE_H265 = pickValue(agoraData?.SET_ENCODE_H265, data.SET_ENCODE_H265)
            agoraData?.SLEEP_TRACKING = pickValue(agoraData?.SLEEP_TRACKING, data.SLEEP_TRACKING)
            agoraData?.CAMERA_MODEL = pickValue(agoraData?.CAMERA_MODEL, data.CAMERA_MODEL)
            agoraData?.WIFI_SSID = pickValue(agoraData?.WIFI_SSID, data.WIFI_SSID)
            agoraData?.WIFI_SIGNAL = pickValue(agoraData?.WIFI_SIGNAL, data.WIFI_SIGNAL)
            agoraData?.CRY_DETECT_SENSE = pickValue(agoraData?.CRY_DETECT_SENSE, data.CRY_DETECT_SENSE)
            agoraData?.BREATHING_LED = pickValue(agoraData?.BREATHING_LED, data.BREATHING_LED)
            agoraData?.MUSIC_APPEASING = pickValue(agoraData?.MUSIC_APPEASING, data.MUSIC_APPEASING)
            agoraData?.AIBOX = pickValue(agoraData?.AIBOX, data.AIBOX)
            agoraData?.MAC_ADDR = pickValue(agoraData?.MAC_ADDR, data.MAC_ADDR)
            agoraData?.DISABLE_NOTIFY = pickValue(agoraData?.DISABLE_NOTIFY, data.DISABLE_NOTIFY)
            // Int fields go through pickValue as strings. An Int's string is never empty, so any
            // differing value wins: stored 120 with incoming 0 becomes 0. An incoming 0 therefore
            // overwrites, unlike an empty string field; updateFromJson has put the stored value in
            // any the payload omits.
            agoraData?.mp3_full_sec = pickValue(agoraData?.mp3_full_sec?.toString(), data.mp3_full_sec.toString()).toInt()
            agoraData?.mp3_current_sec = pickValue(agoraData?.mp3_current_sec?.toString(), data.mp3_current_sec.toString()).toInt()
            agoraData?.mp3_state = pickValue(agoraData?.mp3_state?.toString(), data.mp3_state.toString()).toInt()
            // From here every field is a string again, so an empty incoming value leaves the
            // stored one in place.
            agoraData?.mp3_name = pickValue(agoraData?.mp3_name, data.mp3_name)
            agoraData?.SLEEP_REPORT = pickValue(agoraData?.SLEEP_REPORT, data.SLEEP_REPORT)
            agoraData?.album_id = pickValue(agoraData?.album_id, data.album_id)
            agoraData?.play_id = pickValue(agoraData?.play_id, data.play_id)
            agoraData?.FM_MODE = pickValue(agoraData?.FM_MODE, data.FM_MODE)
            agoraData?.CUR_ALBUM = pickValue(agoraData?.CUR_ALBUM, data.CUR_ALBUM)
            agoraData?.CUR_PLAYID = pickValue(agoraData?.CUR_PLAYID, data.CUR_PLAYID)
            agoraData?.SLEEP_TRACK_SENSE = pickValue(agoraData?.SLEEP_TRACK_SENSE, data.SLEEP_TRACK_SENSE)
            agoraData?.SLEEP_NOTIFY = pickValue(agoraData?.SLEEP_NOTIFY, data.SLEEP_NOTIFY)
            agoraData?.FENCE_NOTIFY = pickValue(agoraData?.FENCE_NOTIFY, data.FENCE_NOTIFY)
            agoraData?.APPEASE_NOTIFY = pickValue(agoraData?.APPEASE_NOTIFY, data.APPEASE_NOTIFY)
            agoraData?.BLOCK_NOTIFY = pickValue(agoraData?.BLOCK_NOTIFY, data.BLOCK_NOTIFY)
            agoraData?.CRYDET_TIME = pickValue(agoraData?.CRYDET_TIME, data.CRYDET_TIME)
            agoraData?.PLAYTIME = pickValue(agoraData?.PLAYTIME, data.PLAYTIME)
            agoraData?.END_PLAYTIME = pickValue(agoraData?.END_PLAYTIME, data.END_PLAYTIME)
            agoraData?.FENCEDET_TIME = pickValue(agoraData?.FENCEDET_TIME, data.FENCEDET_TIME)
            agoraData?.FENCEDET_SENSE = pickValue(agoraData?.FENCEDET_SENSE, data.FENCEDET_SENSE)
            agoraData?.frameSendResult = pickValue(agoraData?.frameSendResult, data.frameSendResult)
            agoraData?.bufUsageRate = pickValue(agoraData?.bufUsageRate, data.bufUsageRate)
            agoraData?.SPEAKER = pickValue(agoraData?.SPEAKER, data.SPEAKER)
            agoraData?.NOTIFY_TIME = pickValue(agoraData?.NOTIFY_TIME, data.NOTIFY_TIME)
            agoraData?.CLOSE_AI = pickValue(agoraData?.CLOSE_AI, data.CLOSE_AI)
            agoraData?.NIGHT_SNAP = pickValue(agoraData?.NIGHT_SNAP, data.NIGHT_SNAP)
            agoraData?.betaDownloadResult = pickValue(agoraData?.betaDownloadResult, data.betaDownloadResult)
            agoraData?.BETA = pickValue(agoraData?.BETA, data.BETA)
            agoraData?.LOGO = pickValue(agoraData?.LOGO, data.LOGO)
            agoraData?.babyAppearNotify = pickValue(agoraData?.babyAppearNotify, data.babyAppearNotify)
            agoraData?.curAIMode = pickValue(agoraData?.curAIMode, data.curAIMode)
            agoraData?.MOS_ENABLE = pickValue(agoraData?.MOS_ENABLE, data.MOS_ENABLE)
            agoraData?.MOS_SET = pickValue(agoraData?.MOS_SET, data.MOS_SET)
            agoraData?.TEMP_NOTIFY = pickValue(agoraData?.TEMP_NOTIFY, data.TEMP_NOTIFY)
            agoraData?.GROWTH_NOTIFY = pickValue(agoraData?.GROWTH_NOTIFY, data.GROWTH_NOTIFY)
            agoraData?.parlorWorkTime = pickValue(agoraData?.parlorWorkTime, data.parlorWorkTime)
            agoraData?.BLOCK_SENSE = pickValue(agoraData?.BLOCK_SENSE, data.BLOCK_SENSE)
            agoraData?.BLOCK_TYPE = pickValue(agoraData?.BLOCK_TYPE, data.BLOCK_TYPE)
            agoraData?.BLOCK_MODE = pickValue(agoraData?.BLOCK_MODE, data.BLOCK_MODE)
            agoraData?.BLOCK_CD = pickValue(agoraData?.BLOCK_CD, data.BLOCK_CD)
            agoraData?.ASLEEP_MUTE = pickValue(agoraData?.ASLEEP_MUTE, data.ASLEEP_MUTE)
            agoraData?.SNAP_BABY = pickValue(agoraData?.SNAP_BABY, data.SNAP_BABY)
            agoraData?.DRAW_MASK = pickValue(agoraData?.DRAW_MASK, data.DRAW_MASK)
            // temp and humi follow the same rule as the fields above and are merged last. The
            // merge keeps no order dependency between fields.
            agoraData?.temp = pickValue(agoraData?.temp, data.temp)
            agoraData?.humi = pickValue(agoraData?.humi, data.humi)
        }
    }
}
