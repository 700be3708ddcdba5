/*
 * Keeps app-wide state for one connected baby camera in a companion object: the current activity,
 * the camera, the service id and p2p info, the latest device data, a song list, an activity list
 * and status listeners. Device reports arrive as JSON in updateBabyData; the first is stored as
 * is, and later ones go through mergeBabyData, which keeps held values wherever a report leaves a
 * string field empty. connectDevice fetches p2p info and hands it to updateXp2pInfo, which starts
 * the service through startXp2pService; status codes from the service fan out to the registered
 * callbacks through notifyDeviceStatus. clearAll stops the service and drops all of this state,
 * and onLowMemory calls it after finishing the current activity.
 */
package com.bridarex.baby4.base

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.bridarex.baby4.R
import com.bridarex.baby4.data.Baby4Data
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

class Baby4App : BaseApplication() {
    /**
     * Every member lives in the companion, so there is one copy of this state per process, shared
     * by all callers with no locking; only the callback set is a concurrent collection.
     */
    companion object {
        /**
         * Held as a strong static reference until setCurrentActivity, attachActivity or clearAll
         * replaces it.
         */
        private var currentActivity: AppCompatActivity? = null
        private var camera: IOTCamera? = null
        private var babyData: Baby4Data? = null

        /**
         * Read by stopXp2pService; setServiceId is its only writer, and within this class that is
         * only clearAll, which empties it.
         */
        private var serviceId = ""
        /**
         * Only setXp2pInfo writes this; updateXp2pInfo stores fresh info on the camera, not here.
         */
        private var xp2pInfo = ""
        /**
         * Filled with six song names by updateBabyData and refilled only after it is cleared;
         * getMusicList returns this same list, so callers' changes show up here.
         */
        private val musicList = mutableListOf<String>()
        /**
         * A plain list with no duplicate check; finishAllActivities and clearAll empty it, and
         * nothing removes a single activity.
         */
        private val activityStack = arrayListOf<AppCompatActivity>()
        /**
         * The set ignores a callback added twice, and iteration runs over a snapshot, so a
         * callback may remove itself while notifyDeviceStatus is looping.
         */
        private val deviceStatusCallbacks = CopyOnWriteArraySet<TencentIOT.OnDeviceStatusCallback>()

        fun getCurrentActivity(): AppCompatActivity? = currentActivity

        fun getCamera(): IOTCamera? = camera

        fun getServiceId(): String = serviceId

        fun getXp2pInfo(): String = xp2pInfo

        fun getMusicList(): MutableList<String> = musicList

        fun getBabyData(): Baby4Data? = babyData

        fun setCurrentActivity(current: AppCompatActivity?) {
            currentActivity = current
        }

        fun setCamera(iotCamera: IOTCamera?) {
            camera = iotCamera
        }

        fun setServiceId(id: String) {
            serviceId = id
        }

        fun setXp2pInfo(info: String) {
            xp2pInfo = info
        }

        fun addDeviceStatusCallback(callback: TencentIOT.OnDeviceStatusCallback) {
            deviceStatusCallbacks.add(callback)
        }

        fun removeDeviceStatusCallback(callback: TencentIOT.OnDeviceStatusCallback) {
            deviceStatusCallbacks.remove(callback)
        }

        /**
         * Called from the status lambda in startXp2pService; each registered callback gets the
         * same code, in the order the callbacks were added.
         */
        fun notifyDeviceStatus(status: Int) {
            deviceStatusCallbacks.forEach { it.status(status) }
        }

        /**
         * 解析设备上报的JSON：首次直接保存，之后合并到当前数据；传null时清空数据和歌单。
         */
        fun updateBabyData(update: String?) {
            // Null clears only the data and the song list; the camera, the service and the
            // callbacks are left as they are.
            if (update == null) {
                musicList.clear()
                babyData = null
                return
            }
            // Malformed JSON throws here, before any state has changed.
            val next = Gson().fromJson(update, Baby4Data::class.java)
            // The first report becomes the live object without any merging.
            if (babyData == null) {
                babyData = next
            } else {
                // A second parse shows which keys the report really carried, since after Gson an
                // absent Int key cannot be told apart from a reported one.
                val sent = JSONObject(update)
                babyData?.let {
                    // mergeBabyData always takes these Int fields from next, so copying the held
                    // values in for absent keys is what keeps them; for example, a report with
                    // only mp3_state keeps the held mp3_full_sec.
                    if (!sent.has("mp3_full_sec")) next.mp3_full_sec = it.mp3_full_sec
                    if (!sent.has("mp3_current_sec")) next.mp3_current_sec = it.mp3_current_sec
                    if (!sent.has("mp3_state")) next.mp3_state = it.mp3_state
                }
                // The merge writes into the held object in place, so next itself is dropped
                // afterwards.
                mergeBabyData(next)
            }
            // Built from this report's six songs, not from the merged data, and only while the
            // list is empty; a report whose music0 is empty never fills it.
            if (musicList.isEmpty() && next.music0.isNotEmpty()) {
                musicList.add(next.music0)
                musicList.add(next.music1)
                musicList.add(next.music2)
                musicList.add(next.music3)
                musicList.add(next.music4)
                musicList.add(next.music5)
            }
        }

        fun connectDevice() {
            // With no camera, empty names are still passed to the fetch.
            val deviceName = camera?.deviceName ?: ""
            val productId = camera?.productId ?: ""

            // Only exceptions thrown while fetchP2pInfo runs reach serviceFailed; the lambda
            // passes the fetched info on to updateXp2pInfo.
            try {
                DeviceApiSigner.fetchP2pInfo(deviceName, productId) {
                    updateXp2pInfo(it)
                }
            } catch (e: Exception) {
                serviceFailed()
            }
        }

        fun updateXp2pInfo(info: String) {
            // The info is kept on the camera before the service starts; with no camera it is only
            // passed on to startXp2pService.
            camera?.xp2pInfo = info
            startXp2pService(info)
        }

        fun startXp2pService(info: String) {
            val deviceName = camera?.deviceName ?: ""
            val productId = camera?.productId ?: ""
            // startService needs an activity, so with none attached this returns without starting
            // anything and no status is ever reported.
            if (getCurrentActivity() == null) return
            TencentIOT.getInstance().startService(
                getCurrentActivity()!!,
                camera?.deviceId ?: "",
                productId,
                deviceName,
                info
            ) { status ->
                notifyDeviceStatus(status)
            }
        }

        fun stopXp2pService() {
            // Uses whatever setServiceId last stored, which may be empty.
            TencentIOT.getInstance().stopService(serviceId)
        }

        /**
         * Null is ignored; an activity added twice is kept twice and later finished twice.
         */
        fun addActivity(activity: AppCompatActivity?) {
            activity?.let {
                activityStack.add(activity)
            }
        }

        fun clearActivities() {
            activityStack.clear()
        }

        /* NOTE: 倒序关闭所有Activity并发送BackToLive事件 */
        fun finishAllActivities() {
            // Reversing in place finishes the most recently added activity first. The list is then
            // cleared, so finished activities are not finished again or kept referenced.
            activityStack.reverse()
            activityStack.forEach {
                it.finish()
            }
            activityStack.clear()
            // The event goes out only after every tracked activity has been told to finish.
            EventBus.getDefault().post(RecordPair("BackToLive", null))
        }

        fun serviceFailed() {
            // The toast needs a context, so it is skipped when no activity is attached, but the
            // delayed navigation below still runs.
            getCurrentActivity()?.let {
                ToastUtil.showCenter(it, it.resources.getString(R.string.tencent_device_p2p_info_failed))
            }
            // Each call makes a new MainScope and keeps no reference to it, so the pending
            // navigation to the main route cannot be cancelled from here.
            MainScope().launch(Dispatchers.Main) {
                delay(2000) // 延时2秒
                ARouter.getInstance().build("/app/MainActivity").navigation()
            }
        }
        fun clearAll() {
            setCamera(null) // 销毁摄像头
            // stopXp2pService reads serviceId, so it must run before setServiceId clears it;
            // clearing the camera first is harmless because stopping does not use it.
            stopXp2pService()
            setServiceId("") // 清serviceId
            setXp2pInfo("")
            musicList.clear() // 清歌单
            // The service is stopped above, so dropping the callbacks loses no status reports.
            deviceStatusCallbacks.clear() // 销毁所有回调
            activityStack.clear() // 清除所有栈
            babyData = null
            setCurrentActivity(null) // 清除当前Activity
            // This only asks the JVM for a collection, which it may skip.
            Runtime.getRuntime().gc() // 主动gc
        }

        /**
         * Has the same effect as setCurrentActivity and does not add the activity to the stack.
         */
        fun attachActivity(activity: AppCompatActivity?) {
            setCurrentActivity(activity)
        }

        fun mergeBabyData(next: Baby4Data) {
            // With no data held there is nothing to merge into, so next is dropped; updateBabyData
            // calls this only once data is held.
            val cur = babyData ?: return
            // Every field goes through mergeValue, so a report can change a string field but never
            // clear it to empty; for example, LED held as "1" stays "1" when the report has "" and
            // becomes "0" when it has "0".
            cur.REQUEST_CMD = mergeValue(cur.REQUEST_CMD, next.REQUEST_CMD)
            cur.DEVID = mergeValue(cur.DEVID, next.DEVID)
            cur.STATE = mergeValue(cur.STATE, next.STATE)
            cur.LED = mergeValue(cur.LED, next.LED)
            cur.CALIBTIME = mergeValue(cur.CALIBTIME, next.CALIBTIME)
            cur.FIRMWARE = mergeValue(cur.FIRMWARE, next.FIRMWARE)
            cur.VER = mergeValue(cur.VER, next.VER)
            cur.RES = mergeValue(cur.RES, next.RES)
            cur.LUMI = mergeValue(cur.LUMI, next.LUMI)
            cur.CONT = mergeValue(cur.CONT, next.CONT)
            cur.SATU = mergeValue(cur.SATU, next.SATU)
            cur.FV = mergeValue(cur.FV, next.FV)
            cur.FH = mergeValue(cur.FH, next.FH)
            cur.FC = mergeValue(cur.FC, next.FC)
            cur.PT = mergeValue(cur.PT, next.PT)
            cur.BE = mergeValue(cur.BE, next.BE)
            cur.DEFE = mergeValue(cur.DEFE, next.DEFE)
            cur.AUDIO = mergeValue(cur.AUDIO, next.AUDIO)
            cur.timeZone = mergeValue(cur.timeZone, next.timeZone)
            cur.BATTERY = mergeValue(cur.BATTERY, next.BATTERY)
            cur.nightLamp = mergeValue(cur.nightLamp, next.nightLamp)
            cur.SD_STATE = mergeValue(cur.SD_STATE, next.SD_STATE)
            cur.FORMAT_SDCARD = mergeValue(cur.FORMAT_SDCARD, next.FORMAT_SDCARD)
            cur.RECORDTIME = mergeValue(cur.RECORDTIME, next.RECORDTIME)
            cur.RESULT = mergeValue(cur.RESULT, next.RESULT)
            cur.YSGN = mergeValue(cur.YSGN, next.YSGN)
            cur.SNAPSHOT = mergeValue(cur.SNAPSHOT, next.SNAPSHOT)
            cur.FENCE = mergeValue(cur.FENCE, next.FENCE)
            cur.DANGER = mergeValue(cur.DANGER, next.DANGER)
            cur.BLOCK = mergeValue(cur.BLOCK, next.BLOCK)
            cur.volume = mergeValue(cur.volume, next.volume)
            cur.musicState = mergeValue(cur.musicState, next.musicState)
            cur.music0 = mergeValue(cur.music0, next.music0)
            cur.music1 = mergeValue(cur.music1, next.music1)
            cur.music2 = mergeValue(cur.music2, next.music2)
            cur.music3 = mergeValue(cur.music3, next.music3)
            cur.music4 = mergeValue(cur.music4, next.music4)
            cur.music5 = mergeValue(cur.music5, next.music5)
            cur.CUR_MUSIC = mergeValue(cur.CUR_MUSIC, next.CUR_MUSIC)
            cur.CRY_APPEASE = mergeValue(cur.CRY_APPEASE, next.CRY_APPEASE)
            cur.TEMPERATURE = mergeValue(cur.TEMPERATURE, next.TEMPERATURE)
            cur.TEMPERATURE_UNIT = mergeValue(cur.TEMPERATURE_UNIT, next.TEMPERATURE_UNIT)
            cur.HUMIDITY = mergeValue(cur.HUMIDITY, next.HUMIDITY)
            cur.APPEASE = mergeValue(cur.APPEASE, next.APPEASE)
            cur.START_TIME = mergeValue(cur.START_TIME, next.START_TIME)
            cur.END_TIME = mergeValue(cur.END_TIME, next.END_TIME)
            cur.FENCE_DISPLAY = mergeValue(cur.FENCE_DISPLAY, next.FENCE_DISPLAY)
            cur.DANGER_DISPLAY = mergeValue(cur.DANGER_DISPLAY, next.DANGER_DISPLAY)
            cur.FENCE_ACTIVITY = mergeValue(cur.FENCE_ACTIVITY, next.FENCE_ACTIVITY)
            cur.DANGER_ACTIVITY = mergeValue(cur.DANGER_ACTIVITY, next.DANGER_ACTIVITY)
            cur.MOVING_NOTIFY = mergeValue(cur.MOVING_NOTIFY, next.MOVING_NOTIFY)
            cur.IP_ADDR = mergeValue(cur.IP_ADDR, next.IP_ADDR)
            cur.RTSP_ADDR = mergeValue(cur.RTSP_ADDR, next.RTSP_ADDR)
            cur.RESP_TYPE = mergeValue(cur.RESP_TYPE, next.RESP_TYPE)
            cur.Success = mergeValue(cur.Success, next.Success)
            cur.faceid = mergeValue(cur.faceid, next.faceid)
            cur.SET_ENCODE_H265 = mergeValue(cur.SET_ENCODE_H265, next.SET_ENCODE_H265)
            cur.SLEEP_TRACKING = mergeValue(cur.SLEEP_TRACKING, next.SLEEP_TRACKING)
            cur.CAMERA_MODEL = mergeValue(cur.CAMERA_MODEL, next.CAMERA_MODEL)
            cur.WIFI_SSID = mergeValue(cur.WIFI_SSID, next.WIFI_SSID)
            cur.WIFI_SIGNAL = mergeValue(cur.WIFI_SIGNAL, next.WIFI_SIGNAL)
            cur.CRY_DETECT_SENSE = mergeValue(cur.CRY_DETECT_SENSE, next.CRY_DETECT_SENSE)
            cur.BREATHING_LED = mergeValue(cur.BREATHING_LED, next.BREATHING_LED)
            cur.MUSIC_APPEASING = mergeValue(cur.MUSIC_APPEASING, next.MUSIC_APPEASING)
            cur.AIBOX = mergeValue(cur.AIBOX, next.AIBOX)
            cur.MAC_ADDR = mergeValue(cur.MAC_ADDR, next.MAC_ADDR)
            cur.DISABLE_NOTIFY = mergeValue(cur.DISABLE_NOTIFY, next.DISABLE_NOTIFY)
            // These Int fields go through strings, and an Int's string is never empty, so the
            // reported value always wins. updateBabyData has already put the held value in any of
            // them the report omits. For example, current 30 with reported 0 gives "0", which
            // differs, so the result is 0.
            cur.mp3_full_sec = mergeValue(cur.mp3_full_sec.toString(), next.mp3_full_sec.toString()).toInt()
            cur.mp3_current_sec = mergeValue(cur.mp3_current_sec.toString(), next.mp3_current_sec.toString()).toInt()
            cur.mp3_state = mergeValue(cur.mp3_state.toString(), next.mp3_state.toString()).toInt()
            cur.mp3_name = mergeValue(cur.mp3_name, next.mp3_name)
            cur.SLEEP_REPORT = mergeValue(cur.SLEEP_REPORT, next.SLEEP_REPORT)
            cur.album_id = mergeValue(cur.album_id, next.album_id)
            cur.play_id = mergeValue(cur.play_id, next.play_id)
            cur.FM_MODE = mergeValue(cur.FM_MODE, next.FM_MODE)
            cur.CUR_ALBUM = mergeValue(cur.CUR_ALBUM, next.CUR_ALBUM)
            cur.CUR_PLAYID = mergeValue(cur.CUR_PLAYID, next.CUR_PLAYID)
            cur.SLEEP_TRACK_SENSE = mergeValue(cur.SLEEP_TRACK_SENSE, next.SLEEP_TRACK_SENSE)
            cur.SLEEP_NOTIFY = mergeValue(cur.SLEEP_NOTIFY, next.SLEEP_NOTIFY)
            cur.FENCE_NOTIFY = mergeValue(cur.FENCE_NOTIFY, next.FENCE_NOTIFY)
            cur.APPEASE_NOTIFY = mergeValue(cur.APPEASE_NOTIFY, next.APPEASE_NOTIFY)
            cur.BLOCK_NOTIFY = mergeValue(cur.BLOCK_NOTIFY, next.BLOCK_NOTIFY)
            cur.CRYDET_TIME = mergeValue(cur.CRYDET_TIME, next.CRYDET_TIME)
            cur.PLAYTIME = mergeValue(cur.PLAYTIME, next.PLAYTIME)
            cur.END_PLAYTIME = mergeValue(cur.END_PLAYTIME, next.END_PLAYTIME)
            cur.FENCEDET_TIME = mergeValue(cur.FENCEDET_TIME, next.FENCEDET_TIME)
            cur.FENCEDET_SENSE = mergeValue(cur.FENCEDET_SENSE, next.FENCEDET_SENSE)
            cur.frameSendResult = mergeValue(cur.frameSendResult, next.frameSendResult)
            cur.bufUsageRate = mergeValue(cur.bufUsageRate, next.bufUsageRate)
            cur.SPEAKER = mergeValue(cur.SPEAKER, next.SPEAKER)
            cur.NOTIFY_TIME = mergeValue(cur.NOTIFY_TIME, next.NOTIFY_TIME)
            cur.CLOSE_AI = mergeValue(cur.CLOSE_AI, next.CLOSE_AI)
            cur.NIGHT_SNAP = mergeValue(cur.NIGHT_SNAP, next.NIGHT_SNAP)
            cur.betaDownloadResult = mergeValue(cur.betaDownloadResult, next.betaDownloadResult)
            cur.BETA = mergeValue(cur.BETA, next.BETA)
            cur.LOGO = mergeValue(cur.LOGO, next.LOGO)
            cur.babyAppearNotify = mergeValue(cur.babyAppearNotify, next.babyAppearNotify)
            cur.curAIMode = mergeValue(cur.curAIMode, next.curAIMode)
            cur.MOS_ENABLE = mergeValue(cur.MOS_ENABLE, next.MOS_ENABLE)
            cur.MOS_SET = mergeValue(cur.MOS_SET, next.MOS_SET)
            cur.TEMP_NOTIFY = mergeValue(cur.TEMP_NOTIFY, next.TEMP_NOTIFY)
            cur.GROWTH_NOTIFY = mergeValue(cur.GROWTH_NOTIFY, next.GROWTH_NOTIFY)
            cur.parlorWorkTime = mergeValue(cur.parlorWorkTime, next.parlorWorkTime)
            cur.BLOCK_SENSE = mergeValue(cur.BLOCK_SENSE, next.BLOCK_SENSE)
            cur.BLOCK_TYPE = mergeValue(cur.BLOCK_TYPE, next.BLOCK_TYPE)
            cur.BLOCK_MODE = mergeValue(cur.BLOCK_MODE, next.BLOCK_MODE)
            cur.BLOCK_CD = mergeValue(cur.BLOCK_CD, next.BLOCK_CD)
            cur.ASLEEP_MUTE = mergeValue(cur.ASLEEP_MUTE, next.ASLEEP_MUTE)
            cur.SNAP_BABY = mergeValue(cur.SNAP_BABY, next.SNAP_BABY)
            cur.DRAW_MASK = mergeValue(cur.DRAW_MASK, next.DRAW_MASK)
            cur.temp = mergeValue(cur.temp, next.temp)
            cur.humi = mergeValue(cur.humi, next.humi)
            // TRACK_ENABLE may be null in the report; turning null into an empty string makes the
            // held value stay.
            cur.TRACK_ENABLE = mergeValue(cur.TRACK_ENABLE, next.TRACK_ENABLE ?: "")
        }

        // 新值非空且与旧值不同时取新值，否则保留旧值（旧值为null时返回空串）
        fun mergeValue(old: String?, new: String): String =
            if (new.isNotEmpty() && old != new) new else old ?: ""
    }
    /**
     * Only the current activity is finished, not the tracked stack, before all shared state is
     * dropped.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        // This has to come before clearAll, which sets currentActivity to null.
        currentActivity?.finish()
        clearAll()
    }

}
