/*
 * Fetches a border file through the cache, then shows it in the preview, rotated when vertical.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import app.coroutine.withIO as withIo

internal suspend fun MagicBoxMemoActivity.applyBorderPreview(url: String, isVertical: Boolean) {
    val cachedUrl = withIo { downloadBorderUrl(url) }
    withDefault { applyBorderPreviewImage(this@applyBorderPreview, cachedUrl, isVertical) }
}
