/*
 * Fetches a list from the given URL with requireCookie false and passes the parsed data to
 * onSuccess. Request failures go to HttpUtils.handlerFailureStatic along with onFailed.
 */
package com.bridarex.cloud.http

import android.content.Context
import com.google.gson.Gson
import com.bridarex.cloud.data.Marvellous
import com.bridarex.cloud.data.MarvellousData
import java.util.HashMap

suspend fun getLikeList(
    url: String,
    params: HashMap<String, String>,
    onSuccess: (MarvellousData) -> Unit,
    context: Context,
    onFailed: () -> Unit
) {

    val result =  HttpUtils.request(
        url,
        params,
        requireCookie = false
    )

    result
        .onSuccess {  json ->
            val data = Gson().fromJson(json, Marvellous::class.java).data
            onSuccess.invoke(data)
        }.onFailure {  exception ->
            HttpUtils.handlerFailureStatic(context, exception, onFailed)
        }
}
