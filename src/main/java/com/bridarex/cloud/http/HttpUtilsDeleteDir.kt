/*
 * Sends a directory-delete request and reports through callbacks; the response body is ignored, so
 * success only means the request's Result succeeded.
 */
package com.bridarex.cloud.http

import android.content.Context
import java.util.HashMap

internal suspend fun deleteDirRequest(url: String,
                                      params: HashMap<String?, String?>,
                                      onSuccess: () -> Unit,
                                      context: Context,
                                      onFailed: () -> Unit) {
    HttpUtils.request(url, params, show = true)
        .onSuccess {
            onSuccess()
        }.onFailure {
            // onFailed is reached only through handleError.
            HttpUtils.handleError(context, it, onFailed)
        }
}
