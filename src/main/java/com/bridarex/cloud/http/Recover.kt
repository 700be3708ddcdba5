/*
 * Runs the request via HttpUtils.executeRequestImpl, calls onSuccess without reading the body on
 * success, and otherwise passes the exception to handleFailureStatic.
 */
package com.bridarex.cloud.http

import android.content.Context

suspend fun recover(
    url: String?,
    params: HashMap<String?, String?>,
    onSuccess: () -> Unit,
    context: Context?,
    onFailed: () -> Unit,
) {
    val result = HttpUtils.executeRequestImpl(url, params, true)
    if (result.isSuccess) {
        onSuccess()
    }
    // 统一处理异常
    result.onFailure { ex ->
        HttpUtils.handleFailureStatic(context, ex, onFailed)
    }
}
