/*
 * Sends diary record requests to the order endpoints. buildParams flattens a RecordData into a
 * form map, and get or post append a type suffix to the order base URL and send that map through
 * OkHttp3Utils. Each response body is read on Dispatchers.IO and parsed once as DiaryBaseData only
 * to check is_success. The code 500713 redirects to login and runs no callback; otherwise the raw
 * JSON string goes to onSuccess on the main thread. Transport errors, and any exception while
 * reading or parsing, reach onFailure on the main thread.
 */
package com.bridarex.feed_diary.http

import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.feed_diary.data.DiaryBaseData
import com.bridarex.feed_diary.data.RecordData
import api.UrlBuilder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Callback
import okhttp3.Response

object HttpUtils {
    /**
     * This is built once, on first use of the object. No separator is added before type, so type
     * "List" gives baseUrl + "orderList".
     */
    private val orderUrl = UrlBuilder.baseUrl + "order"

    /**
     * Only non-empty fields are put, so an empty value is never sent and looks the same as an
     * absent one. For example, a record with only babyId "7" and type "1" set gives a two-entry
     * map.
     */
    fun buildParams(recordData: RecordData): HashMap<String, String> {
        return HashMap<String, String>().apply {
            if (recordData.userId.isNotEmpty()) put("userId", recordData.userId)
            if (recordData.lastUpdateUserId.isNotEmpty()) put(
                "lastUpdateUserId",
                recordData.lastUpdateUserId
            )
            if (recordData.mId.isNotEmpty()) put("mId", recordData.mId)
            if (recordData.babyId.isNotEmpty()) put("babyId", recordData.babyId)
            if (recordData.type.isNotEmpty()) put("type", recordData.type)
            if (recordData.startTime.isNotEmpty()) put("startTime", recordData.startTime)
            if (recordData.endTime.isNotEmpty()) put("endTime", recordData.endTime)
            if (recordData.babyFood.isNotEmpty()) put("babyFood", recordData.babyFood)
            if (recordData.value.isNotEmpty()) put("value", recordData.value)
            if (recordData.leftDuration.isNotEmpty()) put("leftDuration", recordData.leftDuration)
            if (recordData.rightDuration.isNotEmpty()) put("rightDuration", recordData.rightDuration)
            if (recordData.shape.isNotEmpty()) put("shape", recordData.shape)
            if (recordData.diapersState.isNotEmpty()) put("diapersState", recordData.diapersState)
            if (recordData.shitColor.isNotEmpty()) put("shitColor", recordData.shitColor)
            if (recordData.shitSize.isNotEmpty()) put("shitSize", recordData.shitSize)
            if (recordData.temperature.isNotEmpty()) put("temperature", recordData.temperature)
            if (recordData.urinationColor.isNotEmpty()) put(
                "urinationColor",
                recordData.urinationColor
            )
            if (recordData.height.isNotEmpty()) put("height", recordData.height)
            if (recordData.weight.isNotEmpty()) put("weight", recordData.weight)
            if (recordData.title.isNotEmpty()) put("title", recordData.title)
            if (recordData.img.isNotEmpty()) put("img", recordData.img)
            if (recordData.remarks.isNotEmpty()) put("remarks", recordData.remarks)
        }
    }

    fun get(
        type: String,
        params: HashMap<String, String>,
        onSuccess: (String) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        val url = "$orderUrl$type"
        OkHttp3Utils.getInstance().getWithParamsMode(url, params, true, object : Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                // Both callbacks run on the main thread (the body is read on Dispatchers.IO), as
                // the screens touch their views in them.
                MainScope().launch {
                    onFailure(e)
                }
            }

            override fun onResponse(call: okhttp3.Call, response: Response) {
                MainScope().launch(Dispatchers.IO) {
                    try {
                        // If the body is null, the let block is skipped and neither onSuccess nor
                        // onFailure runs.
                        response.body?.let {
                            val result = it.string()
                            // Gson throws on text that is not JSON, such as an HTML error page,
                            // and the catch below passes that to onFailure. An empty body makes
                            // fromJson return null, so reading is_success throws and also ends in
                            // onFailure.
                            if (Gson().fromJson(
                                    result,
                                    DiaryBaseData::class.java
                                ).is_success == 500713
                            ) {
                                // In this case the caller gets no callback at all. redirectToLogin
                                // is called from the IO coroutine, not the main thread.
                                Router.redirectToLogin(Utils.getApp(), true, true)
                            } else {
                                withContext(Dispatchers.Main) { onSuccess(result) }
                            }
                            // string() has already read the whole body. This close is skipped when
                            // reading, parsing or onSuccess throws.
                            it.close()
                        }
                    } catch (e: Exception) {
                        // Any Exception is caught here, including one thrown inside onSuccess
                        // itself. So onFailure can run after onSuccess has already partly run.
                        withContext(Dispatchers.Main) { onFailure(e) }
                    }
                }
            }
        })
    }

    /**
     * Same flow as get: same URL building, the same 500713 redirect and main-thread callbacks, but
     * sent with postWithParamsMode.
     */
    fun post(
        type: String,
        params: HashMap<String, String>,
        onSuccess: (String) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        val url = "$orderUrl$type"
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true, object : Callback {

            override fun onFailure(call: okhttp3.Call, e: IOException) {
                // MainScope() dispatches on Dispatchers.Main by default, so onFailure reaches the
                // main thread without a withContext switch.
                MainScope().launch {
                    onFailure(e)
                }
            }

            override fun onResponse(call: okhttp3.Call, response: Response) {
                MainScope().launch(Dispatchers.IO) {
                    try {
                        response.body?.let {
                            val result = it.string()
                            if (Gson().fromJson(
                                    result,
                                    DiaryBaseData::class.java
                                ).is_success == 500713
                            ) {
                                Router.redirectToLogin(Utils.getApp(), true, true)
                            } else {
                                withContext(Dispatchers.Main) { onSuccess(result) }
                            }
                            it.close()
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) { onFailure(e) }
                    }
                }
            }
        })
    }
}
