/*
 * Loads album data and hands it to onSuccess, or routes the failure with onFailed to
 * HttpUtils.handleError; the month and type fetches follow the same pattern.
 */
package com.bridarex.cloud.http

import android.content.Context
import com.google.gson.Gson
import com.bridarex.cloud.data.Album
import com.bridarex.cloud.data.AlbumData
import java.util.HashMap

internal suspend fun getAlbumRequest(url: String,
                                     params: HashMap<String?, String?>,
                                     onSuccess: (AlbumData) -> Unit,
                                     context: Context,
                                     onFailed: () -> Unit) {
    // Passes show = false, unlike the directory and invite requests, which pass true.
    HttpUtils.request(url, params, show = false)
        .onSuccess {
            onSuccess(Gson().fromJson(it, Album::class.java).data)
        }.onFailure {
            HttpUtils.handleError(context, it, onFailed)
        }
}
