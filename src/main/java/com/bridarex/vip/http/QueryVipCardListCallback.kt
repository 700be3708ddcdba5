/*
 * Parses a VIP card list response with Gson and passes its data list to onSuccess when is_success
 * is 1. Code 500713 triggers HttpUtils.redirectToLogin, and any other code calls onFailed. Parse
 * exceptions, and exceptions thrown by onSuccess, are caught and also end in onFailed on the main
 * thread.
 */
package com.bridarex.vip.http

import com.google.gson.Gson
import com.bridarex.vip.data.VipCardData
import com.bridarex.vip.data.VipCardInfo
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class QueryVipCardListCallback(val onFailed: () -> Unit, val onSuccess: (List<VipCardInfo>) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        GlobalScope.launch(Dispatchers.Main) {
            onFailed.invoke()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                response.body?.run {
                    val result = this.string()
                    val gson = Gson()
                    // A null Gson result makes the is_success read below throw, which routes to
                    // onFailed.
                    val vipCardData = gson.fromJson(result, VipCardData::class.java)
                    if (vipCardData.is_success == 1) {
                        onSuccess.invoke(vipCardData.data)
                    } else {
                        if (vipCardData.is_success == 500713) {
                            HttpUtils.redirectToLogin()
                        } else {
                            onFailed.invoke()
                        }
                    }
                    // The body is closed only after the outcome has been dispatched. A null body
                    // means no callback runs at all.
                    close()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                onFailed.invoke()
            }
        }
    }
}
