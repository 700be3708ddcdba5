/*
 * Sends a request with requireCookie true and calls onSuccess without reading the reply. Failures
 * go to HttpUtils.reportFailure, because this function takes no onFailed callback.
 */
package com.bridarex.cloud.http

import android.content.Context
import java.util.HashMap

suspend fun invitePushMessage(
    url: String,
    params: HashMap<String, String>,
    onSuccess: () -> Unit,
    context: Context
) {

    val result =  HttpUtils.request(
        url,
        params,
        requireCookie = true
    )

    result
        .onSuccess {
            onSuccess.invoke()
        }.onFailure {  exception ->
            HttpUtils.reportFailure(context, exception)
        }
}
