/*
 * Sends params through HttpUtils.request, calls onSuccess without using the response text, and
 * passes any failure to HttpUtils.handleFailure.
 */
package com.bridarex.cloud.http

import android.content.Context

suspend fun againInvite(
    url: String,
    params: HashMap<String, String>,
    onSuccess: () -> Unit,
    context: Context
) {
    HttpUtils.request(url, params, true).onSuccess {
        onSuccess.invoke()
    }.onFailure { throwable ->
        // 处理错误
        HttpUtils.handleFailure(context, throwable)
    }
}
