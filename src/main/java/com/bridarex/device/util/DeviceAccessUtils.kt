/*
 * Sends device access events to the server and fetches a device's access records. commitAccess
 * filters by device type, throttles with timestamps kept in MMKV and hands off to uploadAccessLog
 * on an IO coroutine in the activity's lifecycle scope, which posts a form to one of two
 * endpoints. Both network paths treat a response code of 500713 as a reason to redirect to login.
 */
package com.bridarex.device.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import api.UrlBuilder
import com.bridarex.baselib.R
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.data.AccessRecord
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DeviceAccessUtils {
    fun commitAccess(activity: AppCompatActivity, deviceId:String, deviceType:Int, originalUid:String, commitType:String = "accessDevice"){
        // Only device types 37 and 337 are logged; every other type returns without any work.
        if (deviceType == 37 || deviceType == 337) {
            if (commitType == "accessDevice") {

            } else {
                // One key per device and commit type, so each pair has its own one-minute window.
                val key = "access_device_tag_${deviceId}_$commitType"
                val time = MMKV.defaultMMKV().decodeLong(key)
                val nowTime = System.currentTimeMillis()
                // A key never written reads as 0, so the first call always passes; a second call
                // 30 s after an upload returns here, while one after 61 s goes on.
                if (nowTime - time < 60 * 1000) {
                    return
                }
                // Stored before the upload starts, so a failed upload still blocks repeats for a
                // minute.
                MMKV.defaultMMKV().encode(key, nowTime)
                // The prefs are read off the main thread, and the coroutine is cancelled if the
                // activity is destroyed first.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val userId = PreferenceHelper.getString2(activity, "USERUID")
                    val phone = PreferenceHelper.getString2(activity, "PHONE")
                    uploadAccessLog(activity, deviceId, deviceType.toString(), originalUid, userId!!, phone!!, commitType)
                }
            }
        }
    }

    private fun uploadAccessLog(activity: AppCompatActivity, deviceId: String, deviceType: String, originalUid: String, userId: String, phone:String, remarks:String) {
        // remarks doubles as the event type: "accessDevice" picks the connect log, and any other
        // value picks the intercom log.
        val url = UrlBuilder.baseUrl + if (remarks == "accessDevice") {
            "event/operation/log/connectSave"
        } else {
            "event/operation/log/intercomSave"
        }
        val params: MutableMap<String, String> = HashMap()
        params["deviceId"] = deviceId
        params["deviceType"] = deviceType
        params["originalUid"] = originalUid
        params["originalPhone"] = ""
        params["phone"] = phone
        params["userId"] = userId
        params["model"] = CommonUtils.getDeviceInfo()
        params["appVersion"] = CommonUtils.getVersionName() + "(" + CommonUtils.getVersionCode() + ")"
        params["remarks"] = remarks
        params["createTime"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(System.currentTimeMillis()))
        OkHttp3Utils.getInstance().postWithParams(url, params, object : GsonObjectCallback<BaseBean?>() {
            override fun onError(call: Call?, e: IOException?) {

            }

            override fun onSuccess(baseBean: BaseBean?) {
                if (baseBean == null) {
                    return
                }
                // 500713 redirects to login; any other code, and any network error, is ignored.
                if (500713 == baseBean.getIs_success()) {
                    Router.redirectToLogin(activity, true, true)
                }
            }
        })
    }

    fun fetchAccessRecords(activity: AppCompatActivity, deviceId:String, success:(record: AccessRecord)->Unit, failed:()->Unit) {
        val url = UrlBuilder.baseUrl + "event/operation/log/getRecordLists"
        val params: MutableMap<String, String> = HashMap<String, String>()
        params["deviceId"] = deviceId
        OkHttp3Utils.getInstance().postWithParams(url, params, object : GsonObjectCallback<AccessRecord>() {
            override fun onError(call: Call?, e: IOException?) {
                showLoadFailedToast(activity)
                failed()
            }

            override fun onSuccess(result: AccessRecord?) {
                if (result == null) return
                // A null body calls neither callback; 500713 redirects to login, also without a
                // callback; 1 passes the record to success; any other code shows the toast and
                // calls failed, like a network error.
                if (500713 == result.`is_success`) {
                    Router.redirectToLogin(activity, true, true)
                } else if (1 == result.`is_success`) {
                    success(result)
                } else {
                    showLoadFailedToast(activity)
                    failed()
                }
            }
        })
    }

    private fun showLoadFailedToast(context:Context){
        ToastUtil.showCenter(context, context.resources.getString(R.string.failed_to_get_data))
    }
}
