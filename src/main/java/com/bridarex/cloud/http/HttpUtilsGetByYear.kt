/*
 * Loads year-level data; unlike the album fetches, the success body is parsed as a Storage
 * envelope and its StorageData is passed to onSuccess.
 */
package com.bridarex.cloud.http

import android.content.Context
import com.google.gson.Gson
import com.bridarex.cloud.data.Storage
import com.bridarex.cloud.data.StorageData
import java.util.HashMap

internal suspend fun getByYearRequest(url: String,
                                      params: HashMap<String?, String?>,
                                      onSuccess: (StorageData) -> Unit,
                                      context: Context,
                                      onFailed: () -> Unit) {
    HttpUtils.request(url, params, show = false)
        .onSuccess {
            onSuccess(Gson().fromJson(it, Storage::class.java).data)
        }.onFailure {
            // Failure and onFailed go to HttpUtils.handleError; onFailed is never called directly
            // here.
            HttpUtils.handleError(context, it, onFailed)
        }
}
