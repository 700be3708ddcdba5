/*
 * Posts to the given URL with requireCookie true, decodes the reply into CloudBackup and passes
 * its data field to onSuccess. A failed Result goes with onFailed to
 * HttpUtils.handlerFailureStatic.
 */
package com.bridarex.cloud.http

import android.content.Context
import com.google.gson.Gson
import com.bridarex.cloud.data.CloudBackup
import com.bridarex.cloud.data.CloudBackupData
import java.util.HashMap

suspend fun postCloudFiles(
    url: String,
    params: HashMap<String, String>,
    onSuccess: (CloudBackupData) -> Unit,
    context: Context,
    onFailed: () -> Unit
) {

    val result =  HttpUtils.request(
        url,
        params,
        requireCookie = true
    )

    result
        .onSuccess {  json ->
            val data = Gson().fromJson(json, CloudBackup::class.java).data
            onSuccess.invoke(data)
        }.onFailure {  exception ->
            HttpUtils.handlerFailureStatic(context, exception, onFailed)
        }
}
