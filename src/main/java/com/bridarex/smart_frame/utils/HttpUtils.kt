/*
 * Wraps the smart-frame backend calls for device binding and status, frame photos, the photo
 * library, voice messages and liked content, and reports results through lambdas the caller
 * supplies. Each method appends an endpoint path to one of three fixed URL prefixes, fills form
 * parameters or a JSON string, and hands the request to OkHttp3Utils with a callback that reads
 * the reply's is_success code. Except in getUserLikes, code 500713 sends the user to login, 1
 * counts as success, and a null reply or a network error shows a centered toast through
 * handleRequestFailed. uploadVoice first uploads the audio file through SmartOssHelper inside a
 * coroutine and only then registers the resulting URL with the server. The object holds no mutable
 * state, only the URL prefixes.
 */
package com.bridarex.smart_frame.utils

import android.app.Dialog
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import api.UrlBuilder
import callback.DialogCallback
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.data.AlbumLibData
import com.bridarex.smart_frame.data.FromLibData
import com.bridarex.smart_frame.data.LikeAllData
import com.bridarex.smart_frame.data.LikeData
import com.bridarex.smart_frame.data.SmartDeviceInfo
import com.bridarex.smart_frame.data.SmartDeviceInfoData
import com.bridarex.smart_frame.data.FenriTecAlbum
import com.bridarex.smart_frame.data.FenriTecAlbumData
import com.bridarex.smart_frame.data.FenriTecBase
import com.bridarex.smart_frame.data.FenriTecVoice
import com.bridarex.smart_frame.data.FenriTecVoiceData
import com.bridarex.smart_frame.data.UploadData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import ui.ResourceUtils.getColor as getResColor
import ui.ResourceUtils.getString as getResString
import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object HttpUtils {
    /** Callers reach the calls through HttpUtils.instance. */
    val instance: HttpUtils get() = this

    /**
     * The three prefixes are built once, when the object is first used, from UrlBuilder.BASE_URL;
     * every endpoint below is appended to one of them, so changing BASE_URL moves all calls
     * together.
     */
    private val aiBindUrl: String = UrlBuilder.BASE_URL + "aibind"
    private val eventUrl: String = UrlBuilder.BASE_URL + "event"
    private val otaUrl: String = UrlBuilder.BASE_URL + "ota"

    fun unbindDevice(
        activity: AppCompatActivity,
        deviceId: String,
        deviceType: Int,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        // Besides deviceId, the request carries deviceType as a decimal string and the signed-in
        // user's uid from getUserUid.
        val url = "$aiBindUrl/hmzh/bind/deviceBaseUnbind"
        val params = HashMap<String, String>()
        params["deviceId"] = deviceId
        params["deviceType"] = deviceType.toString()
        params["uId"] = activity.getUserUid()
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true, object : GsonObjectCallback<BaseBean>() {
            override fun onError(call: Call?, e: IOException?) {
                onFailed()
                handleRequestFailed(activity)
            }

            override fun onSuccess(bean: BaseBean?) {
                if (bean == null) {
                    onFailed()
                    handleRequestFailed(activity)
                    return
                }
                // Outcome mapping used throughout: 500713 redirects to login and calls neither
                // onSuccess nor onFailed, 1 calls onSuccess, and any other code calls onFailed and
                // then shows the failure toast.
                when (bean.is_success) {
                    500713 -> handleLoginExpired(activity)
                    1 -> onSuccess()
                    else -> {
                        onFailed()
                        handleRequestFailed(activity)
                    }
                }
            }
        })
    }

    fun setDeviceStatus(
        activity: AppCompatActivity,
        deviceAttributes: String,
        deviceId: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        // deviceAttributes is sent exactly as the caller built it; this method does not parse or
        // check it.
        val url = "$aiBindUrl/hmzh/bind/screen/deviceStatusSetting"
        val params = HashMap<String, String>()
        params["deviceAttributes"] = deviceAttributes
        params["deviceId"] = deviceId
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true, object : GsonObjectCallback<BaseBean>() {
            override fun onError(call: Call, e: IOException) {
                onFailed()
                handleRequestFailed(activity)
            }

            override fun onSuccess(bean: BaseBean?) {
                if (bean == null) {
                    onFailed()
                    handleRequestFailed(activity)
                    return
                }
                when (bean.is_success) {
                    500713 -> handleLoginExpired(activity)
                    1 -> onSuccess()
                    else -> {
                        onFailed()
                        handleRequestFailed(activity)
                    }
                }
            }
        })
    }

    /**
     * Each pair becomes one JSON object that repeats the deviceId. For example, [("a", 0), ("b",
     * 1)] with deviceId "d1" serializes to
     * [{"id":"a","sort":0,"deviceId":"d1"},{"id":"b","sort":1,"deviceId":"d1"}], and an empty list
     * sends "[]".
     */
    fun updateImgSort(activity: AppCompatActivity, deviceId: String, sortList: List<Pair<String, Int>>, onResult: (Boolean) -> Unit) {
        val maps = sortList.map { (id, sort) ->
            mapOf<String, Any>(
                "id" to id,
                "sort" to sort,
                "deviceId" to deviceId
            )
        }
        val url = "$otaUrl/ota/screen/updateImgSort"
        val json = Gson().toJson(maps)
        postJsonBody(activity, url, json, onResult)
    }

    /**
     * There is no failure lambda, so the caller only hears back on success; every failure path
     * only shows the toast. onSuccess runs only when is_success is 1 and data is non-null.
     */
    fun getDeviceStatus(activity: AppCompatActivity, deviceId: String, onSuccess: (SmartDeviceInfoData) -> Unit) {
        val url = "$aiBindUrl/hmzh/bind/screen/getDeviceStatus"
        val params = HashMap<String, String>()
        params["deviceId"] = deviceId
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true, object : GsonObjectCallback<SmartDeviceInfo>() {
            override fun onError(call: Call, e: IOException) {
                handleRequestFailed(activity)
            }

            override fun onSuccess(bean: SmartDeviceInfo?) {
                if (bean == null) {
                    handleRequestFailed(activity)
                    return
                }
                when (bean.is_success) {
                    500713 -> handleLoginExpired(activity)
                    1 -> {
                        if (bean.data == null) {
                            handleRequestFailed(activity)
                        } else {
                            onSuccess(bean.data)
                        }
                    }
                    else -> handleRequestFailed(activity)
                }
            }
        })
    }

    /**
     * Shared failure feedback: a centered toast with the failed_to_get_data string, whichever
     * endpoint failed.
     */
    private fun handleRequestFailed(activity: AppCompatActivity) {
        ToastUtil.showCenter(activity, activity.resources.getString(R.string.failed_to_get_data))
    }

    /**
     * Shown only from the catch block of uploadVoice, after switching to the main dispatcher. It
     * builds a CommonDialog with the timeout title and tips, calls setButtonVisibility(false,
     * true), and both callbacks simply dismiss the dialog.
     */
    private fun handleUploadTimeout(activity: AppCompatActivity) {
        CommonDialog.create(activity).setTitleText(getResString(R.string.smart_frame_upload_timeout))
            .setContentTextAndColor(getResString(R.string.smart_frame_upload_timeout_tips), getResColor(R.color.basis_gray_2))
            .setButtonVisibility(false, true)
            .setConfirmTextAndColor(getResString(R.string.common_confirm2), Color.parseColor("#3366CC"))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }

                override fun onConfirm(dialog: Dialog?) {
                    dialog?.dismiss()
                }
            })
            .show()
    }

    /**
     * Redirects through Router with both flags set to true; callers receive no callback on this
     * path.
     */
    private fun handleLoginExpired(activity: AppCompatActivity) {
        Router.redirectToLogin(activity, true, true)
    }

    /**
     * A member extension: it can be called only inside HttpUtils or where HttpUtils is in scope.
     * It reads the "USERUID" key from SpUtils with the activity as context.
     */
    fun AppCompatActivity.getUserUid(): String {
        return SpUtils.getStringValue(this, "USERUID")
    }

    fun setSelectedImg(activity: AppCompatActivity, imgId: String, deviceId: String, onResult: (Boolean) -> Unit) {
        val url = "$otaUrl/ota/screen/choseImg"
        val params = HashMap<String, String>()
        params["id"] = imgId
        params["deviceId"] = deviceId
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true, object : GsonObjectCallback<BaseBean>() {
            override fun onError(call: Call, e: IOException) {
                handleRequestFailed(activity)
                onResult(false)
            }

            override fun onSuccess(bean: BaseBean?) {
                if (bean == null) {
                    handleRequestFailed(activity)
                    onResult(false)
                    return
                }
                // A non-1 code reports false without a toast, while a null reply or a network
                // error reports false and also shows the toast.
                when (bean.is_success) {
                    500713 -> handleLoginExpired(activity)
                    1 -> onResult(true)
                    else -> onResult(false)
                }
            }
        })
    }

    fun deleteImgFromLibrary(activity: AppCompatActivity, deviceId: String, imgId: String, onResult: (Boolean) -> Unit) {
        val url = "$otaUrl/ota/screen/removeLibraryImg"
        val params = HashMap<String, String>()
        params["id"] = imgId
        params["deviceId"] = deviceId
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true, object : GsonObjectCallback<BaseBean>() {
            override fun onError(call: Call, e: IOException) {
                handleRequestFailed(activity)
                onResult(false)
            }

            override fun onSuccess(bean: BaseBean?) {
                // A null reply shows the toast and returns without calling onResult; only the
                // network error and the code paths report a Boolean.
                if (bean == null) {
                    handleRequestFailed(activity)
                    return
                }
                when (bean.is_success) {
                    500713 -> handleLoginExpired(activity)
                    1 -> onResult(true)
                    else -> onResult(false)
                }
            }
        })
    }

    fun deleteImg(activity: AppCompatActivity, deviceId: String, imgId: String, onResult: (Boolean) -> Unit) {
        val url = "$otaUrl/ota/screen/removeImg"
        val params = HashMap<String, String>()
        params["id"] = imgId
        params["deviceId"] = deviceId
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true, object : GsonObjectCallback<BaseBean>() {
            override fun onError(call: Call, e: IOException) {
                handleRequestFailed(activity)
                onResult(false)
            }

            override fun onSuccess(bean: BaseBean?) {
                // Same as deleteImgFromLibrary: a null reply shows the toast but does not call
                // onResult.
                if (bean == null) {
                    handleRequestFailed(activity)
                    return
                }
                when (bean.is_success) {
                    500713 -> handleLoginExpired(activity)
                    1 -> onResult(true)
                    else -> onResult(false)
                }
            }
        })
    }

    /**
     * The type string is passed to the server unchanged, next to the deviceId and the voice id.
     */
    fun deleteVoice(
        activity: AppCompatActivity,
        deviceId: String,
        id: String,
        type: String,
        onResult: (Boolean) -> Unit
    ) {
        val url = "$otaUrl/ota/screen/removeVoice"
        val params = HashMap<String, String>()
        params["deviceId"] = deviceId
        params["id"] = id
        params["type"] = type
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true, object : GsonObjectCallback<BaseBean>() {
            override fun onError(call: Call, e: IOException) {
                handleRequestFailed(activity)
                onResult(false)
            }

            override fun onSuccess(bean: BaseBean?) {
                if (bean == null) {
                    handleRequestFailed(activity)
                    return
                }
                when (bean.is_success) {
                    500713 -> handleLoginExpired(activity)
                    1 -> onResult(true)
                    else -> onResult(false)
                }
            }
        })
    }

    fun getVoices(
        activity: AppCompatActivity,
        deviceId: String,
        validTime: String,
        onResult: (List<FenriTecVoiceData>) -> Unit,
        onFailed: () -> Unit
    ) {
        val url = "$otaUrl/ota/screen/getVoiceByDeviceId"
        val params = HashMap<String, String>()
        params["deviceId"] = deviceId
        // validTime is a number of hours as text; any text that toInt rejects, such as "" or
        // "abc", leaves the default of 24 hours.
        var maxValidHours = 24
        try {
            maxValidHours = validTime.toInt()
        } catch (_: Exception) {
        }
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true, object : GsonObjectCallback<FenriTecVoice>() {
            override fun onError(call: Call, e: IOException) {
                handleRequestFailed(activity)
                onFailed()
            }

            override fun onSuccess(bean: FenriTecVoice?) {
                if (bean == null) {
                    handleRequestFailed(activity)
                    onFailed()
                    return
                }
                when (bean.is_success) {
                    500713 -> handleLoginExpired(activity)
                    1 -> {
                        var list: List<FenriTecVoiceData> = bean.data
                        // Keep only voices uploaded within the last maxValidHours hours
                        list = list.filter { item ->
                            val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                            // uploadTime must match yyyy-MM-dd HH:mm:ss and is compared with
                            // LocalDateTime.now() in the device's local time. Example: with
                            // validTime "24", a voice uploaded 30 hours ago gives 30 h ago + 24 h
                            // = 6 h ago, which is not after now, so it is dropped; one uploaded 10
                            // hours ago ends 14 hours from now and is kept.
                            val parse = LocalDateTime.parse(item.uploadTime, dateTimeFormatter)
                            parse.plusHours(maxValidHours.toLong()).isAfter(LocalDateTime.now())
                        }
                        onResult(list)
                    }
                    else -> onFailed()
                }
            }
        })
    }

    /**
     * onFailed receives a code as text: "-1" when the storage upload returns an empty URL, "-2"
     * for a network error or a null reply, otherwise the server's is_success value. The "-1" call
     * is made from the IO coroutine, not from the main thread.
     */
    fun uploadVoice(
        activity: AppCompatActivity,
        deviceId: String,
        filePath: String,
        duration: Int,
        onSuccess: () -> Unit,
        onFailed: (String) -> Unit,
        onTimeout: () -> Unit
    ) {
        // The work runs on Dispatchers.IO in the activity's lifecycleScope, so the coroutine ends
        // with the activity's lifecycle.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The 15-second limit wraps the storage upload and the posting of the registration
                // request; exceeding it throws TimeoutCancellationException, which the catch below
                // handles.
                withTimeout(15.toDuration(DurationUnit.SECONDS)) {
                    // uploadAudio returns the stored file's URL and its MD5; both are forwarded so
                    // the server can record the file.
                    val (url, md5) = SmartOssHelper.uploadAudio(activity.getUserUid(), deviceId, filePath)
                    if (url.isEmpty()) {
                        onFailed("-1")
                        return@withTimeout
                    }
                    val ok2Url = "$otaUrl/ota/screen/uploadVoice"
                    val params = HashMap<String, String>()
                    params["deviceId"] = deviceId
                    params["voice"] = url
                    params["fileMd5"] = md5
                    params["duration"] = duration.toString()
                    // The type is fixed to "1" for voices uploaded here.
                    params["type"] = "1"
                    OkHttp3Utils.getInstance().postWithParamsMode(ok2Url, params, true, object : GsonObjectCallback<BaseBean>() {
                        override fun onError(call: Call, e: IOException) {
                            onFailed("-2")
                            handleRequestFailed(activity)
                        }

                        override fun onSuccess(bean: BaseBean?) {
                            if (bean == null) {
                                onFailed("-2")
                                handleRequestFailed(activity)
                                return
                            }
                            when (bean.is_success) {
                                500713 -> handleLoginExpired(activity)
                                1 -> onSuccess()
                                else -> onFailed(bean.is_success.toString())
                            }
                        }
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // onTimeout and the dialog run on the main dispatcher because the dialog touches
                // views.
                withContext(Dispatchers.Main) {
                    onTimeout()
                    handleUploadTimeout(activity)
                }
            }
        }
    }

    /**
     * Serializes the whole list with Gson and posts it as one JSON body; the reply is handled by
     * postJsonBody.
     */
    fun uploadPictures(activity: AppCompatActivity, data: List<UploadData>, onResult: (Boolean) -> Unit) {
        val json = Gson().toJson(data)
        postJsonBody(activity, "$otaUrl/ota/screen/uploadImgs", json, onResult)
    }

    /**
     * Same flow as uploadPictures, with the FromLibData list going to the saveSmallImg endpoint.
     */
    fun saveImageToLibrary(activity: AppCompatActivity, data: List<FromLibData>, onResult: (Boolean) -> Unit) {
        val json = Gson().toJson(data)
        postJsonBody(activity, "$otaUrl/ota/screen/saveSmallImg", json, onResult)
    }

    /**
     * The json is sent as a raw string body, not as form params. The reply is read as
     * FenriTecBase, and onResult(true) is called only for is_success 1.
     */
    fun postJsonBody(activity: AppCompatActivity, url: String, json: String, onResult: (Boolean) -> Unit) {
        OkHttp3Utils.getInstance().postString(url, json, true, object : GsonObjectCallback<FenriTecBase>() {
            override fun onError(call: Call, e: IOException) {
                onResult(false)
                handleRequestFailed(activity)
            }

            override fun onSuccess(bean: FenriTecBase?) {
                if (bean == null) {
                    onResult(false)
                    handleRequestFailed(activity)
                    return
                }
                // A 500713 reply redirects to login and does not call onResult, so the caller gets
                // neither true nor false in that case.
                when (bean.is_success) {
                    500713 -> handleLoginExpired(activity)
                    1 -> onResult(true)
                    else -> onResult(false)
                }
            }
        })
    }

    /**
     * Because page and pageSize have defaults but the lambdas after them do not, a caller that
     * omits the page values must pass onResult and onFailed by name. The page values are sent as
     * the strings pageNum and pageSize, for example "1" and "30".
     */
    fun getLibraryImgs(
        activity: AppCompatActivity,
        deviceId: String,
        page: Int = 1,
        pageSize: Int = 30,
        onResult: (List<FenriTecAlbumData>) -> Unit,
        onFailed: () -> Unit
    ) {
        val url = "$otaUrl/ota/screen/getLibraryImgs"
        val params = HashMap<String, String>()
        params["deviceId"] = deviceId
        params["pageNum"] = page.toString()
        params["pageSize"] = pageSize.toString()
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true, object : GsonObjectCallback<AlbumLibData>() {
            override fun onError(call: Call, e: IOException) {
                handleRequestFailed(activity)
                onFailed()
            }

            override fun onSuccess(bean: AlbumLibData?) {
                if (bean == null) {
                    handleRequestFailed(activity)
                    onFailed()
                    return
                }
                when (bean.is_success) {
                    500713 -> handleLoginExpired(activity)
                    // Only the rows of the page object are handed on; any other fields in the
                    // reply's data are not passed to the caller.
                    1 -> onResult(bean.data.rows)
                    else -> onFailed()
                }
            }
        })
    }

    fun getImgs(activity: AppCompatActivity, deviceId: String, onResult: (List<FenriTecAlbumData>) -> Unit, onFailed: () -> Unit) {
        val url = "$otaUrl/ota/screen/getImgs"
        val params = HashMap<String, String>()
        params["deviceId"] = deviceId
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true, object : GsonObjectCallback<FenriTecAlbum>() {
            override fun onError(call: Call, e: IOException) {
                handleRequestFailed(activity)
                onFailed()
            }

            override fun onSuccess(bean: FenriTecAlbum?) {
                if (bean == null) {
                    handleRequestFailed(activity)
                    onFailed()
                    return
                }
                when (bean.is_success) {
                    500713 -> handleLoginExpired(activity)
                    1 -> onResult(bean.data)
                    else -> onFailed()
                }
            }
        })
    }

    /**
     * Unlike the other calls, this one uses GET with a plain OkHttp Callback and parses the body
     * itself into LikeData. pageSize is fixed at "10" and dataType at "0", and no toast is shown
     * on any path.
     */
    fun getUserLikes(
        activity: AppCompatActivity,
        pageNum: Int,
        onResponse: (LikeAllData) -> Unit,
        onFailure: () -> Unit
    ) {
        val url = "$eventUrl/pic/v4/getUserLikeData"
        val params = HashMap<String, String>()
        params["userId"] = activity.getUserUid()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = "10"
        params["dataType"] = "0"
        OkHttp3Utils.getInstance().getWithParamsMode(url, params, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onFailure()
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the body after reading; if the body is null, neither onResponse nor
                // onFailure runs.
                response.body?.use {
                    try {
                        val json = it.string()
                        val bean = Gson().fromJson(json, LikeData::class.java)
                        // Only 500713 is treated specially; any other is_success, including error
                        // codes, passes bean.data straight to onResponse.
                        if (bean.is_success == 500713) {
                            // The redirect uses Utils.getApp() in place of the activity passed to this
                            // method.
                            Router.redirectToLogin(Utils.getApp(), true, true)
                        } else {
                            onResponse(bean.data)
                        }
                    } catch (e: Exception) {
                        onFailure()
                    }
                }
            }
        })
    }
}
