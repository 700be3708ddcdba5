/*
 * Sends the request with true as the third argument. Any successful Result calls onSuccess without
 * reading the body, and failures go with onFailed to HttpUtils.handlerFailureStatic.
 */
package com.bridarex.cloud.http

import android.content.Context
import java.util.HashMap

suspend fun postLocalAlbum(
    url: String,
    params: HashMap<String, String>,
    onSuccess: () -> Unit,
    context: Context,
    onFailed: () -> Unit
) {

    val result = HttpUtils.request(url, params, true)

    result.onSuccess { json ->
        onSuccess.invoke()
    }.onFailure { exception ->
        HttpUtils.handlerFailureStatic(context, exception, onFailed)
    }
}
