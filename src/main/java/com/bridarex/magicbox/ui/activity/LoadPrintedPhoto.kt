/*
 * Loads the finished-photo preview for the activity's printImageType through OssFileCache and
 * Glide, then shows or hides the download and reprint controls depending on whether a path came
 * back.
 */
package com.bridarex.magicbox.ui.activity

import android.view.View
import android.widget.ImageView
import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import com.bridarex.baselib.util.oss.OssFileCache
import com.bridarex.magicbox.R
import com.bridarex.magicbox.data.PrintData
import com.bumptech.glide.Glide
import device.bluetooth.getImageUrlByType
import extensions.setEnabledWithAlpha

/**
 * 加载成片预览图，并同步更新成片区与操作按钮的显示状态。
 */
internal suspend fun MagicBoxPrintDetailActivity.loadPrintedPhoto(
    printData: PrintData,
    printedPhotoIv: ImageView
) {
    withIo {
        val printedCloudPath =
            printData.getImageUrlByType(printImageType.value)?.let { cloudPath ->
                OssFileCache.downloadPrinterFile(cloudPath)
            }
        withDefault {
            Glide.with(printedPhotoIv)
                .load(printedCloudPath)
                .error(R.drawable.img_print_photo_get_error)
                .dontAnimate()
                .into(printedPhotoIv)

            // A null or empty path, for example when there is no URL for this type, hides the
            // download icon and disables reprint; any other path offers both.
            if (!printedCloudPath.isNullOrEmpty()) {
                downloadPhotoIv?.visibility = View.VISIBLE
                reprintBtn?.setEnabledWithAlpha(true, 0.5f)
            } else {
                downloadPhotoIv?.visibility = View.GONE
                reprintBtn?.setEnabledWithAlpha(false, 0.5f)
            }
            // Runs after the branch so the label copies the icon's new visibility; downloadPhotoIv
            // must be non-null here.
            findViewById<View>(R.id.downloadPhotoWord).visibility = downloadPhotoIv!!.visibility
        }
    }
}
