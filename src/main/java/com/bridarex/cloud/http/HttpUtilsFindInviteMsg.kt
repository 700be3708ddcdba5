/*
 * Fetches invite history and passes its detail entries to onSuccess; unlike the other requests
 * here, there is no failure callback, so a failure only goes to HttpUtils.showError.
 */
package com.bridarex.cloud.http

import android.content.Context
import com.google.gson.Gson
import com.bridarex.cloud.data.InviteHistoryData
import com.bridarex.cloud.data.InviteHistoryDetailData
import java.util.HashMap

internal suspend fun findInviteMsgRequest(url: String,
                                          params: HashMap<String?, String?>,
                                          onSuccess: (List<InviteHistoryDetailData>) -> Unit,
                                          context: Context) {
    HttpUtils.request(url, params, show = true)
        .onSuccess {
            // Parsed as InviteHistoryData; its data list is forwarded.
            onSuccess(Gson().fromJson(it, InviteHistoryData::class.java).data)
        }.onFailure {
            HttpUtils.showError(context, it)
        }
}
