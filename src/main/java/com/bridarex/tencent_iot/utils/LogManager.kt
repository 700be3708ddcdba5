/*
 * Appends timestamped lines to one text file per day under the shared Documents/ExampleApp folder
 * through MediaStore. saveToPrivateDocuments takes the lock, asks getUri for the current day's
 * Uri, then opens it in append mode and writes a single line. getUri keeps the date string and Uri
 * in two cached fields, so MediaStore is queried or inserted into only on the first call of a day
 * or after a failure. Those fields are read and written only inside the synchronized block, since
 * getUri is private and called from there alone.
 */
package com.bridarex.tencent_iot.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object LogManager {
    /**
     * Guards cachedDateStr and cachedUri, which are plain fields, so every access must happen
     * inside synchronized(lock).
     */
    private val lock = Any()
    // 缓存当前的日期字符串
    private var cachedDateStr: String? = null
    // 缓存当前日期对应的 MediaStore URI
    private var cachedUri: Uri? = null
    /**
     * 获取当天日志的写入地址 URI。
     * 首次调用或跨天时将创建/查询对应的 .txt 文件，其余情况使用缓存。
     *
     * @param contentResolver context 的 ContentResolver
     * @return 对应当天的文件 Uri
     */
    private fun getUri(contentResolver: ContentResolver): Uri? {
        // The eight-digit yyyyMMdd string is the cache key; it changes at local midnight, so the
        // first call of a new day misses the cache.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val currentDateStr = sdf.format(Date())
        // Both parts must hold: after an insert that returned null, cachedDateStr matches but
        // cachedUri is null, so the lookup is retried.
        if (currentDateStr == cachedDateStr && cachedUri != null) {
            return cachedUri
        }
        // 1. 跨天或首次调用，构造文件名和路径
        val fileName = "$currentDateStr.txt"
        val relativePath = "${Environment.DIRECTORY_DOCUMENTS}/ExampleApp/"
        val collectionUri = MediaStore.Files.getContentUri("external_primary")
        // 2. 尝试根据名称和路径查询已存在的文件 URI
        val projection = arrayOf(MediaStore.Files.FileColumns._ID)
        // Exact match on name and relative path; the trailing slash in relativePath must match the
        // stored RELATIVE_PATH for an existing file to be found.
        val selection = "${MediaStore.Files.FileColumns.DISPLAY_NAME} = ? AND ${MediaStore.Files.FileColumns.RELATIVE_PATH} = ?"
        val selectionArgs = arrayOf(fileName, relativePath)
        var targetUri: Uri?
        contentResolver.query(collectionUri, projection, selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // Only the first matching row is used; any further rows with the same name and
                // path are ignored.
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val id = cursor.getLong(columnIndex)
                targetUri = ContentUris.withAppendedId(collectionUri, id)
                if (targetUri != null) {
                    // 更新缓存并返回
                    cachedDateStr = currentDateStr
                    cachedUri = targetUri
                    return targetUri
                }
            }
        }
        // 3. 文件不存在，构造新的 ContentValues 并插入
        val newFileValues = ContentValues().apply {
            put(MediaStore.Files.FileColumns.DISPLAY_NAME, fileName)
            put(MediaStore.Files.FileColumns.MIME_TYPE, "text/plain")
            put(MediaStore.Files.FileColumns.RELATIVE_PATH, relativePath)
        }
        // 4. 插入新文件并返回 Uri
        targetUri = contentResolver.insert(collectionUri, newFileValues)
        // 更新缓存
        cachedDateStr = currentDateStr
        // insert may return null; that null is cached and returned, and the caller then writes
        // nothing.
        cachedUri = targetUri
        return targetUri
    }
    /**
     * 将日志信息写入 Documents 目录下的日志文件中。
     * 文件名基于系统当前日期，格式为 {yyyyMMdd}.txt。
     *
     * @param message 需要记录到日志的字符串内容
     */
    fun saveToPrivateDocuments(message: String) {
        // Serialises callers so lines from different threads never interleave and the cache fields
        // stay consistent.
        synchronized(lock) {
            val currentContext = Utils.getApp()
            val contentResolver = currentContext.contentResolver
            // getUri sits outside the try, so a failing query or insert propagates to the caller
            // and does not clear the cache.
            val uri = getUri(contentResolver)
            try {
                val sdfTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val time = sdfTime.format(Date())
                // A line looks like "[yyyy-MM-dd HH:mm:ss]: message" plus a newline; if uri is
                // null, the `?: return` below leaves the function without writing anything.
                val logText = "[$time]: $message\n"
                // 3. 使用 'wa' 模式打开输出流（追加写入，non-truncate）
                // "w" 表示写入，"a" 表示追加
                contentResolver.openOutputStream(uri ?: return, "wa")?.use { outputStream ->
                    outputStream.write(logText.toByteArray())
                }
            } catch (e: Exception) {
                // Clearing both fields makes the next call run the MediaStore lookup again instead
                // of reusing a Uri that failed.
                e.printStackTrace()
                // 发生异常时清除缓存，强制下次重试创建新文件
                cachedUri = null
                cachedDateStr = null
            }
        }
    }
}
