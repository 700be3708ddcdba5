/*
 * Copies to a directory, reads is_success itself and decides what to do with it. Code 1 calls
 * onSuccess, 509800 shows the server's msg as a toast, and any other code does nothing. Request
 * failures go to handleFailureStatic.
 */
package com.bridarex.cloud.http

import android.content.Context
import com.google.gson.Gson
import com.bridarex.cloud.data.Base

suspend fun copyToDir(
    url: String,
    params: HashMap<String, String>,
    onSuccess: () -> Unit,
    context: Context,
    onFailed: (() -> Unit)?
) {
    HttpUtils.request(url, params, true).onSuccess { responseText ->
        val base = Gson().fromJson(responseText, Base::class.java)
        // 处理成功响应
        when (base.is_success) {
            1 -> {
                onSuccess.invoke()
            }

            509800 -> {
                // In this case onSuccess is not called, so the caller gets only the toast.
                HttpUtils.showToastStatic(HttpUtils, context, base.msg)
            }
        }
    }.onFailure { throwable ->
        // 处理错误
        HttpUtils.handleFailureStatic(HttpUtils, context, throwable, onFailed)
    }
}
