/*
 * Turns an OkHttp reply into a main-thread reaction by parsing the body into Base with Gson.
 * is_success 1 runs onSuccess, 500713 sends the user to login, and any other code shows the
 * no-network notice. A failed request or a thrown exception also shows that notice.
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

class InviteBitchFriendsCallback(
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
            // With a null body neither onSuccess nor any notice runs, so the caller gets no
            // signal.
            if (body != null) {
                val string = body.string()
                val m: Base = Gson().fromJson(string, Base::class.java)
                MainScope().launch(Dispatchers.Main) {
                    if (m.is_success == 1) {
                        onSuccess.invoke()
                    } else {
                        if (m.is_success == 500713) {
                            HttpUtils.redirectToLogin()
                        } else {
                            HttpUtils.showNoNet(context)
                        }
                    }
                }
                body.close()
            }

        } catch (e: Exception) {
            // A Gson parse error or a failed body read ends here and, like a transport failure,
            // shows the no-network notice.
            e.printStackTrace()
            MainScope().launch(Dispatchers.Main) {
                HttpUtils.showNoNet(context)
            }
        }
    }

}
