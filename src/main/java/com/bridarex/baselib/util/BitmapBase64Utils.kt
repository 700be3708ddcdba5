/*
 * Converts between Bitmap objects and Base64 text in both directions. Decoding strips any data-URI
 * header before turning the bytes into a Bitmap; encoding compresses the bitmap, Base64-encodes it
 * and can prepend a header that matches the compression format. Failures are printed and reported
 * as null instead of being thrown.
 */
package com.bridarex.baselib.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException

object BitmapBase64Utils {

    fun decodeBase64Image(base64Str: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            var cleaned = base64Str
            // Strip a data URI prefix such as "data:image/png;base64,"
            if (cleaned.contains(",")) {
                // Everything after the first comma is kept, so "data:image/png;base64,AAAA"
                // becomes "AAAA"; text without a comma is decoded unchanged.
                cleaned = cleaned.substring(cleaned.indexOf(",") + 1)
            }
            val bytes = Base64.decode(cleaned, Base64.DEFAULT)
            // Bytes that are valid Base64 but not a decodable image make BitmapFactory return
            // null, so null can come from here as well as from the catch blocks.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return bitmap
    }

    fun encodeBase64Image(
        bitmap: Bitmap?,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 100,
        withDataPrefix: Boolean = true
    ): String? {
        // A recycled bitmap cannot be compressed, so it gets the same null result as a missing
        // one.
        if (bitmap == null || bitmap.isRecycled) return null

        val outputStream = ByteArrayOutputStream()
        return try {
            // When compress reports failure, the result is null.
            if (bitmap.compress(format, quality, outputStream)) {
                // NO_WRAP keeps the output on one line so it can sit inside a data URI.
                val base64 = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
                if (withDataPrefix) {
                    // Formats other than these three are labelled image/png.
                    val mime = when (format) {
                        Bitmap.CompressFormat.JPEG -> "image/jpeg"
                        Bitmap.CompressFormat.PNG -> "image/png"
                        Bitmap.CompressFormat.WEBP -> "image/webp"
                        else -> "image/png"
                    }
                    "data:$mime;base64,$base64"
                } else base64
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            try {
                outputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
