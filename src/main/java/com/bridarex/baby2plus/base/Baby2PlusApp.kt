/*
 * Holds app-wide state for one connected camera in the companion object: the camera, its decoded
 * status data, a music title list, P2P info, a service key, the tracked activities and the
 * device-status listeners. requestXp2pInfo fetches P2P info for the current camera, stores it on
 * the camera and then calls startService. startService needs a current activity and passes each
 * status report to every registered callback. updateFromJson keeps babyData current: the first
 * payload is stored whole, and each later one is merged field by field through mergeBabyData and
 * pickValue. reset drops all of this state, and onLowMemory calls it after finishing the current
 * activity.
 */
package com.bridarex.baby2plus.base

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.data.Baby2PlusData
import com.bridarex.baselib.base.BaseApplication
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import app.event.base.RecordPair
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * All state and helpers sit in the companion object, so they are shared by the whole process and
 * used without an instance; only onLowMemory runs on the application instance.
 */
class Baby2PlusApp: BaseApplication() {
    companion object {
        private var currentActivity:AppCompatActivity?=null
        /**
         * A property named camera would compile to JVM getCamera/setCamera, which clash with the
         * getCamera and setCamera functions declared below; the JvmName annotations rename the
         * generated accessors. serviceKey, xp2pInfo and musicList use the same pattern.
         */
        @get:JvmName("cameraValue") @set:JvmName("assignCamera")
        var camera:IOTCamera? = null
        /**
         * Only the getter is renamed, because getBabyData is declared but no setBabyData is, so
         * the default setter name does not clash.
         */
        @get:JvmName("currentBabyData")
        var babyData:Baby2PlusData? = null
        @get:JvmName("serviceKeyValue") @set:JvmName("assignServiceKey")
        var serviceKey:String = ""
        @get:JvmName("xp2pInfoValue") @set:JvmName("assignXp2pInfo")
        var xp2pInfo:String = ""
        @get:JvmName("musicListValue")
        val musicList = mutableListOf<String>()
        /**
         * Filled in call order by addActivity; null arguments are skipped and the same activity
         * can appear more than once.
         */
        private val activities = ArrayList<AppCompatActivity>()

        /**
         * Also empties deviceStatusCallbacks, so any listener that should keep getting status
         * reports must be added again after a reset. The activities are only forgotten here, not
         * finished.
         */
        fun reset(){
            camera = null
            serviceKey = ""
            xp2pInfo = ""
            musicList.clear()
            deviceStatusCallbacks.clear()
            activities.clear()
            babyData = null
            currentActivity = null
            Runtime.getRuntime().gc()
        }
        /**
         * Drops the references only; the activities keep running.
         */
        fun clearActivities(){
            activities.clear()
        }
        fun addActivity(activity: AppCompatActivity?){
            activity?.let {
                activities.add(it)
            }
        }

        /**
         * Calls finish on every tracked activity but leaves them in the list; they stay referenced
         * until clearActivities or reset.
         */
        fun backToLive(){
            // finish the most recently opened activities first
            activities.reverse()
            activities.forEach {
                it.finish()
            }
            // Posted after the finish calls, so subscribers see the event once those activities
            // have been asked to close.
            EventBus.getDefault().post(RecordPair("BackToLive",null))
        }

        fun getBabyData(): Baby2PlusData? {
            return babyData
        }
        fun getCurrentActivity(): AppCompatActivity? {
            return currentActivity
        }
        fun getCamera(): IOTCamera? {
            return camera
        }
        fun getServiceKey(): String {
            return serviceKey
        }
        fun getMusicList(): List<String> {
            return musicList
        }
        fun getXp2pInfo(): String {
            return xp2pInfo
        }

        // Takes the incoming value when it is non-empty and differs, otherwise keeps the existing one
        fun pickValue(existing:String?, incoming:String?):String {
            // Examples: existing "1" with incoming "2" gives "2"; incoming "" or null keeps "1";
            // existing null with incoming null gives "". The result is never null, so it can be
            // assigned to the non-null string fields in mergeBabyData.
            return if (!incoming.isNullOrEmpty() && incoming != existing) {
                incoming
            } else if (existing.isNullOrEmpty()) {
                ""
            } else {
                existing
            }
        }

        /**
         * The toast only appears when a current activity is set. The navigation to the main route
         * runs on the main thread after 2000 ms in either case.
         */
        fun serviceFailed() {
            getCurrentActivity()?.let {
                ToastUtil.showCenter(it,it.resources.getString(R.string.tencent_device_p2p_info_failed))
            }
            MainScope().launch (Dispatchers.Main){
                delay(2000)
                ARouter.getInstance().build("/app/MainActivity").navigation()
            }
        }
        /**
         * A set, so adding the same callback twice registers it once. Iteration in startService
         * runs over a snapshot, so a callback may add or remove listeners while a status is being
         * delivered.
         */
        private val deviceStatusCallbacks = CopyOnWriteArraySet<TencentIOT.OnDeviceStatusCallback>()
        fun addDeviceStatusCallback(callback: TencentIOT.OnDeviceStatusCallback) {
            deviceStatusCallbacks.add(callback)
        }
        fun removeDeviceStatusCallback(callback: TencentIOT.OnDeviceStatusCallback) {
            deviceStatusCallbacks.remove(callback)
        }
        /**
         * Device id, product id and name fall back to "" when no camera is set. Without a current
         * activity, the call returns and the p2pInfo passed in is not used.
         */
        fun startService(p2pInfo:String) {
            val deviceName = getCamera()?.deviceName ?: ""
            val productId = getCamera()?.productId ?: ""
            if(getCurrentActivity()==null) {
                return
            }

            // Every status the service reports goes to each callback in deviceStatusCallbacks at
            // the moment of that report, so listeners added after the start still get later
            // statuses.
            TencentIOT.getInstance().startService(getCurrentActivity()!!,getCamera()?.deviceId ?: "",productId,deviceName,p2pInfo) { status ->
                deviceStatusCallbacks.forEach {
                    it.status(status)
                }
            }
        }
        /**
         * Stops the service using the key held in serviceKey, which is "" unless setServiceKey has
         * stored one.
         */
        fun stopService2() {
            TencentIOT.getInstance().stopService(getServiceKey())
        }
        /**
         * The fetched info is written to the camera before startService runs, so code reading the
         * camera's xp2pInfo during or after the start sees the new value.
         */
        fun requestXp2pInfo() {
            val deviceName = getCamera()?.deviceName ?: ""
            val productId = getCamera()?.productId ?: ""
            try{
                DeviceApiSigner.fetchP2pInfo(deviceName,productId){ info ->
                    getCamera()?.xp2pInfo = info
                    startService(info)
                }
            }catch (e:Exception){
                // Only exceptions thrown out of the fetchP2pInfo call itself reach here;
                // serviceFailed then shows the failure toast and navigates to the main route.
                serviceFailed()
            }
        }

        /**
         * A null payload clears musicList and babyData, and the next non-null payload is stored as
         * a fresh first payload.
         */
        fun updateFromJson(json:String?) {
            if (json == null) {
                musicList.clear()
                babyData = null
                return
            }
            val data = Gson().fromJson(json,Baby2PlusData::class.java)
            // On the first payload, Gson's parsed object becomes babyData directly, including
            // whatever values it gives for keys absent from the JSON.
            if(babyData == null) {
                babyData = data
            } else {
                // The raw JSON is parsed again only to test which keys were sent. Gson gives the
                // Int fields a number even when their key is missing, and pickValue would accept
                // that number. The stored value is copied in first so an omitted key leaves it
                // unchanged. Example: stored mp3_state 2 and a payload without mp3_state keeps 2.
                val sent = JSONObject(json)
                babyData?.let {
                    if (!sent.has("mp3_full_sec")) data.mp3_full_sec = it.mp3_full_sec
                    if (!sent.has("mp3_current_sec")) data.mp3_current_sec = it.mp3_current_sec
                    if (!sent.has("mp3_state")) data.mp3_state = it.mp3_state
                }
                mergeBabyData(data)
            }
            // Filled once, from the incoming payload, the first time one arrives with a non-empty
            // music0. After that, title changes reach babyData through mergeBabyData but not this
            // list, until a null payload or reset empties it.
            if(musicList.isEmpty() && data.music0.length > 0) {
                musicList.add(data.music0)
                musicList.add(data.music1)
                musicList.add(data.music2)
                musicList.add(data.music3)
                musicList.add(data.music4)
                musicList.add(data.music5)
            }
        }

        // Copies every non-empty, changed field of the incoming data onto the stored data
        fun mergeBabyData(data:Baby2PlusData) {
            // Each line is skipped while babyData is null; updateFromJson calls this only after
            // babyData has been set, so that case does not arise there.
            babyData?.REQUEST_CMD = pickValue(babyData?.REQUEST_CMD, data.REQUEST_CMD)
            babyData?.DEVID = pickValue(babyData?.DEVID, data.DEVID)
            babyData?.STATE = pickValue(babyData?.STATE, data.STATE)
            babyData?.LED = pickValue(babyData?.LED, data.LED)
            babyData?.CALIBTIME = pickValue(babyData?.CALIBTIME, data.CALIBTIME)
            babyData?.FIRMWARE = pickValue(babyData?.FIRMWARE, data.FIRMWARE)
            babyData?.VER = pickValue(babyData?.VER, data.VER)
            babyData?.RES = pickValue(babyData?.RES, data.RES)
            babyData?.LUMI = pickValue(babyData?.LUMI, data.LUMI)
            babyData?.CONT = pickValue(babyData?.CONT, data.CONT)
            babyData?.SATU = pickValue(babyData?.SATU, data.SATU)
            babyData?.FV = pickValue(babyData?.FV, data.FV)
            babyData?.FH = pickValue(babyData?.FH, data.FH)
            babyData?.FC = pickValue(babyData?.FC, data.FC)
            babyData?.PT = pickValue(babyData?.PT, data.PT)
            babyData?.BE = pickValue(babyData?.BE, data.BE)
            babyData?.DEFE = pickValue(babyData?.DEFE, data.DEFE)
            babyData?.AUDIO = pickValue(babyData?.AUDIO, data.AUDIO)
            babyData?.timeZone = pickValue(babyData?.timeZone, data.timeZone)
            babyData?.BATTERY = pickValue(babyData?.BATTERY, data.BATTERY)
            babyData?.nightLamp = pickValue(babyData?.nightLamp, data.nightLamp)
            babyData?.SD_STATE = pickValue(babyData?.SD_STATE, data.SD_STATE)
            babyData?.FORMAT_SDCARD = pickValue(babyData?.FORMAT_SDCARD, data.FORMAT_SDCARD)
            babyData?.RECORDTIME = pickValue(babyData?.RECORDTIME, data.RECORDTIME)
            babyData?.RESULT = pickValue(babyData?.RESULT, data.RESULT)
            babyData?.YSGN = pickValue(babyData?.YSGN, data.YSGN)
            babyData?.SNAPSHOT = pickValue(babyData?.SNAPSHOT, data.SNAPSHOT)
            babyData?.FENCE = pickValue(babyData?.FENCE, data.FENCE)
            babyData?.DANGER = pickValue(babyData?.DANGER, data.DANGER)
            babyData?.BLOCK = pickValue(babyData?.BLOCK, data.BLOCK)
            babyData?.volume = pickValue(babyData?.volume, data.volume)
            babyData?.musicState = pickValue(babyData?.musicState, data.musicState)
            babyData?.music0 = pickValue(babyData?.music0, data.music0)
            babyData?.music1 = pickValue(babyData?.music1, data.music1)
            babyData?.music2 = pickValue(babyData?.music2, data.music2)
            babyData?.music3 = pickValue(babyData?.music3, data.music3)
            babyData?.music4 = pickValue(babyData?.music4, data.music4)
            babyData?.music5 = pickValue(babyData?.music5, data.music5)
            babyData?.CUR_MUSIC = pickValue(babyData?.CUR_MUSIC, data.CUR_MUSIC)
            babyData?.CRY_APPEASE = pickValue(babyData?.CRY_APPEASE, data.CRY_APPEASE)
            babyData?.TEMPERATURE = pickValue(babyData?.TEMPERATURE, data.TEMPERATURE)
            babyData?.TEMPERATURE_UNIT = pickValue(babyData?.TEMPERATURE_UNIT, data.TEMPERATURE_UNIT)
            babyData?.HUMIDITY = pickValue(babyData?.HUMIDITY, data.HUMIDITY)
            babyData?.APPEASE = pickValue(babyData?.APPEASE, data.APPEASE)
            babyData?.START_TIME = pickValue(babyData?.START_TIME, data.START_TIME)
            babyData?.END_TIME = pickValue(babyData?.END_TIME, data.END_TIME)
            babyData?.FENCE_DISPLAY = pickValue(babyData?.FENCE_DISPLAY, data.FENCE_DISPLAY)
            babyData?.DANGER_DISPLAY = pickValue(babyData?.DANGER_DISPLAY, data.DANGER_DISPLAY)
            babyData?.FENCE_ACTIVITY = pickValue(babyData?.FENCE_ACTIVITY, data.FENCE_ACTIVITY)
            babyData?.DANGER_ACTIVITY = pickValue(babyData?.DANGER_ACTIVITY, data.DANGER_ACTIVITY)
            babyData?.MOVING_NOTIFY = pickValue(babyData?.MOVING_NOTIFY, data.MOVING_NOTIFY)
            babyData?.IP_ADDR = pickValue(babyData?.IP_ADDR, data.IP_ADDR)
            babyData?.RTSP_ADDR = pickValue(babyData?.RTSP_ADDR, data.RTSP_ADDR)
            babyData?.RESP_TYPE = pickValue(babyData?.RESP_TYPE, data.RESP_TYPE)
            babyData?.success = pickValue(babyData?.success, data.success)
            babyData?.faceid = pickValue(babyData?.faceid, data.faceid)
            babyData?.SET_ENCODE_H265 = pickValue(babyData?.SET_ENCODE_H265, data.SET_ENCODE_H265)
            babyData?.SLEEP_TRACKING = pickValue(babyData?.SLEEP_TRACKING, data.SLEEP_TRACKING)
            babyData?.CAMERA_MODEL = pickValue(babyData?.CAMERA_MODEL, data.CAMERA_MODEL)
            babyData?.WIFI_SSID = pickValue(babyData?.WIFI_SSID, data.WIFI_SSID)
            babyData?.WIFI_SIGNAL = pickValue(babyData?.WIFI_SIGNAL, data.WIFI_SIGNAL)
            babyData?.CRY_DETECT_SENSE = pickValue(babyData?.CRY_DETECT_SENSE, data.CRY_DETECT_SENSE)
            babyData?.BREATHING_LED = pickValue(babyData?.BREATHING_LED, data.BREATHING_LED)
            babyData?.MUSIC_APPEASING = pickValue(babyData?.MUSIC_APPEASING, data.MUSIC_APPEASING)
            babyData?.AIBOX = pickValue(babyData?.AIBOX, data.AIBOX)
            babyData?.MAC_ADDR = pickValue(babyData?.MAC_ADDR, data.MAC_ADDR)
            babyData?.DISABLE_NOTIFY = pickValue(babyData?.DISABLE_NOTIFY, data.DISABLE_NOTIFY)
            // An Int's text is never empty, so these three fields always take the incoming number.
            // updateFromJson has put the stored value in any of them the payload omits. For
            // example, stored 120 with a sent 0 becomes 0.
            babyData?.mp3_full_sec = pickValue(babyData?.mp3_full_sec?.toString(), data.mp3_full_sec.toString()).toInt()
            // Same round trip as the line above: the Int is turned into text for pickValue and the
            // chosen text is parsed back with toInt.
            babyData?.mp3_current_sec = pickValue(babyData?.mp3_current_sec?.toString(), data.mp3_current_sec.toString()).toInt()
            babyData?.mp3_state = pickValue(babyData?.mp3_state?.toString(), data.mp3_state.toString()).toInt()
            babyData?.mp3_name = pickValue(babyData?.mp3_name, data.mp3_name)
            babyData?.SLEEP_REPORT = pickValue(babyData?.SLEEP_REPORT, data.SLEEP_REPORT)
            babyData?.album_id = pickValue(babyData?.album_id, data.album_id)
            babyData?.play_id = pickValue(babyData?.play_id, data.play_id)
            babyData?.FM_MODE = pickValue(babyData?.FM_MODE, data.FM_MODE)
            babyData?.CUR_ALBUM = pickValue(babyData?.CUR_ALBUM, data.CUR_ALBUM)
            babyData?.CUR_PLAYID = pickValue(babyData?.CUR_PLAYID, data.CUR_PLAYID)
            babyData?.SLEEP_TRACK_SENSE = pickValue(babyData?.SLEEP_TRACK_SENSE, data.SLEEP_TRACK_SENSE)
            babyData?.SLEEP_NOTIFY = pickValue(babyData?.SLEEP_NOTIFY, data.SLEEP_NOTIFY)
            babyData?.FENCE_NOTIFY = pickValue(babyData?.FENCE_NOTIFY, data.FENCE_NOTIFY)
            babyData?.APPEASE_NOTIFY = pickValue(babyData?.APPEASE_NOTIFY, data.APPEASE_NOTIFY)
            babyData?.BLOCK_NOTIFY = pickValue(babyData?.BLOCK_NOTIFY, data.BLOCK_NOTIFY)
            babyData?.CRYDET_TIME = pickValue(babyData?.CRYDET_TIME, data.CRYDET_TIME)
            babyData?.PLAYTIME = pickValue(babyData?.PLAYTIME, data.PLAYTIME)
            babyData?.END_PLAYTIME = pickValue(babyData?.END_PLAYTIME, data.END_PLAYTIME)
            babyData?.FENCEDET_TIME = pickValue(babyData?.FENCEDET_TIME, data.FENCEDET_TIME)
            babyData?.FENCEDET_SENSE = pickValue(babyData?.FENCEDET_SENSE, data.FENCEDET_SENSE)
            babyData?.frameSendResult = pickValue(babyData?.frameSendResult, data.frameSendResult)
            babyData?.bufUsageRate = pickValue(babyData?.bufUsageRate, data.bufUsageRate)
            babyData?.SPEAKER = pickValue(babyData?.SPEAKER, data.SPEAKER)
            babyData?.NOTIFY_TIME = pickValue(babyData?.NOTIFY_TIME, data.NOTIFY_TIME)
            babyData?.CLOSE_AI = pickValue(babyData?.CLOSE_AI, data.CLOSE_AI)
            babyData?.NIGHT_SNAP = pickValue(babyData?.NIGHT_SNAP, data.NIGHT_SNAP)
            babyData?.betaDownloadResult = pickValue(babyData?.betaDownloadResult, data.betaDownloadResult)
            babyData?.BETA = pickValue(babyData?.BETA, data.BETA)
            babyData?.LOGO = pickValue(babyData?.LOGO, data.LOGO)
            babyData?.babyAppearNotify = pickValue(babyData?.babyAppearNotify, data.babyAppearNotify)
            babyData?.curAIMode = pickValue(babyData?.curAIMode, data.curAIMode)
            babyData?.MOS_ENABLE = pickValue(babyData?.MOS_ENABLE, data.MOS_ENABLE)
            babyData?.MOS_SET = pickValue(babyData?.MOS_SET, data.MOS_SET)
            babyData?.TEMP_NOTIFY = pickValue(babyData?.TEMP_NOTIFY, data.TEMP_NOTIFY)
            babyData?.GROWTH_NOTIFY = pickValue(babyData?.GROWTH_NOTIFY, data.GROWTH_NOTIFY)
            babyData?.parlorWorkTime = pickValue(babyData?.parlorWorkTime, data.parlorWorkTime)
            babyData?.BLOCK_SENSE = pickValue(babyData?.BLOCK_SENSE, data.BLOCK_SENSE)
            babyData?.BLOCK_TYPE = pickValue(babyData?.BLOCK_TYPE, data.BLOCK_TYPE)
            babyData?.BLOCK_MODE = pickValue(babyData?.BLOCK_MODE, data.BLOCK_MODE)
            babyData?.BLOCK_CD = pickValue(babyData?.BLOCK_CD, data.BLOCK_CD)
            babyData?.ASLEEP_MUTE = pickValue(babyData?.ASLEEP_MUTE, data.ASLEEP_MUTE)
            babyData?.SNAP_BABY = pickValue(babyData?.SNAP_BABY, data.SNAP_BABY)
        }
        /**
         * Starting the P2P service depends on this value: startService returns early while it is
         * null, and serviceFailed can only show its toast when it is set.
         */
        fun setCurrentActivity(activity: AppCompatActivity?) {
            this.currentActivity = activity
        }
        fun setCamera(camera: IOTCamera?) {
            this.camera = camera
        }
        fun setServiceKey(key:String) {
            this.serviceKey = key
        }
        fun setXp2pInfo(info:String) {
            this.xp2pInfo = info
        }
        /**
         * Same effect as setCurrentActivity.
         */
        fun bindActivity(activity: AppCompatActivity?) {
            setCurrentActivity(activity)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // The current activity is finished before reset runs, because reset clears currentActivity
        // and the reference would be lost.
        currentActivity?.finish()
        reset()
    }
}
