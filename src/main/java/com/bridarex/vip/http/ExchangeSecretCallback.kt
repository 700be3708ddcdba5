/*
 * Parses an OkHttp exchange-secret response and reports the outcome to the caller. onFailed gets
 * the server's msg when is_success is any code other than 1 or 500713, and null when the request
 * failed or reading or parsing threw. The response is read and parsed on the IO dispatcher, and
 * the lambdas are invoked on Main.
 */
package com.bridarex.vip.http

import com.google.gson.Gson
import com.bridarex.vip.data.Secret
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ExchangeSecretCallback(
    private val onFailed: (String?) -> Unit,
    private val onSuccess: () -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        MainScope().launch(Dispatchers.Main) {
            onFailed.invoke(null)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The coroutine starts on IO, so reading and parsing happen off the main thread; only the
        // result dispatch below switches to Main.
        MainScope().launch(Dispatchers.IO) {
            try {
                val body = response.body ?: return@launch
                val responseStr = body.string()
                val secret = Gson().fromJson(responseStr, Secret::class.java)
                // 1 means success; 500713 is passed to HttpUtils.redirectToLogin()
                withContext(Dispatchers.Main) {
                    when (secret.is_success) {
                        1 -> onSuccess.invoke()
                        500713 -> HttpUtils.redirectToLogin()
                        else -> onFailed.invoke(secret.msg)
                    }
                }
                body.close()
            } catch (e: Exception) {
                // An exception thrown by onSuccess or onFailed inside the block above also lands
                // here, so onFailed can run after another lambda has already run.
                withContext(Dispatchers.Main) {
                    onFailed.invoke(null)
                }
            }
        }
    }
}
