/*
 * Removes a print record from favorites and, on success, clears the detail activity's favorited
 * flag and deselects its icon; no message is shown.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess

/**
 * 移除收藏
 */
suspend fun favoriteRemoveTask(printRecordId: Long,activity: MagicBoxPrintDetailActivity) {
    withIo {
        MagicBoxHttpUtils.removePrintRecordFavorite(null, printRecordId, null)?.let {
            if (it.isSuccess()) {
                withDefault {
                    activity.favorited = false
                    activity.favoriteIv?.isSelected = activity.favorited
                }
            }
        }
    }
}
