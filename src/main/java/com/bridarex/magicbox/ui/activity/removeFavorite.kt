/*
 * Removes the current prompt's print record from favorites over HTTP on the IO context and, on
 * success, resets the favorite state and the uncollected icon.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import com.bridarex.magicbox.R
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess

internal suspend fun MagicBoxVoiceToImageActivity.removeFavorite() {
    withIo {
        // A null response leaves the loading indicator shown and the favorite state unchanged.
        MagicBoxHttpUtils.removePrintRecordFavorite(null, null, getPrompt())?.run {
            hideLoading()
            if (isSuccess()) {
                setFavoriteState(false)
                withDefault {
                    getFavoriteView()?.setImageResource(R.drawable.ic_printer_image_collect)
                }
            }
        }
    }
}
