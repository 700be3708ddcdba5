/*
 * Sends an invite request, reads the is_success code from the Visitor reply and reports the three
 * known codes through onSuccess with a localized message. Unknown codes call onFailed, and request
 * failures are passed with onFailed to HttpUtils.handlerFailureStatic.
 */
package com.bridarex.cloud.http

import android.content.Context
import com.google.gson.Gson
import com.bridarex.cloud.R
import com.bridarex.cloud.data.Visitor
import java.util.HashMap

suspend fun inviteFriends(
    url: String,
    params: HashMap<String, String>,
    onSuccess: (Int, String) -> Unit,
    context: Context,
    onFailed: () -> Unit
) {

    val result = HttpUtils.request(url, params, true)

    result.onSuccess { json ->
        val isSuccess = Gson().fromJson(json, Visitor::class.java).is_success
        // Each known is_success code is passed on with its own message string; any other code
        // calls onFailed.
        when (isSuccess) {
            1 -> {
                // The raw code is returned together with the message, so callers can tell code 1
                // apart from 60031 or 500612 without comparing strings.
                onSuccess.invoke(1, context.getString(R.string.cloud_visit_success))
            }

            60031 -> {
                onSuccess.invoke(60031, context.getString(R.string.cloud_visited))
            }

            500612 -> {
                onSuccess.invoke(500612, context.getString(R.string.cloud_visit_failed))
            }

            else -> {
                onFailed.invoke()
            }
        }
    }.onFailure { exception ->
        HttpUtils.handlerFailureStatic(context, exception, onFailed)
    }
}
