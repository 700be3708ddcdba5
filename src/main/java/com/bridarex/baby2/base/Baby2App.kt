/*
 * Keeps app-wide state for one camera session in a companion object: the current camera, the
 * latest merged device data, its music list, open activities and status listeners. A session runs
 * in order: bindActivity sets the activity, camera is set, and requestXp2pInfo fetches connection
 * info. That info goes to onXp2pInfoReceived, which stores it on the camera and calls
 * startTencentService. Every device status code from the service then goes to each registered
 * callback. Device payloads arrive as JSON through updateBabyData, which merges each one into
 * babyData. reset, which onLowMemory also calls, clears all of this state.
 */
package com.bridarex.baby2.base

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.bridarex.baby2.R
import com.bridarex.baby2.data.Baby2Data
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

class Baby2App : BaseApplication() {

    companion object {
        var pendingInfo: String = ""
        /**
         * Being a set, it ignores a second add of the same callback. notifyDeviceStatus loops over
         * a snapshot, so a callback may add or remove listeners while being notified.
         */
        private val deviceStatusCallbacks = CopyOnWriteArraySet<TencentIOT.OnDeviceStatusCallback>()
        /**
         * When null, the service calls send empty strings for the device id, product id and device
         * name.
         */
        var camera: IOTCamera? = null
        var babyData: Baby2Data? = null
        /**
         * Filled once from a payload's six music fields. It is emptied only by
         * updateBabyData(null) or reset, so later payloads do not refill it.
         */
        val musicList: MutableList<String> = mutableListOf()
        var xp2pInfo = ""
        /**
         * The received info is written to the camera, if one is set, before the service starts
         * with it, so the camera holds the info the session was started with.
         */
        private fun onXp2pInfoReceived(info: String) {
            camera?.xp2pInfo = info
            startTencentService(info)
        }

        fun stopTencentService() {
            TencentIOT.instance.stopService (xp2pInfo)
        }
        
       fun removeDeviceStatusCallback(callback: TencentIOT.OnDeviceStatusCallback) {
            deviceStatusCallbacks.remove(callback)
        }
        
        /**
         * addActivity drops null but not duplicates, so an activity added twice is listed, and
         * finished, twice.
         */
        private val activityStack: ArrayList<AppCompatActivity> = ArrayList()
        /**
         * startTencentService cannot start without this and returns at once, so bindActivity must
         * run before the connection info arrives.
         */
        var currentActivity: AppCompatActivity? = null
        fun addActivity(activity: AppCompatActivity?) {
            activity?.let { activityStack.add(it) }
        }

        // Keeps the current value unless the incoming one is non-empty and different.
        fun chooseUpdatedValue(current: String?, incoming: String?): String {
            // Examples: current "1" with incoming "" gives "1"; current "1" with incoming "2"
            // gives "2"; current null with incoming null gives "".
            return if (incoming.isNullOrEmpty() || TextUtils.equals(current, incoming)) {
                current ?: ""
            } else {
                incoming
            }
        }
        fun clearActivities() {
            activityStack.clear()
        }

        /**
         * Clears everything the companion holds, including listeners and the activity list, so the
         * next session must bind an activity, set the camera and register callbacks again.
         */
        fun reset() {
            camera = null
            xp2pInfo = ""
            pendingInfo = ""
            musicList.clear()
            deviceStatusCallbacks.clear()
            activityStack.clear()
            babyData = null
            currentActivity = null
            Runtime.getRuntime().gc()
        }

        fun finishAllActivities() {
            // reverse() works in place, so activities are finished newest first and the list keeps
            // that reversed order afterwards.
            activityStack.reverse()
            for (act in activityStack) {
                act.finish()
            }
            // Because the event is sticky, a subscriber that registers after this post still
            // receives it.
            EventBus.getDefault().postSticky( RecordPair("BackToLive", null))
        }

        fun addDeviceStatusCallback(callback: TencentIOT.OnDeviceStatusCallback){
            deviceStatusCallbacks.add(callback)
        }
        
        /**
         * Status codes go out on whatever thread the service callback uses.
         */
        private fun notifyDeviceStatus(state: Int) {
            deviceStatusCallbacks.forEach { it.status(state) }
        }

        fun onServiceFailed() {
            // The toast shows only if an activity is bound, but the navigation below is scheduled
            // either way.
            currentActivity?.run {
                ToastUtil.showCenter(this, resources.getString(R.string.tencent_device_p2p_info_failed))
            }
            // Each call starts its own coroutine on the main thread. It waits two seconds, so the
            // toast can be seen, before routing to the main screen.
            MainScope().launch(Dispatchers.Main) {
                delay(2 * 1000L)
                val main = "/app/MainActivity"
                ARouter.getInstance().build(main).navigation()
            }
        }

        fun startTencentService(info: String) {
            val deviceName = camera?.deviceName ?: ""
            val productId = camera?.productId ?: ""

            // The identifiers are read before the activity check, and a missing camera turns them
            // into empty strings rather than stopping the start.
            val activity = currentActivity ?: return
            TencentIOT.instance.startService(activity, camera?.deviceId?:"", productId, deviceName, info){
                notifyDeviceStatus(it)
            }
        }

        fun updateBabyData(data: String?) {
            // A null payload drops both the held data and the music list. The next payload is then
            // stored whole.
            if (data == null) {
                musicList.clear()
                babyData = null
                return
            } else {
                // Malformed JSON makes Gson throw here, and the exception leaves this method with
                // nothing changed.
                val baby2Data = Gson().fromJson(data, Baby2Data::class.java)
                // The first payload is kept as the parsed object itself, with no merge.
                if (babyData == null) {
                    babyData = baby2Data
                } else {
                    // A parsed Int cannot show whether its key was sent, so the raw JSON is
                    // checked. For each mp3 key left out, the held value is copied into the new
                    // object. Example: held mp3_state 2 with a payload lacking mp3_state keeps 2.
                    val sent = JSONObject(data)
                    babyData?.let {
                        if (!sent.has("mp3_full_sec")) baby2Data.mp3_full_sec = it.mp3_full_sec
                        if (!sent.has("mp3_current_sec")) baby2Data.mp3_current_sec = it.mp3_current_sec
                        if (!sent.has("mp3_state")) baby2Data.mp3_state = it.mp3_state
                    }
                    // Merging updates the object already held, so any code holding a reference to
                    // babyData sees the changes.
                    mergeBabyData(baby2Data)
                }


                // Filled from the incoming payload, not the merged data. It happens only when the
                // list is empty and this payload's music0 is non-empty. All six entries are added,
                // empty ones too.
                if (musicList.isEmpty() && baby2Data.music0.length > 0) {
                    musicList.add(baby2Data.music0)
                    musicList.add(baby2Data.music1)
                    musicList.add(baby2Data.music2)
                    musicList.add(baby2Data.music3)
                    musicList.add(baby2Data.music4)
                    musicList.add(baby2Data.music5)

                }
            }
        }

        fun bindActivity(activity: AppCompatActivity?) {
            currentActivity = activity
        }

        fun mergeBabyData(latest: Baby2Data) {
            // Does nothing when no data is held. Each String field goes through
            // chooseUpdatedValue, so a field sent empty or left unset in latest keeps its held
            // value. The mp3 Int fields, covered by the comment further down, are the exception.
            babyData?.apply {
                REQUEST_CMD = chooseUpdatedValue(REQUEST_CMD, latest.REQUEST_CMD)
                DEVID = chooseUpdatedValue(DEVID, latest.DEVID)
                STATE = chooseUpdatedValue(STATE, latest.STATE)
                LED = chooseUpdatedValue(LED, latest.LED)
                CALIBTIME = chooseUpdatedValue(CALIBTIME, latest.CALIBTIME)
                FIRMWARE = chooseUpdatedValue(FIRMWARE, latest.FIRMWARE)
                VER = chooseUpdatedValue(VER, latest.VER)
                RES = chooseUpdatedValue(RES, latest.RES)
                LUMI = chooseUpdatedValue(LUMI, latest.LUMI)
                CONT = chooseUpdatedValue(CONT, latest.CONT)
                SATU = chooseUpdatedValue(SATU, latest.SATU)
                FV = chooseUpdatedValue(FV, latest.FV)
                FH = chooseUpdatedValue(FH, latest.FH)
                FC = chooseUpdatedValue(FC, latest.FC)
                PT = chooseUpdatedValue(PT, latest.PT)
                BE = chooseUpdatedValue(BE, latest.BE)
                DEFE = chooseUpdatedValue(DEFE, latest.DEFE)
                AUDIO = chooseUpdatedValue(AUDIO, latest.AUDIO)
                timeZone = chooseUpdatedValue(timeZone, latest.timeZone)
                BATTERY = chooseUpdatedValue(BATTERY, latest.BATTERY)
                nightLamp = chooseUpdatedValue(nightLamp, latest.nightLamp)
                SD_STATE = chooseUpdatedValue(SD_STATE, latest.SD_STATE)
                FORMAT_SDCARD = chooseUpdatedValue(FORMAT_SDCARD, latest.FORMAT_SDCARD)
                RECORDTIME = chooseUpdatedValue(RECORDTIME, latest.RECORDTIME)
                RESULT = chooseUpdatedValue(RESULT, latest.RESULT)
                YSGN = chooseUpdatedValue(YSGN, latest.YSGN)
                SNAPSHOT = chooseUpdatedValue(SNAPSHOT, latest.SNAPSHOT)
                FENCE = chooseUpdatedValue(FENCE, latest.FENCE)
                DANGER = chooseUpdatedValue(DANGER, latest.DANGER)
                BLOCK = chooseUpdatedValue(BLOCK, latest.BLOCK)
                volume = chooseUpdatedValue(volume, latest.volume)
                musicState = chooseUpdatedValue(musicState, latest.musicState)
                music0 = chooseUpdatedValue(music0, latest.music0)
                music1 = chooseUpdatedValue(music1, latest.music1)
                music2 = chooseUpdatedValue(music2, latest.music2)
                music3 = chooseUpdatedValue(music3, latest.music3)
                music4 = chooseUpdatedValue(music4, latest.music4)
                music5 = chooseUpdatedValue(music5, latest.music5)
                CUR_MUSIC = chooseUpdatedValue(CUR_MUSIC, latest.CUR_MUSIC)
                CRY_APPEASE = chooseUpdatedValue(CRY_APPEASE, latest.CRY_APPEASE)
                TEMPERATURE = chooseUpdatedValue(TEMPERATURE, latest.TEMPERATURE)
                TEMPERATURE_UNIT = chooseUpdatedValue(TEMPERATURE_UNIT, latest.TEMPERATURE_UNIT)
                HUMIDITY = chooseUpdatedValue(HUMIDITY, latest.HUMIDITY)
                APPEASE = chooseUpdatedValue(APPEASE, latest.APPEASE)
                START_TIME = chooseUpdatedValue(START_TIME, latest.START_TIME)
                END_TIME = chooseUpdatedValue(END_TIME, latest.END_TIME)
                FENCE_DISPLAY = chooseUpdatedValue(FENCE_DISPLAY, latest.FENCE_DISPLAY)
                DANGER_DISPLAY = chooseUpdatedValue(DANGER_DISPLAY, latest.DANGER_DISPLAY)
                FENCE_ACTIVITY = chooseUpdatedValue(FENCE_ACTIVITY, latest.FENCE_ACTIVITY)
                DANGER_ACTIVITY = chooseUpdatedValue(DANGER_ACTIVITY, latest.DANGER_ACTIVITY)
                MOVING_NOTIFY = chooseUpdatedValue(MOVING_NOTIFY, latest.MOVING_NOTIFY)
                IP_ADDR = chooseUpdatedValue(IP_ADDR, latest.IP_ADDR)
                RTSP_ADDR = chooseUpdatedValue(RTSP_ADDR, latest.RTSP_ADDR)
                RESP_TYPE = chooseUpdatedValue(RESP_TYPE, latest.RESP_TYPE)
                success = chooseUpdatedValue(success, latest.success)
                faceid = chooseUpdatedValue(faceid, latest.faceid)
                SET_ENCODE_H265 = chooseUpdatedValue(SET_ENCODE_H265, latest.SET_ENCODE_H265)
                SLEEP_TRACKING = chooseUpdatedValue(SLEEP_TRACKING, latest.SLEEP_TRACKING)
                CAMERA_MODEL = chooseUpdatedValue(CAMERA_MODEL, latest.CAMERA_MODEL)
                WIFI_SSID = chooseUpdatedValue(WIFI_SSID, latest.WIFI_SSID)
                WIFI_SIGNAL = chooseUpdatedValue(WIFI_SIGNAL, latest.WIFI_SIGNAL)
                CRY_DETECT_SENSE = chooseUpdatedValue(CRY_DETECT_SENSE, latest.CRY_DETECT_SENSE)
                BREATHING_LED = chooseUpdatedValue(BREATHING_LED, latest.BREATHING_LED)
                MUSIC_APPEASING = chooseUpdatedValue(MUSIC_APPEASING, latest.MUSIC_APPEASING)
                AIBOX = chooseUpdatedValue(AIBOX, latest.AIBOX)
                MAC_ADDR = chooseUpdatedValue(MAC_ADDR, latest.MAC_ADDR)
                DISABLE_NOTIFY = chooseUpdatedValue(DISABLE_NOTIFY, latest.DISABLE_NOTIFY)
                // Int fields go through their string form, which is never empty. So the incoming
                // number always wins: current 5 with a sent 0 gives 0. updateBabyData has put the
                // held value in any of them the payload omits.
                mp3_full_sec = chooseUpdatedValue(mp3_full_sec.toString(), latest.mp3_full_sec.toString()).toInt()
                mp3_current_sec = chooseUpdatedValue(mp3_current_sec.toString(), latest.mp3_current_sec.toString()).toInt()
                mp3_state = chooseUpdatedValue(mp3_state.toString(), latest.mp3_state.toString()).toInt()
                mp3_name = chooseUpdatedValue(mp3_name, latest.mp3_name)
                SLEEP_REPORT = chooseUpdatedValue(SLEEP_REPORT, latest.SLEEP_REPORT)
                album_id = chooseUpdatedValue(album_id, latest.album_id)
                play_id = chooseUpdatedValue(play_id, latest.play_id)
                FM_MODE = chooseUpdatedValue(FM_MODE, latest.FM_MODE)
                CUR_ALBUM = chooseUpdatedValue(CUR_ALBUM, latest.CUR_ALBUM)
                CUR_PLAYID = chooseUpdatedValue(CUR_PLAYID, latest.CUR_PLAYID)
                SLEEP_TRACK_SENSE = chooseUpdatedValue(SLEEP_TRACK_SENSE, latest.SLEEP_TRACK_SENSE)
                SLEEP_NOTIFY = chooseUpdatedValue(SLEEP_NOTIFY, latest.SLEEP_NOTIFY)
                FENCE_NOTIFY = chooseUpdatedValue(FENCE_NOTIFY, latest.FENCE_NOTIFY)
                APPEASE_NOTIFY = chooseUpdatedValue(APPEASE_NOTIFY, latest.APPEASE_NOTIFY)
                BLOCK_NOTIFY = chooseUpdatedValue(BLOCK_NOTIFY, latest.BLOCK_NOTIFY)
                CRYDET_TIME = chooseUpdatedValue(CRYDET_TIME, latest.CRYDET_TIME)
                PLAYTIME = chooseUpdatedValue(PLAYTIME, latest.PLAYTIME)
                END_PLAYTIME = chooseUpdatedValue(END_PLAYTIME, latest.END_PLAYTIME)
                FENCEDET_TIME = chooseUpdatedValue(FENCEDET_TIME, latest.FENCEDET_TIME)
                FENCEDET_SENSE = chooseUpdatedValue(FENCEDET_SENSE, latest.FENCEDET_SENSE)
                frameSendResult = chooseUpdatedValue(frameSendResult, latest.frameSendResult)
                bufUsageRate = chooseUpdatedValue(bufUsageRate, latest.bufUsageRate)
                SPEAKER = chooseUpdatedValue(SPEAKER, latest.SPEAKER)
                NOTIFY_TIME = chooseUpdatedValue(NOTIFY_TIME, latest.NOTIFY_TIME)
                CLOSE_AI = chooseUpdatedValue(CLOSE_AI, latest.CLOSE_AI)
                NIGHT_SNAP = chooseUpdatedValue(NIGHT_SNAP, latest.NIGHT_SNAP)
                betaDownloadResult = chooseUpdatedValue(betaDownloadResult, latest.betaDownloadResult)
                BETA = chooseUpdatedValue(BETA, latest.BETA)
                LOGO = chooseUpdatedValue(LOGO, latest.LOGO)
                babyAppearNotify = chooseUpdatedValue(babyAppearNotify, latest.babyAppearNotify)
                curAIMode = chooseUpdatedValue(curAIMode, latest.curAIMode)
                MOS_ENABLE = chooseUpdatedValue(MOS_ENABLE, latest.MOS_ENABLE)
                MOS_SET = chooseUpdatedValue(MOS_SET, latest.MOS_SET)
                TEMP_NOTIFY = chooseUpdatedValue(TEMP_NOTIFY, latest.TEMP_NOTIFY)
                GROWTH_NOTIFY = chooseUpdatedValue(GROWTH_NOTIFY, latest.GROWTH_NOTIFY)
                parlorWorkTime = chooseUpdatedValue(parlorWorkTime, latest.parlorWorkTime)
                BLOCK_SENSE = chooseUpdatedValue(BLOCK_SENSE, latest.BLOCK_SENSE)
                BLOCK_TYPE = chooseUpdatedValue(BLOCK_TYPE, latest.BLOCK_TYPE)
                BLOCK_MODE = chooseUpdatedValue(BLOCK_MODE, latest.BLOCK_MODE)
                BLOCK_CD = chooseUpdatedValue(BLOCK_CD, latest.BLOCK_CD)
                ASLEEP_MUTE = chooseUpdatedValue(ASLEEP_MUTE, latest.ASLEEP_MUTE)
                SNAP_BABY = chooseUpdatedValue(SNAP_BABY, latest.SNAP_BABY)
            }
        }


        fun requestXp2pInfo() {
            val deviceName = camera?.deviceName ?: ""
            val productId = camera?.productId ?: ""
            // Only exceptions thrown out of the fetchP2pInfo call itself reach onServiceFailed.
            // Anything thrown later inside the callback is outside this try.
            try {
                DeviceApiSigner.fetchP2pInfo(deviceName, productId) { info ->
                    onXp2pInfoReceived(info)
                }
            } catch (exception: Exception) {
                onServiceFailed()
            }
        }

    }
    /**
     * Finishes only the bound activity, then clears all shared state through reset.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        currentActivity?.finish()
        reset()
    }
}
