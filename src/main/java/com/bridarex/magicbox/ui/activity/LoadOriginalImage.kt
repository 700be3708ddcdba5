/*
 * Finds the print data's original-type image URL, passes it through
 * OssFileCache.downloadPrinterFile, and loads the result into the thumbnail with Glide.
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
 * 加载原图缩略图。
 */
internal suspend fun MagicBoxPrintDetailActivity.loadOriginalImage(
    printData: PrintData,
    smallOriginalImage: ImageView
) {
    withIo {
        // Stays null when no original-type URL exists, which skips the download, and Glide then
        // shows the error drawable.
        val originalCloudPath =
            printData.getImageUrlByType(PrintImageType.ORIGINAL.value)?.let { cloudPath ->
                OssFileCache.downloadPrinterFile(cloudPath)
            }
        withDefault {
            // The request is bound to the view's lifecycle host.
            Glide.with(smallOriginalImage)
                .load(originalCloudPath)
                .error(R.drawable.img_print_photo_get_error)
                .dontAnimate()
                .into(smallOriginalImage)
        }
    }
}
