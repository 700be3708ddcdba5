/*
 * Each call runs a single MediaStore query over external images, sorted by DATE_ADDED descending,
 * and shapes its rows in one of two ways: a flat list of content URIs, or folders grouped by
 * bucket. Both public functions are suspend functions that move the query onto Dispatchers.IO, so
 * a coroutine on the main thread can call them.
 */
package com.bridarex.smart_frame.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the phone's images from MediaStore for the frame's library screen, newest first.
 */
object AlbumUtils {

    /**
     * One cursor row. A null bucket id or name becomes "", so all such images fall into one folder
     * with an empty id.
     */
    private class ImageRow(val uri: Uri, val bucketId: String, val bucketName: String)

    private fun queryImages(context: Context): List<ImageRow> {
        val rows = mutableListOf<ImageRow>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        /**
         * If the query returns null, use is skipped and the result is an empty list; use closes
         * the cursor even if a read throws.
         */
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val bucketIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            val bucketNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                // The content URI is the collection URI with the row's _ID appended, so id 42
                // becomes .../images/media/42.
                val uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    cursor.getLong(idIndex)
                )
                rows.add(ImageRow(uri, cursor.getString(bucketIdIndex) ?: "", cursor.getString(bucketNameIndex) ?: ""))
            }
        }
        return rows
    }

    suspend fun getAllImages(context: Context): List<Uri> = withContext(Dispatchers.IO) {
        queryImages(context).map { it.uri }
    }

    /**
     * One folder per MediaStore bucket, in the order its newest image appears.
     */
    suspend fun getAlbums(context: Context): List<ImageFolder> = withContext(Dispatchers.IO) {
        // groupBy keeps keys in the order they first appear. Since rows arrive newest first,
        // rows[0] is each folder's newest image and gives its name and cover. No group is empty,
        // so index 0 always exists.
        queryImages(context).groupBy { it.bucketId }.map { (bucketId, rows) ->
            val uris = rows.map { it.uri }
            ImageFolder(bucketId, rows[0].bucketName, uris[0], uris.size, uris)
        }
    }
}
