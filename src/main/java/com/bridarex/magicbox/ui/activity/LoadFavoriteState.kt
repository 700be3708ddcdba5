/*
 * Asks the server whether the current print record is favorited, and passes only a successful
 * response on to updateFavoriteUi.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess

internal suspend fun MagicBoxPrintDetailActivity.loadFavoriteState() {
    // When printData is null, the query is made with id 0.
    val recordId = printData?.id ?: 0L
    // A null response ends the call without changing the UI.
    val favoriteResp = MagicBoxHttpUtils.printRecordIsFavorite(recordId) ?: return
    if (favoriteResp.isSuccess()) {
        withDefault { updateFavoriteUi(favoriteResp) }
    }
}
