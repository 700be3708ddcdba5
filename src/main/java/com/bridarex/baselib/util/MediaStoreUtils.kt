package com.bridarex.baselib.util

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

object MediaStoreUtils {
    /**
     * Asks the media scanner to add the file at path to MediaStore; onScanned gets the path and
     * its new content uri (null when the scan failed).
     */
    fun scanFile(context: Context, path: String, onScanned: (String?, Uri?) -> Unit) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null) { scannedPath, uri ->
            onScanned(scannedPath, uri)
        }
    }
}
