package com.bridarex.magicbox.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import java.io.File

/**
 * Saves print pictures to the phone's gallery: a picture already on disk is copied there, a
 * picture behind a URL is fetched through Glide first.
 */
object GlideDownloader {

    /**
     * Copies [source] into the public Pictures folder as [fileName] and lets the media scanner
     * know. Returns the gallery file, or null when the source is missing or the copy fails.
     */
    fun saveToPublicGallery(context: Context, source: File, fileName: String): File? {
        if (!source.isFile) return null
        return try {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            dir.mkdirs()
            val target = File(dir, fileName)
            source.copyTo(target, overwrite = true)
            MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), null, null)
            target
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Fetches [url] on a worker thread; with [saveToGallery] the picture is then copied to the
     * gallery. [callback] runs on the main thread with (success, file, path).
     */
    fun downloadImage(
        context: Context,
        url: String,
        fileName: String,
        saveToGallery: Boolean,
        callback: (Boolean, File?, String?) -> Unit
    ) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val file = try {
                val cached = Glide.with(context.applicationContext).asFile().load(url).submit().get()
                if (saveToGallery) saveToPublicGallery(context, cached, fileName) else cached
            } catch (e: Exception) {
                null
            }
            main.post { callback(file != null, file, file?.absolutePath) }
        }.start()
    }
}
