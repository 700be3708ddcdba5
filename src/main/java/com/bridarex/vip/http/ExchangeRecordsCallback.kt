/*
 * Parses an OkHttp exchange-record response and reports the result through two lambdas run on the
 * main thread. Network errors, result codes other than 1 or 500713, and any exception while
 * reading or parsing all end in onFailed. A null body ends the coroutine with neither lambda
 * called.
 */
package com.bridarex.vip.http

import com.google.gson.Gson
import com.bridarex.vip.data.ExchangeRecord
import com.bridarex.vip.data.ExchangeRecordData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ExchangeRecordsCallback(
    private val onFailed: () -> Unit,
    private val onSuccess: (List<ExchangeRecordData>) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        MainScope().launch(Dispatchers.Main) {
            onFailed.invoke()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        MainScope().launch(Dispatchers.Main) {
            try {
                val body = response.body ?: return@launch
                // body.string() reads the whole stream and blocks, so it runs on the IO dispatcher
                // even though this coroutine was launched on Main.
                val responseStr = withContext(Dispatchers.IO) { body.string() }
                val exchangeRecord = Gson().fromJson(responseStr, ExchangeRecord::class.java)
                // 1 means success; 500713 is passed to HttpUtils.redirectToLogin()
                when (exchangeRecord.is_success) {
                    1 -> onSuccess.invoke(exchangeRecord.data)
                    500713 -> HttpUtils.redirectToLogin()
                    else -> onFailed.invoke()
                }
                // This runs only after the chosen lambda returns, and only if nothing above threw.
                body.close()
            } catch (ex: Exception) {
                onFailed.invoke()
            }
        }
    }
}
