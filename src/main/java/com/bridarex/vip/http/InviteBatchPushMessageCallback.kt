/*
 * Handles an OkHttp reply by parsing the body into Base with Gson. The is_success code then picks
 * one main-thread action: run onSuccess, send the user to login, or show the no-network notice.
 * Transport failures and parse exceptions also end in the no-network notice.
 */
package com.bridarex.vip.http

import android.content.Context
import com.google.gson.Gson
import com.bridarex.vip.data.Base
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class InviteBatchPushMessageCallback(
    val context: Context,
    val onSuccess: () -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        MainScope().launch(Dispatchers.Main) {
            HttpUtils.showNoNet(context)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val body = response.body
            if (body != null) {
                // The body is read on the OkHttp callback thread, and only the reaction moves to
                // the main thread.
                val string = body.string()
                val m: Base? = Gson().fromJson(string, Base::class.java)
                MainScope().launch(Dispatchers.Main) {
                    // A null parse result, such as from an empty body, matches neither code and
                    // falls through to the no-network notice.
                    if (m?.is_success == 1) {
                        onSuccess.invoke()
                    } else {
                        if (m?.is_success == 500713) {
                            HttpUtils.redirectToLogin()
                        } else {
                            HttpUtils.showNoNet(context)
                        }
                    }
                }
                body.close()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            MainScope().launch(Dispatchers.Main) {
                HttpUtils.showNoNet(context)
            }
        }
    }

}
