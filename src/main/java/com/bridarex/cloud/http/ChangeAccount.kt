/*
 * Fetches account data, parses the response text with Gson and hands the resulting list to
 * onSuccess; failures go to handleFailureStatic along with onFailed.
 */
package com.bridarex.cloud.http

import android.content.Context
import com.google.gson.Gson
import com.bridarex.cloud.data.Account
import com.bridarex.cloud.data.AccountData

suspend fun changeAccount(
    url: String,
    params: HashMap<String, String>,
    onSuccess: (List<AccountData>) -> Unit,
    context: Context,
    onFailed: (() -> Unit)?
) {
    // Only the data list of the parsed Account reaches the caller, and the other fields of the
    // response are dropped.
    HttpUtils.request(url, params, true).onSuccess { responseText ->
        // 成功时的回调，处理 response
        onSuccess.invoke(Gson().fromJson(responseText, Account::class.java).data)
    }.onFailure { throwable ->
        // 处理错误
        HttpUtils.handleFailureStatic(HttpUtils, context, throwable, onFailed)
    }
}
