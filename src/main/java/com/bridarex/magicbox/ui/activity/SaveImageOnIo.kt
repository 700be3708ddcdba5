/*
 * Runs saveImageToAlbum inside withIO, imported here as withIo, with both arguments unchanged.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withIO as withIo

internal suspend fun MagicBoxPrintDetailActivity.saveImageOnIo(cachePath: String, fileName: String) {
    withIo { saveImageToAlbum(cachePath, fileName) }
}
