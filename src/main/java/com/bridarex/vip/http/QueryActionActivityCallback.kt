/*
 * Turns an OkHttp reply into one of three outcomes by reading the JSON is_success code: 1 calls
 * onSuccess, 500713 calls HttpUtils.redirectToLogin, and anything else calls onFailed. Parsing
 * runs on OkHttp's callback thread, and only the chosen callback is posted to the main dispatcher.
 */
package com.bridarex.vip.http

import com.google.gson.Gson
import com.bridarex.vip.data.Activity
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class QueryActionActivityCallback(val onFailed: () -> Unit, val onSuccess: () -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        GlobalScope.launch(Dispatchers.Main) {
            onFailed.invoke()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            response.body?.run {
                val result = this.string()
                val gson = Gson()
                val activity = gson.fromJson(result, Activity::class.java)
                // The flag is copied out so the body can be closed before the main-thread hop. A
                // null parse result, such as from an empty body string, throws here and ends in
                // the catch.
                val isSuccess = activity.is_success
                close()
                GlobalScope.launch(Dispatchers.Main) {
                    if (isSuccess == 1) {
                        onSuccess.invoke()
                    } else{
                        if (isSuccess == 500713) {
                            HttpUtils.redirectToLogin()
                        } else {
                            onFailed.invoke()
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                onFailed.invoke()
            }
        }
    }
}
