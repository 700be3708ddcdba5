/*
 * Sends a delete request with params and calls onSuccess without reading the response; failures go
 * to handleFailureStatic with the optional onFailed.
 */
package com.bridarex.cloud.http

import android.content.Context

suspend fun delete(
    url: String,
    params: HashMap<String, String>,
    onSuccess: () -> Unit,
    context: Context,
    onFailed: (() -> Unit)?
) {
    HttpUtils.request(url, params, true).onSuccess {
        onSuccess.invoke()
    }.onFailure { throwable ->
        // 处理错误
        HttpUtils.handleFailureStatic(HttpUtils, context, throwable, onFailed)
    }
}
