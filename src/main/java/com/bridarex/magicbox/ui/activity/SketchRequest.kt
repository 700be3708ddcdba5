/*
 * Uploads the image and requests a sketch of it; on success, stores the sketch path and refreshes
 * the sketch UI.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess

suspend fun MagicBoxPrintPreviewActivity.sketchImage() {
    MagicBoxHttpUtils.sketch(uploadImageToOss())?.let { sketch ->
        if (sketch.isSuccess()) {
            // Missing data becomes an empty path, which keeps reprint disabled while index 0 is
            // selected.
            sketchImagePath = sketch.data ?: ""
            withDefault {
                updateSketchUi()
            }
        }
    }
}
