/*
 * Loads album data by type with the same flow as the month fetch: request, parse the Album
 * envelope, forward its AlbumData, or route failure to handleError.
 */
package com.bridarex.cloud.http

import android.content.Context
import com.google.gson.Gson
import com.bridarex.cloud.data.Album
import com.bridarex.cloud.data.AlbumData
import java.util.HashMap

internal suspend fun getByTypeRequest(url: String,
                                      params: HashMap<String?, String?>,
                                      onSuccess: (AlbumData) -> Unit,
                                      context: Context,
                                      onFailed: () -> Unit) {
    HttpUtils.request(url, params, show = false)
        .onSuccess {
            // Only the envelope's data field reaches the caller.
            onSuccess(Gson().fromJson(it, Album::class.java).data)
        }.onFailure {
            HttpUtils.handleError(context, it, onFailed)
        }
}
