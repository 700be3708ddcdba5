/*
 * Keeps process-wide state for one Tencent IoT camera in the companion object: the camera, its P2P
 * info and session id, the latest device data, a music list, tracked activities and status
 * listeners. Device JSON enters through updateData. The first message is stored as it is, and
 * later ones are folded into the stored object field by field through mergeData and preferNew. P2P
 * start-up runs requestXp2pInfo, whose callback stores the fetched info on the camera and calls
 * startP2pService, which relays each status to the registered callbacks. The camera and the
 * current activity must be set before start-up, because both start methods read them. clearAll and
 * onLowMemory drop all of this state.
 */
package com.bridarex.babyprotencent.base

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.data.BabyProTencentData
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
 * Application subclass whose instance adds only onLowMemory. Everything else lives in the
 * companion, so one copy is shared by every caller in the process and outlives any single
 * activity.
 */
class BabyProTencentApp : BaseApplication() {
    companion object {
        /**
         * Plain list in insertion order that holds strong references to activities until
         * clearActivities, clearAll or backToLive empties it.
         */
        private val activityStack: ArrayList<AppCompatActivity> = ArrayList()
        private var currentActivity: AppCompatActivity? = null
        /**
         * The JVM accessor names are renamed so they do not clash with the explicit
         * getCamera/setCamera functions below, which would otherwise compile to the same
         * signatures; the other renamed properties follow the same pattern.
         */
        @get:JvmName("cameraValue") @set:JvmName("assignCamera")
        var camera: IOTCamera? = null
        @get:JvmName("xp2pInfoValue") @set:JvmName("assignXp2pInfo")
        var xp2pInfo: String = ""
        @get:JvmName("sessionIdValue") @set:JvmName("assignSessionId")
        var sessionId: String = ""
        /**
         * Replaced only by updateData or cleared by clearAll; after the first message, mergeData
         * changes this object in place instead of swapping it.
         */
        @get:JvmName("currentData")
        var data: BabyProTencentData? = null
        /**
         * The list object itself is never replaced, only cleared and refilled, so a reference
         * returned by getMusicList stays current.
         */
        @get:JvmName("musicListValue")
        val musicList = mutableListOf<String>()

        /**
         * A set, so registering the same callback twice stores it once. Iteration works on a
         * snapshot, so a callback can unregister itself while a status is being dispatched without
         * breaking the loop.
         */
        private val statusCallbacks = CopyOnWriteArraySet<TencentIOT.OnDeviceStatusCallback>()

        /**
         * 注册设备状态回调（腾讯 IoT 设备）
         */
        fun registerStatusCallback(callback: TencentIOT.OnDeviceStatusCallback) {
            statusCallbacks.add(callback)
        }

        /**
         * 取消注册设备状态回调
         */
        fun unregisterStatusCallback(callback: TencentIOT.OnDeviceStatusCallback) {
            statusCallbacks.remove(callback)
        }

        /**
         * 停止腾讯 IoT 服务
         */
        fun stopTencentService() {
            // Passes the companion xp2pInfo, which only setXp2pInfo changes; requestXp2pInfo
            // writes its result to the camera instead.
            TencentIOT.getInstance().stopService(getXp2pInfo())
        }

        /**
         * Null is ignored, but duplicates are kept, so an activity added twice is finished twice
         * by backToLive.
         */
        fun addActivity(activity: AppCompatActivity?) {
            if (activity != null) {
                activityStack.add(activity)
            }
        }

        // 新值非空且与旧值不同时取新值，否则保留旧值（旧值为 null 时返回空串）
        fun preferNew(oldVal: String?, newVal: String?): String? {
            // Examples: ("1","2") gives "2", ("1","") gives "1", ("1","1") gives "1", and
            // (null,null) gives "".
            return if (!TextUtils.isEmpty(newVal) && !TextUtils.equals(oldVal, newVal)) {
                newVal
            } else if (oldVal != null) {
                oldVal
            } else {
                ""
            }
        }

        /**
         * Only drops the references; unlike backToLive it does not finish the activities.
         */
        fun clearActivities() {
            activityStack.clear()
        }

        fun clearAll() {
            setCamera(null)
            setXp2pInfo("")
            setSessionId("")
            musicList.clear()
            // Screens that listen for device status must register again after this.
            statusCallbacks.clear()
            activityStack.clear()
            data = null
            setActivity(null)
            // 提示系统进行垃圾回收（非强制）
            Runtime.getRuntime().gc()
        }

        fun backToLive() {
            // Reversing in place makes the most recently added activity finish first; the list is
            // cleared right after, so the reversed order does not persist.
            activityStack.reverse()
            for (activity in activityStack) {
                activity.finish()
            }
            activityStack.clear()
            // Sticky, so a subscriber that registers after this post still receives the
            // "BackToLive" pair, whose payload is null.
            EventBus.getDefault().postSticky(
                RecordPair(
                    "BackToLive",
                    null
                )
            )
        }

        fun getData(): BabyProTencentData? {
            return data
        }

        fun getCurrentActivity(): AppCompatActivity? {
            return currentActivity
        }

        fun getCamera(): IOTCamera? {
            return camera
        }

        fun getXp2pInfo(): String {
            return xp2pInfo
        }

        fun getMusicList(): MutableList<String> {
            return musicList
        }

        fun getSessionId(): String {
            return sessionId
        }

        fun onServiceFailed() {
            // The toast is skipped when no activity is set, but the navigation below still runs.
            getCurrentActivity()?.let {
                val message = it.resources.getString(R.string.tencent_device_p2p_info_failed)
                ToastUtil.showCenter(it, message)
            }

            // A new main-thread scope is created on each call; the two-second delay gives the
            // toast time to show before routing to "/app/MainActivity".
            MainScope().launch(Dispatchers.Main) {
                delay(2 * 1000)
                ARouter.getInstance().build("/app/MainActivity").navigation()
            }
        }

        fun requestXp2pInfo() {
            // Without a camera, both identifiers fall back to empty strings and are still sent.
            val sn = getCamera()?.deviceName ?: ""
            val model = getCamera()?.productId ?: ""
            // Any exception thrown by fetchP2pInfo, or by the callback if it runs inside that
            // call, ends in onServiceFailed.
            try {
                // The lambda parameter shadows the companion property of the same name, so only
                // the camera's copy is updated here.
                DeviceApiSigner.fetchP2pInfo(sn, model) { xp2pInfo ->
                    getCamera()?.xp2pInfo = xp2pInfo
                    startP2pService(xp2pInfo)
                }
            } catch (e: Exception) {
                onServiceFailed()
            }
        }

        fun startP2pService(xp2pInfo: String) {
            val sn = getCamera()?.deviceName ?: ""
            val model = getCamera()?.productId ?: ""
            // Returns without starting the service and without calling onServiceFailed when no
            // current activity is set.
            val act = getCurrentActivity() ?: return
            // Each status is sent to every callback registered at that moment, so listeners added
            // after start-up still receive later statuses.
            TencentIOT.getInstance().startService(
                act,
                getCamera()?.deviceId ?: "",
                model,
                sn,
                xp2pInfo
            ) { status -> statusCallbacks.forEach { it.status(status) } }
        }

        fun updateData(json: String?) {
            // A null message resets the device state: the data and the music list are emptied
            // together.
            if (json == null) {
                musicList.clear()
                data = null
                return
            }
            // Fields the JSON omits are not set by Gson, so mqttData holds only what this message
            // carried plus the defaults BabyProTencentData gives.
            val mqttData = Gson().fromJson(
                json,
                BabyProTencentData::class.java
            )
            // The first message is stored as it is, including any empty fields; merging starts
            // from the second message.
            if (getData() == null) {
                data = mqttData
            } else {
                // The raw JSON is read again because, after Gson, a number that is missing from
                // the message cannot be told apart from one sent with its default value. Copying
                // the stored value here lets mergeData keep it. For example, with 120 stored and a
                // message of {"mp3_state":1}, mp3_full_sec and mp3_current_sec keep their stored
                // values and mp3_state becomes 1.
                val sent = JSONObject(json)
                getData()?.let {
                    if (!sent.has("mp3_full_sec")) mqttData.mp3_full_sec = it.mp3_full_sec
                    if (!sent.has("mp3_current_sec")) mqttData.mp3_current_sec = it.mp3_current_sec
                    if (!sent.has("mp3_state")) mqttData.mp3_state = it.mp3_state
                }
                // Merges into the stored object, so its identity is kept; after this, mqttData is
                // used only to seed the music list.
                mergeData(mqttData)
            }

            // The list is filled only once, from the first message whose music0 is non-empty, and
            // always with six entries. Later renames update data but not this list until a null
            // message or clearAll empties it.
            if (musicList.isEmpty() && mqttData.getMusic0().length > 0) {
                musicList.add(mqttData.getMusic0())
                musicList.add(mqttData.getMusic1())
                musicList.add(mqttData.getMusic2())
                musicList.add(mqttData.getMusic3())
                musicList.add(mqttData.getMusic4())
                musicList.add(mqttData.getMusic5())
            }
        }

        fun setActivity(currentActivity: AppCompatActivity?) {
            Companion.currentActivity = currentActivity
        }

        fun setCamera(camera: IOTCamera?) {
            Companion.camera = camera
        }

        fun setXp2pInfo(xp2pInfo: String) {
            Companion.xp2pInfo = xp2pInfo
        }

        fun setSessionId(sessionId: String) {
            Companion.sessionId = sessionId
        }

        /**
         * Same effect as setActivity.
         */
        fun setCurrentActivity(currentActivity: AppCompatActivity?) {
            setActivity(currentActivity)
        }

        fun mergeData(mqttData: BabyProTencentData) {
            // Every string field goes through preferNew, so a null or empty incoming value never
            // erases a stored one, and a non-empty different value always replaces it. Each line
            // reads getData() again, so the whole method does nothing while data is null.
            getData()?.setREQUEST_CMD(preferNew(getData()?.getREQUEST_CMD(), mqttData.getREQUEST_CMD()))
            getData()?.setDEVID(preferNew(getData()?.getDEVID(), mqttData.getDEVID()))
            getData()?.setSTATE(preferNew(getData()?.getSTATE(), mqttData.getSTATE()))
            getData()?.setLED(preferNew(getData()?.getLED(), mqttData.getLED()))
            getData()?.setCALIBTIME(preferNew(getData()?.getCALIBTIME(), mqttData.getCALIBTIME()))
            getData()?.setFIRMWARE(preferNew(getData()?.getFIRMWARE(), mqttData.getFIRMWARE()))
            getData()?.setVER(preferNew(getData()?.getVER(), mqttData.getVER()))
            getData()?.setRES(preferNew(getData()?.getRES(), mqttData.getRES()))
            getData()?.setLUMI(preferNew(getData()?.getLUMI(), mqttData.getLUMI()))
            getData()?.setCONT(preferNew(getData()?.getCONT(), mqttData.getCONT()))
            getData()?.setSATU(preferNew(getData()?.getSATU(), mqttData.getSATU()))
            getData()?.setFV(preferNew(getData()?.getFV(), mqttData.getFV()))
            getData()?.setFH(preferNew(getData()?.getFH(), mqttData.getFH()))
            getData()?.setFC(preferNew(getData()?.getFC(), mqttData.getFC()))
            getData()?.setPT(preferNew(getData()?.getPT(), mqttData.getPT()))
            getData()?.setBE(preferNew(getData()?.getBE(), mqttData.getBE()))
            getData()?.setDEFE(preferNew(getData()?.getDEFE(), mqttData.getDEFE()))
            getData()?.setAUDIO(preferNew(getData()?.getAUDIO(), mqttData.getAUDIO()))
            getData()?.setTimeZone(preferNew(getData()?.timeZone, mqttData.timeZone))
            getData()?.setBATTERY(preferNew(getData()?.getBATTERY(), mqttData.getBATTERY()))
            getData()?.setNightLamp(preferNew(getData()?.nightLamp, mqttData.nightLamp))
            getData()?.setSD_STATE(preferNew(getData()?.getSD_STATE(), mqttData.getSD_STATE()))
            getData()?.setFORMAT_SDCARD(preferNew(getData()?.getFORMAT_SDCARD(), mqttData.getFORMAT_SDCARD()))
            getData()?.setRECORDTIME(preferNew(getData()?.getRECORDTIME(), mqttData.getRECORDTIME()))
            getData()?.setRESULT(preferNew(getData()?.getRESULT(), mqttData.getRESULT()))
            getData()?.setYSGN(preferNew(getData()?.getYSGN(), mqttData.getYSGN()))
            getData()?.setSNAPSHOT(preferNew(getData()?.getSNAPSHOT(), mqttData.getSNAPSHOT()))
            getData()?.setFENCE(preferNew(getData()?.getFENCE(), mqttData.getFENCE()))
            getData()?.setDANGER(preferNew(getData()?.getDANGER(), mqttData.getDANGER()))
            getData()?.setBLOCK(preferNew(getData()?.getBLOCK(), mqttData.getBLOCK()))
            getData()?.setVolume(preferNew(getData()?.volume, mqttData.volume))
            getData()?.setMusicState(preferNew(getData()?.musicState, mqttData.musicState))
            getData()?.setMusic0(preferNew(getData()?.music0, mqttData.music0))
            getData()?.setMusic1(preferNew(getData()?.music1, mqttData.music1))
            getData()?.setMusic2(preferNew(getData()?.music2, mqttData.music2))
            getData()?.setMusic3(preferNew(getData()?.music3, mqttData.music3))
            getData()?.setMusic4(preferNew(getData()?.music4, mqttData.music4))
            getData()?.setMusic5(preferNew(getData()?.music5, mqttData.music5))
            getData()?.setCUR_MUSIC(preferNew(getData()?.getCUR_MUSIC(), mqttData.getCUR_MUSIC()))
            getData()?.setCRY_APPEASE(preferNew(getData()?.getCRY_APPEASE(), mqttData.getCRY_APPEASE()))
            getData()?.setTEMPERATURE(preferNew(getData()?.getTEMPERATURE(), mqttData.getTEMPERATURE()))
            getData()
                ?.setTEMPERATURE_UNIT(preferNew(getData()?.getTEMPERATURE_UNIT(), mqttData.getTEMPERATURE_UNIT()))
            getData()?.setHUMIDITY(preferNew(getData()?.getHUMIDITY(), mqttData.getHUMIDITY()))
            getData()?.setAPPEASE(preferNew(getData()?.getAPPEASE(), mqttData.getAPPEASE()))
            getData()?.setSTART_TIME(preferNew(getData()?.getSTART_TIME(), mqttData.getSTART_TIME()))
            getData()?.setEND_TIME(preferNew(getData()?.getEND_TIME(), mqttData.getEND_TIME()))
            getData()
                ?.setFENCE_DISPLAY(preferNew(getData()?.getFENCE_DISPLAY(), mqttData.getFENCE_DISPLAY()))
            getData()
                ?.setDANGER_DISPLAY(preferNew(getData()?.getDANGER_DISPLAY(), mqttData.getDANGER_DISPLAY()))
            getData()
                ?.setFENCE_ACTIVITY(preferNew(getData()?.getFENCE_ACTIVITY(), mqttData.getFENCE_ACTIVITY()))
            getData()
                ?.setDANGER_ACTIVITY(preferNew(getData()?.getDANGER_ACTIVITY(), mqttData.getDANGER_ACTIVITY()))
            getData()
                ?.setMOVING_NOTIFY(preferNew(getData()?.getMOVING_NOTIFY(), mqttData.getMOVING_NOTIFY()))
            getData()?.setIP_ADDR(preferNew(getData()?.getIP_ADDR(), mqttData.getIP_ADDR()))
            getData()?.setRTSP_ADDR(preferNew(getData()?.getRTSP_ADDR(), mqttData.getRTSP_ADDR()))
            getData()?.setRESP_TYPE(preferNew(getData()?.getRESP_TYPE(), mqttData.getRESP_TYPE()))
            getData()?.setSuccess(preferNew(getData()?.success, mqttData.success))
            getData()?.setFaceid(preferNew(getData()?.faceid, mqttData.faceid))
            getData()
                ?.setSET_ENCODE_H265(preferNew(getData()?.getSET_ENCODE_H265(), mqttData.getSET_ENCODE_H265()))
            getData()
                ?.setSLEEP_TRACKING(preferNew(getData()?.getSLEEP_TRACKING(), mqttData.getSLEEP_TRACKING()))
            getData()
                ?.setCAMERA_MODEL(preferNew(getData()?.getCAMERA_MODEL(), mqttData.getCAMERA_MODEL()))
            getData()?.setWIFI_SSID(preferNew(getData()?.getWIFI_SSID(), mqttData.getWIFI_SSID()))
            getData()?.setWIFI_SIGNAL(preferNew(getData()?.getWIFI_SIGNAL(), mqttData.getWIFI_SIGNAL()))
            getData()
                ?.setCRY_DETECT_SENSE(preferNew(getData()?.getCRY_DETECT_SENSE(), mqttData.getCRY_DETECT_SENSE()))
            getData()
                ?.setBREATHING_LED(preferNew(getData()?.getBREATHING_LED(), mqttData.getBREATHING_LED()))
            getData()
                ?.setMUSIC_APPEASING(preferNew(getData()?.getMUSIC_APPEASING(), mqttData.getMUSIC_APPEASING()))
            getData()?.setAIBOX(preferNew(getData()?.getAIBOX(), mqttData.getAIBOX()))
            getData()?.setMAC_ADDR(preferNew(getData()?.getMAC_ADDR(), mqttData.getMAC_ADDR()))
            getData()
                ?.setDISABLE_NOTIFY(preferNew(getData()?.getDISABLE_NOTIFY(), mqttData.getDISABLE_NOTIFY()))
            // The numbers pass through strings so preferNew can be reused. The incoming number's
            // text is never empty, so it replaces the stored value whenever it differs, zero
            // included; updateData has already put the stored value in any the message omits. For
            // example, 120 stored and a sent 0 stores 0.
            getData()?.setMp3_full_sec(
                Integer.parseInt(
                    preferNew(
                        getData()?.mp3_full_sec?.toString(),
                        mqttData.mp3_full_sec.toString()
                    )
                )
            )
            getData()?.setMp3_current_sec(
                Integer.parseInt(
                    preferNew(
                        getData()?.mp3_current_sec?.toString(),
                        mqttData.mp3_current_sec.toString()
                    )
                )
            )
            getData()?.setMp3_state(
                Integer.parseInt(
                    preferNew(
                        getData()?.mp3_state?.toString(),
                        mqttData.mp3_state.toString()
                    )
                )
            )
            // From here the merged fields are strings again and take the same path as those above.
            getData()?.setMp3_name(preferNew(getData()?.mp3_name, mqttData.mp3_name))
            getData()
                ?.setSLEEP_REPORT(preferNew(getData()?.getSLEEP_REPORT(), mqttData.getSLEEP_REPORT()))
            getData()?.setAlbum_id(preferNew(getData()?.album_id, mqttData.album_id))
            getData()?.setPlay_id(preferNew(getData()?.play_id, mqttData.play_id))
            getData()?.setFM_MODE(preferNew(getData()?.getFM_MODE(), mqttData.getFM_MODE()))
            getData()?.setCUR_ALBUM(preferNew(getData()?.getCUR_ALBUM(), mqttData.getCUR_ALBUM()))
            getData()?.setCUR_PLAYID(preferNew(getData()?.getCUR_PLAYID(), mqttData.getCUR_PLAYID()))
            getData()
                ?.setSLEEP_TRACK_SENSE(preferNew(getData()?.getSLEEP_TRACK_SENSE(), mqttData.getSLEEP_TRACK_SENSE()))
            getData()
                ?.setSLEEP_NOTIFY(preferNew(getData()?.getSLEEP_NOTIFY(), mqttData.getSLEEP_NOTIFY()))
            getData()
                ?.setFENCE_NOTIFY(preferNew(getData()?.getFENCE_NOTIFY(), mqttData.getFENCE_NOTIFY()))
            getData()
                ?.setAPPEASE_NOTIFY(preferNew(getData()?.getAPPEASE_NOTIFY(), mqttData.getAPPEASE_NOTIFY()))
            getData()?.setBLOCK_NOTIFY(preferNew(getData()?.getBLOCK_NOTIFY(), mqttData.getBLOCK_NOTIFY()))
            getData()?.setCRYDET_TIME(preferNew(getData()?.getCRYDET_TIME(), mqttData.getCRYDET_TIME()))
            getData()?.setPLAYTIME(preferNew(getData()?.getPLAYTIME(), mqttData.getPLAYTIME()))
            getData()?.setEND_PLAYTIME(preferNew(getData()?.getEND_PLAYTIME(), mqttData.getEND_PLAYTIME()))
            getData()
                ?.setFENCEDET_TIME(preferNew(getData()?.getFENCEDET_TIME(), mqttData.getFENCEDET_TIME()))
            getData()
                ?.setFENCEDET_SENSE(preferNew(getData()?.getFENCEDET_SENSE(), mqttData.getFENCEDET_SENSE()))
            getData()?.setFrameSendResult(
                preferNew(
                    getData()?.frameSendResult,
                    mqttData.frameSendResult
                )
            )
            getData()?.setBufUsageRate(preferNew(getData()?.bufUsageRate, mqttData.bufUsageRate))
            getData()?.setSPEAKER(preferNew(getData()?.getSPEAKER(), mqttData.getSPEAKER()))
            getData()?.setNOTIFY_TIME(preferNew(getData()?.getNOTIFY_TIME(), mqttData.getNOTIFY_TIME()))
            getData()?.setCLOSE_AI(preferNew(getData()?.getCLOSE_AI(), mqttData.getCLOSE_AI()))
            getData()?.setNIGHT_SNAP(preferNew(getData()?.getNIGHT_SNAP(), mqttData.getNIGHT_SNAP()))
            getData()
                ?.setBetaDownloadResult(preferNew(getData()?.betaDownloadResult, mqttData.betaDownloadResult))
            getData()?.setBETA(preferNew(getData()?.getBETA(), mqttData.getBETA()))
            getData()?.setLOGO(preferNew(getData()?.getLOGO(), mqttData.getLOGO()))
            getData()
                ?.setBabyAppearNotify(preferNew(getData()?.babyAppearNotify, mqttData.babyAppearNotify))
            getData()?.setCurAIMode(preferNew(getData()?.curAIMode, mqttData.curAIMode))
            getData()?.setMOS_ENABLE(preferNew(getData()?.getMOS_ENABLE(), mqttData.getMOS_ENABLE()))
            getData()?.setMOS_SET(preferNew(getData()?.getMOS_SET(), mqttData.getMOS_SET()))
            getData()?.setTEMP_NOTIFY(preferNew(getData()?.getTEMP_NOTIFY(), mqttData.getTEMP_NOTIFY()))
            getData()
                ?.setGROWTH_NOTIFY(preferNew(getData()?.getGROWTH_NOTIFY(), mqttData.getGROWTH_NOTIFY()))
            getData()
                ?.setParlorWorkTime(preferNew(getData()?.parlorWorkTime, mqttData.parlorWorkTime))
            getData()?.setASLEEP_MUTE(preferNew(getData()?.getASLEEP_MUTE(), mqttData.getASLEEP_MUTE()))
        }
    }

    /**
     * Only the current activity is finished; the others stay open, but clearAll then drops every
     * reference, the camera, the data and all status callbacks.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        currentActivity?.finish()
        clearAll()
    }
}
