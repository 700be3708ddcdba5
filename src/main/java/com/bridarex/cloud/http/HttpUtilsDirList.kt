/*
 * Fetches a directory listing and hands it to onSuccess, or passes the failure and onFailed to
 * HttpUtils.handleError.
 */
package com.bridarex.cloud.http

import android.content.Context
import com.google.gson.Gson
import com.bridarex.cloud.data.Dir
import com.bridarex.cloud.data.DirList
import java.util.HashMap

internal suspend fun dirListRequest(url: String,
                                    params: HashMap<String?, String?>,
                                    onSuccess: (DirList) -> Unit,
                                    context: Context,
                                    onFailed: () -> Unit) {
    HttpUtils.request(url, params, show = true)
        .onSuccess {
            // The body is parsed as a Dir envelope; only its data field, a DirList, reaches the
            // caller.
            onSuccess(Gson().fromJson(it, Dir::class.java).data)
        }.onFailure {
            HttpUtils.handleError(context, it, onFailed)
        }
}
