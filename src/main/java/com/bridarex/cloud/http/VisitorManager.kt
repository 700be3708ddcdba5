/*
 * Runs the request via HttpUtils.executeRequestImpl, parses a successful body with Gson as a
 * Visitor, and hands its data list to onSuccess; failures go to handleFailureStatic.
 */
package com.bridarex.cloud.http

import android.content.Context
import com.google.gson.Gson
import com.bridarex.cloud.data.Visitor
import com.bridarex.cloud.data.VisitorData

suspend fun visitorManager(
    url: String,
    params: HashMap<String?, String?>,
    onSuccess: (List<VisitorData>) -> Unit,
    context: Context?,
    onFailed: () -> Unit
) {
    // 执行网络请求
    val result = HttpUtils.executeRequestImpl(url, params, true)
    if (result.isSuccess) {
        // getOrThrow cannot throw here because isSuccess was checked first.
        val jsonString = result.getOrThrow()
        onSuccess(Gson().fromJson(jsonString, Visitor::class.java).data)
    }
    // 异常处理
    result.onFailure { ex ->
        HttpUtils.handleFailureStatic(context, ex, onFailed)
    }
}
