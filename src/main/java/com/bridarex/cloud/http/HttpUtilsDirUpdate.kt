/*
 * Sends a directory-update request; the response body is discarded, so onSuccess takes no
 * arguments and fires whenever the request's Result succeeds.
 */
package com.bridarex.cloud.http

import android.content.Context
import java.util.HashMap

internal suspend fun dirUpdateRequest(url: String,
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
