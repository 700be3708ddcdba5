/*
 * Copies the server's favorite flag into the activity's favorited field and the favorite icon's
 * selected state.
 */
package com.bridarex.magicbox.ui.activity

import com.bridarex.magicbox.data.PrintFavoriteRespData

internal fun MagicBoxPrintDetailActivity.updateFavoriteUi(favoriteResp: PrintFavoriteRespData) {
    favorited = favoriteResp.data.isFavorited
    favoriteIv?.isSelected = favorited
}
