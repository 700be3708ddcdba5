/*
 * Stores print-record images as JPEG files and turns bitmaps into size-limited base64 JPEG
 * strings. Every path builder uses the same layout: device id, the current user uid (or
 * "unknown"), today's date, and a file name of a kind prefix plus the current millisecond
 * timestamp. Only buildAbsoluteOriginPath adds the storage root; the others return relative paths.
 * Both save methods write to a new absolute origin path on each call.
 */
package com.bridarex.magicbox.utils

import android.graphics.Bitmap
import android.util.Base64
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.bridarex.baselib.util.BitmapBase64Utils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.magicbox.app.UserUidHelper
import java.io.ByteArrayOutputStream
import java.io.File

object PrintImageHelper {

    /**
     * 使用 BitmapBase64Utils 解方法 解析base64图像，并以JPEG保存到本地文件
     * */
    fun saveBase64Image(deviceId: String, base64Image: String): File {
        // Two calls in the same millisecond for the same device and user get the same path, so the
        // second save overwrites the first.
        val path = buildAbsoluteOriginPath(deviceId)
        val file = File(path)

        // The file is created before decoding, so a blank string still returns an existing, empty
        // file.
        FileUtils.createOrExistsFile(file)

        // The chain stops without writing when the string is blank or when decoding yields null.
        base64Image
            .takeIf { it.isNotBlank() }
            ?.let { BitmapBase64Utils.decodeBase64Image(it) }
            ?.let { bitmap ->
                file.outputStream().use { fos ->
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        fos
                    )
                }
            }

        return file
    }

    fun encodeToBase64(bitmap: Bitmap, maxSizeKb: Int = 300): String {
        // Base64.DEFAULT inserts line breaks into the output, so callers that need a single-line
        // string must strip them.
        val jpegBytes = compressToJpeg(bitmap, maxSizeKb)
        return Base64.encodeToString(jpegBytes, Base64.DEFAULT)
    }

    fun saveBitmap(deviceId: String, bitmap: Bitmap): File {
        val file = File(buildAbsoluteOriginPath(deviceId))
        FileUtils.createOrExistsFile(file)
        file.outputStream().use { fos ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        }
        return file
    }

    /**
     * 压缩Bitmap到JPEG格式，确保大小不超过maxSizeKb KB
     *
     * @param bitmap 要压缩的位图
     * @param maxSizeKb 最大允许大小(KB)
     * @return 压缩后的字节数组
     */
    fun compressToJpeg(bitmap: Bitmap, maxSizeKb: Int): ByteArray {
        // For the default of 300, this gives 307200 bytes.
        val maxSize = maxSizeKb * 1024 // 转换为字节
        var quality = 90 // 初始质量从90开始
        val output = ByteArrayOutputStream()

        // 第一次压缩
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)

        // 如果大小超过限制，逐步降低质量直到满足大小要求
        while (output.size() > maxSize && quality > 10) {
            // Without the reset, each attempt would be appended to the bytes of the previous one
            // and the size check would never shrink.
            output.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }

        return output.toByteArray()
    }

    fun buildAbsoluteOriginPath(sn: String): String {
        // Records of a user with no uid share the "unknown" folder.
        val useuid = UserUidHelper.userUid() ?: "unknown"
        val date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val timestamp = System.currentTimeMillis()
        return "${FilePathUtil.getStorageRoot()}/print-record/$sn/$useuid/$date/origin_$timestamp.jpg"
    }

    /**
     * This builder and the next three differ only in the file-name prefix: note_, origin_,
     * redraw_, sketch_ and voice_collected_.
     */
    fun buildNotePath(deviceId: String): String {
        val useuid = UserUidHelper.userUid() ?: "unknown"
        val date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val timestamp = System.currentTimeMillis()
        return "print-record/$deviceId/$useuid/$date/note_$timestamp.jpg"

    }

    fun buildOriginPath(deviceId: String): String {
        val useuid = UserUidHelper.userUid() ?: "unknown"
        val date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val timestamp = System.currentTimeMillis()
        return "print-record/$deviceId/$useuid/$date/origin_$timestamp.jpg"
    }

    fun buildRedrawPath(deviceId: String): String {
        val useuid = UserUidHelper.userUid() ?: "unknown"
        val date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val timestamp = System.currentTimeMillis()
        return "print-record/$deviceId/$useuid/$date/redraw_$timestamp.jpg"
    }

    fun buildSketchPath(deviceId: String): String {
        val useuid = UserUidHelper.userUid() ?: "unknown"
        val date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val timestamp = System.currentTimeMillis()
        return "print-record/$deviceId/$useuid/$date/sketch_$timestamp.jpg"
    }

    fun buildVoicePath(deviceId: String): String {
        val useuid = UserUidHelper.userUid() ?: "unknown"
        val date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val timestamp = System.currentTimeMillis()
        return "print-record/$deviceId/$useuid/$date/voice_collected_$timestamp.jpg"
    }

    fun resizeTo768x576(bitmap: Bitmap): Bitmap {
        // 先用 ImageUtils.scale 缩放，尺寸不符时再直接缩放到 768*576
        return ImageUtils.scale(bitmap, 768, 576).takeIf { it.width == 768 && it.height == 576 } ?: Bitmap.createScaledBitmap(
            bitmap,
            768,
            576,
            true
        )
    }
}
