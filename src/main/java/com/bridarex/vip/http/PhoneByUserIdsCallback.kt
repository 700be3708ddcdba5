/*
 * Reads user phone records from an OkHttp response on the IO dispatcher and hands them to the
 * caller on the main thread. Unlike ExchangeRecordsCallback, the constructor takes onSuccess
 * first, so callers that pass lambdas by position must keep that order. A null body returns
 * without calling either lambda.
 */
package com.bridarex.vip.http

import com.google.gson.Gson
import com.bridarex.vip.data.UserPhoneData
import com.bridarex.vip.data.UserPhoneInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * app调用后台查看用户电话号码接口的回调
 * */
class PhoneByUserIdsCallback(
    private val onSuccess: (List<UserPhoneInfo>) -> Unit,
    private val onFailed: () -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        MainScope().launch(Dispatchers.Main) {
            onFailed.invoke()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Parsing stays on IO; withContext switches only the result handling to Main.
        MainScope().launch(Dispatchers.IO) {
            try {
                val body = response.body ?: return@launch
                val responseStr = body.string()
                val userPhones = Gson().fromJson(responseStr, UserPhoneData::class.java)
                // 1 means success; 500713 is passed to HttpUtils.redirectToLogin()
                withContext(Dispatchers.Main) {
                    when (userPhones.is_success) {
                        1 -> onSuccess.invoke(userPhones.data)
                        500713 -> HttpUtils.redirectToLogin()
                        else -> onFailed.invoke()
                    }
                }
                body.close()
            } catch (e: Exception) {
                // Covers read errors, malformed JSON, and exceptions thrown by the lambdas during
                // dispatch.
                withContext(Dispatchers.Main) { onFailed.invoke() }
            }
        }
    }
}
