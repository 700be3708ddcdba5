package com.bridarex.baselib.util.oss

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.bridarex.baselib.util.FileSizeUtil
import com.bridarex.baselib.util.FilePathUtil
import config.PathConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Downloads OSS objects into local cache directories.
 * Returns the local file path on success, or the fallback value from [OssUtils] when the download fails.
 */
object OssFileCache {

    @JvmField
    val COVER_DIR: String = PathConfig.baseDir + "/ParentingCover"

    /**
     * Cover download into `ParentingCover`: reuses a cached file above the size threshold, otherwise downloads it again.
     * On failure returns [OssUtils.getDefaultPresignedUrl] for the object.
     */
    suspend fun downloadCover(objectName: String?): String {
        // A null or empty name returns "" before any directory or file is touched.
        if (objectName.isNullOrEmpty()) return ""
        val dir = COVER_DIR
        FileUtils.createOrExistsDir(dir)
        val filePath = "$dir/$objectName"
        val exists = FileUtils.isFileExists(filePath)
        // A cached file is reused only when it exists and its reported size is above 1.0. A
        // missing or smaller file is downloaded again.
        if (exists && FileSizeUtil.getFileSize(filePath, 1) > 1.0) {
            return filePath
        }
        FileUtils.createOrExistsFile(filePath)
        // Suspends until the callback resumes it. The result is the local path on success or a
        // presigned URL on failure.
        return suspendCancellableCoroutine { cont ->
            OssUtils.downFromOSSDefault(
                objectName,
                filePath,
                CoverLoadCallback(cont, filePath, objectName)
            )
        }
    }

    /**
     * Download under `cache_file/<name>` from the bucket of [type]; reuses a cached file above the size threshold.
     * On failure returns [OssUtils.getPresignedUrl] for the object.
     */
    suspend fun downloadByType(type: OssType?, objectName: String?): String {
        // A null or empty name returns "" and skips the cache lookup.
        if (objectName.isNullOrEmpty()) return ""
        val dir = getCacheDir()
        FileUtils.createOrExistsDir(dir)
        val objectPath = "$dir/$objectName"
        val exists = FileUtils.isFileExists(objectPath)
        if (exists && FileSizeUtil.getFileSize(objectPath, 1) > 1.0) {
            return objectPath
        }
        FileUtils.createOrExistsFile(objectPath)
        return suspendCancellableCoroutine { cont ->
            OssUtils.downFromOSS(type!!, objectName, objectPath,
                TypedLoadCallback(cont, objectPath, type, objectName)
            )
        }
    }

    /** Strips leading slashes, then downloads with [OssType.PRINTER]. */
    suspend fun downloadPrinterFile(objectOrFolder: String?): String {
        // Stripping keeps the join to a single slash, e.g. "/a/b" gives "cache_file/a/b" rather
        // than "cache_file//a/b".
        val norm = trimLeadingSlashes(objectOrFolder)
        return downloadByType(OssType.PRINTER, norm)
    }

    fun getCacheDir(): String = FilePathUtil.getStorageRoot() + "/cache_file"

    /** Local path of [objectName] under `cache_file`. */
    fun getCachePath(objectName: String): String = getCacheDir() + "/" + objectName

    /**
     * The regex runs only when the string starts with "/". "//\\a" becomes "a", but "\\a" is
     * returned unchanged. Blank input gives "".
     */
    fun trimLeadingSlashes(s: String?): String {
        if (s.isNullOrBlank()) return ""
        return if (s.startsWith("/")) s.replace(Regex("^[/\\\\]+"), "") else s
    }

    private class CoverLoadCallback(
        private val cont: CancellableContinuation<String>,
        private val path: String,
        private val name: String
    ) : (String?) -> Unit {
        override fun invoke(result: String?) {
            // A cancelled or already resumed continuation must not be resumed again, so late
            // callbacks are dropped.
            if (!cont.isActive) return
            // A null or empty result counts as failure. The partial file is handled and a
            // presigned URL is returned in place of a path.
            if (TextUtils.isEmpty(result)) {
                FileUtils.delete(path)
                cont.resume(OssUtils.getDefaultPresignedUrl(name))
            } else {
                cont.resume(path)
            }
        }
    }

    private class TypedLoadCallback(
        private val cont: CancellableContinuation<String>,
        private val path: String,
        private val type: OssType?,
        private val name: String
    ) : (String?) -> Unit {
        override fun invoke(result: String?) {
            // Late callbacks after cancellation are ignored, so the continuation is resumed at
            // most once.
            if (!cont.isActive) return
            if (TextUtils.isEmpty(result)) {
                FileUtils.delete(path)
                cont.resume(OssUtils.getPresignedUrl(type!!, name))
            } else {
                cont.resume(path)
            }
        }
    }
}
