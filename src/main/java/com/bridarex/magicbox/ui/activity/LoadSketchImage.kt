/*
 * Looks up the sketch-type image URL of the print data, passes it through
 * OssFileCache.downloadPrinterFile, and loads the result into the sketch thumbnail with Glide.
 */
package com.bridarex.magicbox.ui.activity

import android.widget.ImageView
import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import com.bridarex.baselib.util.oss.OssFileCache
import com.bridarex.magicbox.R
import com.bridarex.magicbox.data.PrintData
import com.bridarex.magicbox.data.PrintImageType
import com.bumptech.glide.Glide
import device.bluetooth.getImageUrlByType

/**
 * 加载线稿图缩略图。
 */
internal suspend fun MagicBoxPrintDetailActivity.loadSketchImage(
    printData: PrintData,
    smallSketchImage: ImageView
) {
    withIo {
        // Null when the print data lacks a sketch URL, so no download runs and Glide falls back to
        // the error drawable.
        val sketchCloudPath =
            printData.getImageUrlByType(PrintImageType.SKETCH.value)?.let { cloudPath ->
                OssFileCache.downloadPrinterFile(cloudPath)
            }
        withDefault {
            Glide.with(smallSketchImage)
                .load(sketchCloudPath)
                .error(R.drawable.img_print_photo_get_error)
                .dontAnimate()
                .into(smallSketchImage)
        }
    }
}
