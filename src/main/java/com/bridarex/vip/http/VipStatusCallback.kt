/*
 * Reports the result of a VIP status request to the caller. On is_success 1 the parsed UserVipData
 * goes to onSuccess, and code 500713 redirects to login. Other codes, transport errors and
 * exceptions call onFailed, and both callbacks run on the main thread.
 */
package com.bridarex.vip.http

import com.google.gson.Gson
import com.bridarex.vip.data.UserVip
import com.bridarex.vip.data.UserVipData
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 请求app后台获取vip状态的接口回调
 * */
class VipStatusCallback(
    val onFailed: () -> Unit,
    val onSuccess: (UserVipData) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        MainScope().launch(Dispatchers.Main) {
            onFailed.invoke()
        }
    }
    override fun onResponse(call: Call, response: Response) {
        // Reading and parsing the body happen inside this main-thread coroutine, so the try covers
        // them and any exception still reaches onFailed.
        MainScope().launch(Dispatchers.Main) {
            try {
                val body = response.body
                if (body != null) {
                    val string = body.string()
                    val b = Gson().fromJson(string, UserVip::class.java)
                    if (b.is_success == 1) {
                        onSuccess.invoke(b.data)
                    } else {
                        // On 500713 onFailed is not called, and the login redirect is the only
                        // reaction.
                        if(b.is_success == 500713){
                            HttpUtils.redirectToLogin()
                        }else{
                            onFailed.invoke()
                        }
                    }
                    body.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onFailed.invoke()
            }
        }
    }
}
