package com.bridarex.smart_frame.data

import android.graphics.Bitmap

/**
 * One picture on its way to the frame: the source path, the bitmap (replaced by the dithered one),
 * aspectRatio 1 for portrait, bin the frame's image data, and url/md5 once stored (md5 null =
 * not tried yet, empty = failed).
 */
data class PreviewData(
    var path: String,
    var bitmap: Bitmap,
    var aspectRatio: Int,
    var bin: ByteArray?,
    var url: String? = null,
    var md5: String? = null
)
