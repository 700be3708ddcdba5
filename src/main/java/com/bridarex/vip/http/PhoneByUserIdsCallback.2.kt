package com.bridarex.vip.http

import com.bridarex.vip.data.UserPhoneInfo
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * app调用后台查看用户电话号码接口的回调
 * */
class PhoneByUserIdsCallback(
    val onFailed: () -> Unit,
    val onSuccess: (List<UserPhoneInfo>) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // OkHttp reports failures off the main thread, so onFailed is posted to Main to let
        // callers touch UI.
        MainScope().launch(Dispatchers.Main) {
            onFailed.invoke()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Parsing is delegated to handlePhoneResponse, which runs on the main thread together with
        // the caller's callbacks.
        MainScope().launch(Dispatchers.Main) {
            handlePhoneResponse(response, onSuccess, onFailed)
        }
    }
}
