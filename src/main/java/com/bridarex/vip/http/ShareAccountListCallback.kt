/*
 * Parses a shared-account list directly on the OkHttp callback thread and posts only the result
 * handling to the main thread. Failures go to HttpUtils.showNoNet(context), not to a lambda, so
 * callers learn only of success. The no-net message appears on network errors, on any is_success
 * code other than 1 or 500713, and on any exception while reading or parsing.
 */
package com.bridarex.vip.http

import android.content.Context
import com.google.gson.Gson
import com.bridarex.vip.data.ShareAccount
import com.bridarex.vip.data.ShareAccountData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ShareAccountListCallback(
    private val context: Context,
    private val onSuccess: (List<ShareAccountData>) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        MainScope().launch(Dispatchers.Main) {
            HttpUtils.showNoNet(context)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // With a null body, this returns without showing a success result or the no-net
            // message.
            val body = response.body ?: return
            val responseStr = body.string()
            val shareAccount: ShareAccount = Gson().fromJson(responseStr, ShareAccount::class.java)
            // The launched block works only on the parsed shareAccount, so it does not depend on
            // the body that is closed right after this launch is queued.
            MainScope().launch(Dispatchers.Main) {
                // 1 means success; 500713 is passed to HttpUtils.redirectToLogin()
                when (shareAccount.is_success) {
                    1 -> onSuccess.invoke(shareAccount.data)
                    500713 -> HttpUtils.redirectToLogin()
                    else -> HttpUtils.showNoNet(context)
                }
            }
            body.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
            MainScope().launch(Dispatchers.Main) {
                HttpUtils.showNoNet(context)
            }
        }
    }
}
