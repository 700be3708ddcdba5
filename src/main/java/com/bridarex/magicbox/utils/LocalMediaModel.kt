/*
 * Reads image or video rows from the MediaStore content provider into MediaFile lists and derives
 * album names from file paths. Each query method runs its provider query inside withIo and walks
 * the cursor newest first by date taken. It builds each MediaFile from the file's name, full path,
 * date taken, MIME type and, only for the external video URI, its duration. queryMedia groups one
 * pass into caller-owned maps keyed by bucket id, queryMediaByAlbum narrows to one bucket, and
 * queryAllMedia returns every row. The name helpers are plain string functions with no shared
 * state.
 */
package com.bridarex.magicbox.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.bridarex.magicbox.R
import app.coroutine.withIO as withIo
import media.MediaFile
import com.bridarex.baselib.util.ResourceUtils

object LocalMediaModel {
    /**
     * Listed folder names come back unchanged. Any other name containing a slash is cut to its
     * last segment, so "a/b/Trips" gives "Trips" and "a/b/" gives an empty string. A name without
     * a slash is returned as is.
     */
    fun localizeAlbumName(englishName: String): String {
        return when (englishName) {
            "Camera" -> "Camera"
            "Screenshots" -> "Screenshots"
            "Download" -> "Download"
            "Music" -> "Music"
            "DCIM" -> "DCIM"
            "Pictures" -> "Pictures"
            "WeiXin" -> "WeiXin"
            "Movies" -> "Movies"
            else -> if (englishName.contains("/")) englishName.substringAfterLast("/") else englishName
        }
    }

    fun getAlbumNameFromPath(path: String): String {
        // The regex captures the directory that directly holds the last path segment, so
        // "/storage/emulated/0/DCIM/Camera/IMG_1.jpg" yields "Camera". A path with fewer than two
        // slashes, such as "IMG_1.jpg" or "/IMG_1.jpg", has no match and falls back to the
        // album_unknown string, which still goes through localizeAlbumName.
        val dir = Regex("/([^/]+)/[^/]*$").find(path)?.groups?.get(1)?.value
            ?: ResourceUtils.getStringById(R.string.album_unknown)
        return localizeAlbumName(dir)
    }

    /**
     * Returns the rows whose bucket_id equals albumId, newest first; a null cursor gives an empty
     * list.
     */
    suspend fun queryMediaByAlbum(
        context: Context,
        albumId: String,
        uri: Uri
    ): List<MediaFile> = withIo {
        val result = mutableListOf<MediaFile>()
        val projection = arrayOf("_id", "_data", "datetaken", "mime_type", "duration")
        val selection = "bucket_id = ?"
        val selectionArgs = arrayOf(albumId)
        val sortOrder = "datetaken DESC"
        var cursor: Cursor? = context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
        // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any projected
        // column, so the projection and these lookups must stay in step.
        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow("_id")
            val dataColumn = it.getColumnIndexOrThrow("_data")
            val takenColumn = it.getColumnIndexOrThrow("datetaken")
            val mimeColumn = it.getColumnIndexOrThrow("mime_type")
            val durationColumn = it.getColumnIndexOrThrow("duration")
            while (it.moveToNext()) {
                val resourceId = it.getLong(idColumn)
                val path = it.getString(dataColumn)
                val dateTaken = it.getLong(takenColumn)
                val mime = it.getString(mimeColumn)
                // Duration is read only when the URI is exactly the external video URI; for any
                // other URI, images included, it stays null.
                val duration = if (uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI) it.getLong(durationColumn) else null
                // A path with no slash is used whole as the file name.
                val fileName = path.substringAfterLast('/')
                result.add(MediaFile(fileName, path, dateTaken, mime, duration, null))
            }
        }
        result
    }

    /**
     * Fills the three maps in one cursor pass and returns nothing. The maps are not cleared first,
     * so reusing them across calls appends every row again.
     */
    suspend fun queryMedia(
        context: Context,
        uri: Uri,
        albumMediaMap: MutableMap<String, MutableList<MediaFile>>,
        albumCoverMap: MutableMap<String, MediaFile>,
        bucketIdToDisplayName: MutableMap<String, String>
    ) = withIo {
        val projection = arrayOf(
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DATE_TAKEN,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.Video.Media.DURATION
        )
        val selection: String? = null
        val selectionArgs: Array<String>? = null
        val sortOrder = "${MediaStore.MediaColumns.DATE_TAKEN} DESC"
        context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)?.use {
            val bucketIdColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)
            val bucketNameColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
            val idColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val dataColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val dateColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_TAKEN)
            val mimeColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
            val durationColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            while (it.moveToNext()) {
                val bucketId = it.getString(bucketIdColumn)
                // A missing bucket display name is replaced by the album_unknown string, and only
                // the first name seen for a bucket id is kept.
                val bucketName = it.getString(bucketNameColumn) ?: ResourceUtils.getStringById(R.string.album_unknown)
                if (!bucketIdToDisplayName.containsKey(bucketId)) {
                    bucketIdToDisplayName[bucketId] = bucketName
                }
                val resourceId = it.getLong(idColumn)
                val path = it.getString(dataColumn)
                val dateTaken = it.getLong(dateColumn)
                val mime = it.getString(mimeColumn)
                val duration = if (uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI) it.getLong(durationColumn) else null
                val media = MediaFile(path.substringAfterLast('/'), path, dateTaken, mime, duration, null)
                // Each bucket's list keeps cursor order, so it is newest first like the query.
                if (!albumMediaMap.containsKey(bucketId)) albumMediaMap[bucketId] = mutableListOf()
                albumMediaMap[bucketId]?.add(media)
                // The newest item of each bucket becomes its cover
                if (albumCoverMap.containsKey(bucketId)) {
                    val currentCover = albumCoverMap[bucketId]
                    // The cover is replaced only by a strictly newer item: with a cover taken at
                    // 1000, a row at 1000 skips the update and a row at 1200 replaces it. A null
                    // current cover counts as date 0. The continue only skips this cover step,
                    // since nothing follows it in the loop.
                    if ((currentCover?.dateTaken ?: 0L) >= dateTaken) continue
                }
                albumCoverMap[bucketId] = media
            }
        }
    }

    /**
     * Uses the same row mapping as queryMediaByAlbum but with no selection, so every row under the
     * URI is returned newest first.
     */
    suspend fun queryAllMedia(context: Context, uri: Uri): List<MediaFile> = withIo {
        val result = mutableListOf<MediaFile>()
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DATE_TAKEN,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.Video.Media.DURATION
        )
        val selection: String? = null
        val selectionArgs: Array<String>? = null
        val sortOrder = "${MediaStore.MediaColumns.DATE_TAKEN} DESC"
        context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val dataColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val dateColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_TAKEN)
            val mimeColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
            val durationColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            while (it.moveToNext()) {
                val resourceId = it.getLong(idColumn)
                val path = it.getString(dataColumn)
                val dateTaken = it.getLong(dateColumn)
                val mime = it.getString(mimeColumn)
                val duration = if (uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI) it.getLong(durationColumn) else null
                val fileName = path.substringAfterLast('/')
                result.add(MediaFile(fileName, path, dateTaken, mime, duration, null))
            }
        }
        result
    }
}
