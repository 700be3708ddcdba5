/*
 * Decides which update or notice popups to show for one device and hands each match to the
 * caller's onShowDialog, after a request limited to one per 12 hours. fetchPromptBox checks a
 * stored per-device-type timestamp and the saved phone, posts the request, and records the new
 * time. FirmwareUpdateCallback receives the parsed FirmWareUpdateBean and passes it to
 * processPopupData. processPopupData walks every entry and, by popupType, either compares a
 * firmware, app or OS version through isVersionConditionMet, or checks a phone-brand flag or a
 * device-type list.
 */
package com.bridarex.device.util

import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.TimeUtils
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.FirmWareUpdateBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.SpUtils
import api.UrlBuilder
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

object FirmwarePopupManager {
    /**
     * 处理固件更新弹窗数据
     * @param context 上下文
     * @param version 固件版本
     * @param type 设备类型
     * @param deviceId 设备ID
     * @param bean 数据结构
     * @param onShowDialog 显示弹窗的回调（由调用者处理具体的弹窗显示逻辑）
     */
    private fun processPopupData(
        context: Context,
        version: String,
        type: String,
        deviceId: String,
        bean: FirmWareUpdateBean,
        onShowDialog: (deviceId: String, title: String, watchCountdown: Int?, img: String) -> Unit
    ) {
        // Entries are checked independently and none stops the loop, so every matching entry
        // triggers its own onShowDialog call; popupType values outside 0 to 4 are skipped.
        for (datum in bean.data) {
            //根据每一项返回回来的弹窗类型 分别做处理
            when(datum.popupType){
                0 -> {
                    //固件版本
                    if (datum.deviceType == type){
                        //是当前其中一台设备才提示更新弹窗
                        var beforeVersion = version
                        // Only the text before the last slash is compared, e.g. version "210/B2"
                        // becomes "210"; a version without a slash is used whole.
                        if (beforeVersion.contains("/")){
                            beforeVersion = version.substring(0 until version.lastIndexOf("/"))
                        }
                        // Here popupCondition holds the target value directly, while types 1 and 2
                        // read it from JSON.
                        if (isVersionConditionMet(datum.ifcondition,beforeVersion,datum.popupCondition)) {
                            // 需要弹窗
                            onShowDialog(deviceId,datum.title,datum.watchCountdown,datum.img)
                        }
                    }
                }
                1 -> {
                    //APP版本
                    val appVersion = com.blankj.utilcode.util.AppUtils.getAppVersionName(context.packageName).toString()
                    try {
                        val jsonObject = JSONObject(datum.popupCondition)
                        // getString throws JSONException when popupCondition is not JSON or lacks
                        // an "android" key; the catch below then skips just this entry.
                        val condition = jsonObject.getString("android")
                        // The app version name is compared as a whole integer, so a name such as
                        // "2.3.1" fails to parse and yields no popup.
                        if (isVersionConditionMet(datum.ifcondition,appVersion,condition)) {
                            // 需要弹窗
                            onShowDialog(deviceId,datum.title,datum.watchCountdown,datum.img)
                        }
                    }catch (e: JSONException){
                        e.printStackTrace()
                    }
                }
                2 -> {
                    //安卓版本
                    try {
                        val jsonObject = JSONObject(datum.popupCondition)
                        val condition = jsonObject.getString("android")
                        // Build.VERSION.RELEASE is compared the same way: a release such as "13"
                        // compares as 13, while "8.1.0" makes isVersionConditionMet return false.
                        if (isVersionConditionMet(datum.ifcondition, Build.VERSION.RELEASE, condition)) {
                            onShowDialog(deviceId,datum.title,datum.watchCountdown,datum.img)
                        }
                    }catch (e: JSONException){
                        e.printStackTrace()
                    }
                }
                3 -> {
                    //手机品牌
                    if(datum.isMatchPhone){
                        onShowDialog(deviceId,datum.title,datum.watchCountdown,datum.img)
                    }
                }
                4 -> {
                    //设备类型
                    if (datum.popupCondition.split(Regex("\\D+")).contains(type)){
                        onShowDialog(deviceId,datum.title,datum.watchCountdown,datum.img)
                    }
                }
            }


        }
    }


    /**
     * 判断版本条件是否满足
     */
    fun isVersionConditionMet(ifCondition: String, currentValue: String, targetValue: String): Boolean {
        // ifCondition picks the operator in current OP target: 1 is <, 2 is <=, 3 is >, 4 is >=, 5
        // is ==. For example, "4" with current "120" and target "118" gives true. Any other code
        // gives false.
        return try {
            when (ifCondition) {
                "1" -> currentValue.toInt() < targetValue.toInt()
                "2" -> currentValue.toInt() <= targetValue.toInt()
                "3" -> currentValue.toInt() > targetValue.toInt()
                "4" -> currentValue.toInt() >= targetValue.toInt()
                "5" -> currentValue.toInt() == targetValue.toInt()
                else -> false
            }
        } catch (e: Exception) {
            // A non-integer on either side counts as condition not met rather than failing the
            // caller.
            false
        }
    }


    /**
     * 检查更新
     * @param context 上下文
     * @param mDeviceType 设备类型
     * @param babyVersion 固件版本
     * @param deviceId 设备ID
     * @param onShowDialog 显示弹窗的回调（由调用者处理具体的弹窗显示逻辑）
     */
    fun fetchPromptBox(
        context: Context,
        mDeviceType: Int,
        babyVersion: String,
        deviceId: String,
        onShowDialog: (deviceId: String, title: String, watchCountdown: Int?, img: String) -> Unit
    ) {

        // The key includes the device type, so each type keeps its own 12-hour timer.
        val startMillsKey = "Device_${mDeviceType}_StartMills"
        val startMills = SpUtils.getLong2(context, startMillsKey)
        val phone = SpUtils.getString2(context, "PHONE")
        // 距上次请求的小时数（负值）
        val currentDiff = TimeUtils.getTimeSpanByNow(startMills, 1 * 60 * 60 * 1000)
        // The span is (startMills - now) in whole hours truncated toward zero, so the request goes
        // out only once at least 12 full hours have passed and a phone is saved; e.g. 11.9 hours
        // ago gives -11 and is skipped.
        if (!phone.isNullOrEmpty() && currentDiff <= -12) {
            // 1. 构建请求URL和参数
            val url = UrlBuilder.doPostUrl("bind/prompt/box/getPromptBoxData", 0)
            val params = HashMap<String, String>()
            params["phone"] = phone
            
            // 2. 发送网络请求
            OkHttp3Utils.getInstance().postWithParams(
                url, 
                params, 
                FirmwareUpdateCallback(context, babyVersion, mDeviceType, deviceId, onShowDialog)
            )
            
            // The time is stored as soon as the request is sent, not when it answers, so a failed
            // request still starts a new 12-hour wait.
            SpUtils.putLong(context, startMillsKey, TimeUtils.getNowMills())
        }
    }

    /**
     * 固件更新回调类
     */
    class FirmwareUpdateCallback(
        private val context: Context,
        private val babyVersion: String,
        private val deviceIndex: Int,
        private val deviceId: String,
        private val onShowDialog: (deviceId: String, title: String, watchCountdown: Int?, img: String) -> Unit
    ) : GsonObjectCallback<FirmWareUpdateBean>() {

        override fun onSuccess(result: FirmWareUpdateBean?) {
            // A null result, a code other than 500713 or 1, or an empty data list produces no
            // popup.
            if (result == null) return
            
            when {
                // 500713 sends the user to the login screen instead of showing popups.
                result.is_success == 500713 -> {
                    Router.redirectToLogin(context, true, true)
                }
                result.is_success == 1 -> {
                    // 请求成功，处理弹窗逻辑
                    if (result.data.isNotEmpty()) {
                        // The device type reaches processPopupData as a string, e.g. 5 becomes
                        // "5", to match deviceType and the type-4 id list.
                        FirmwarePopupManager.processPopupData(
                            context,
                            babyVersion,
                            deviceIndex.toString(),
                            deviceId,
                            result,
                            onShowDialog
                        )
                    }
                }
            }
        }

        /**
         * Network failures are ignored; because the timestamp was already saved, no retry happens
         * until the next 12-hour window.
         */
        override fun onError(call: Call, e: IOException) {
            // 请求失败，不处理
        }
    }
}
