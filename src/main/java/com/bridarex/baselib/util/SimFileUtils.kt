/*
 * Holds file helpers for filtering bitmaps, checking a 512-byte float header and Base64-encoding
 * it, and caching file sizes in preferences. It also builds download-folder paths and downloads
 * and decrypts images from OSS. setImageDecrypt runs handleImageDecrypt on Dispatchers.IO under a
 * 3-second timeout and tracks each job in pendingJobs until it completes, and clearLocalCacheTasks
 * cancels all tracked jobs. handleImageDecrypt hands its result to onComplete on the main thread,
 * with an empty string meaning failure.
 */
package com.bridarex.baselib.util

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.bridarex.baselib.R
import com.bridarex.baselib.base.FilterConstants
import com.bridarex.baselib.filter.ImageDecrypt
import com.bridarex.baselib.util.oss.OssUtils
import config.PathConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.wysaid.nativePort.CGENativeLibrary
import com.blankj.utilcode.util.SPUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.coroutines.resume

object SimFileUtils {
    
    /**
     * Decrypt jobs that are still running. Every access locks on the list itself, because jobs are
     * added on the caller's thread and removed from completion handlers on other threads.
     */
    private val pendingJobs = mutableListOf<Job>()

    @JvmStatic
    fun getThumbnailPath(context: Context?, minSize: Int, localPath: String?): String {
        return SimThumbnailUtils.getThumbnailFilePath(context, minSize, localPath)
    }

    @JvmStatic
    fun applyFilterConfig(bitmap: Bitmap?, configIndex: Int, intensity: Int): Bitmap? {
        if (bitmap == null) return null
        val configs = FilterConstants.CGE_CONFIG
        // An index at or past the end of CGE_CONFIG skips filtering, and the bitmap comes back
        // unchanged.
        if (configs.isNotEmpty() && configIndex < configs.size) {
            val urlParams = configs[configIndex]
            CGENativeLibrary.filterImage_MultipleEffectsWriteBack(bitmap, urlParams, intensity / 10.0f)
        }
        return bitmap
    }

    @JvmStatic
    fun encodeFileHeader(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        val file = File(path)
        // A file of 1029 bytes or fewer is rejected with "".
        if (!file.exists() || file.length() <= 1029) return ""
        
        try {
            FileInputStream(file).use { fis ->
                val headerBuffer = ByteArray(512)
                // A short read returns "" rather than encoding a partial header.
                if (fis.read(headerBuffer, 0, headerBuffer.size) != headerBuffer.size) return ""
                
                // The 512 bytes are read as 128 four-byte floats (128 × 4 = 512). Any value
                // outside [-1, 1] rejects the whole header.
                for (i in 0..127) {
                    val f = ByteArray(4)
                    System.arraycopy(headerBuffer, i * 4, f, 0, f.size)
                    val value = ByteUtils.bytesToFloat(f)
                    if (value < -1.0f || value > 1.0f) return ""
                }
                // Base64.DEFAULT wraps its output, so the line breaks are stripped to give a
                // single-line string.
                return Base64.encodeToString(headerBuffer, Base64.DEFAULT).replace(Regex("[\n\r]"), "")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached only after an IOException.
        return ""
    }

    @JvmStatic
    fun isFileCacheValid(filePath: String): Boolean {
        if (!FileUtils.isFileExists(filePath)) return false
        val fileName = File(filePath).name
        val cacheKey = "${fileName}_size"
        val baseSize = SPUtils.getInstance("sim_file_utils").getString(cacheKey)
        return FileUtils.getSize(filePath) == baseSize
    }

    @JvmStatic
    fun cacheFileSize(filePath: String) {
        // When FileUtils.isFileExists is false, "-1" is stored instead of FileUtils.getSize's value.
        val fileSize = if (FileUtils.isFileExists(filePath)) FileUtils.getSize(filePath) else "-1"
        val fileName = File(filePath).name
        val cacheKey = "${fileName}_size"
        SPUtils.getInstance("sim_file_utils").put(cacheKey, fileSize)
    }

    /**
     * 初始化图片/视频解密流程
     * 1. 每一个调用会新建一个 SupervisorJob。
     * 2. 任务取消/完成时，会从 pendingJobs 列表中移除。
     */
    @JvmStatic
    fun setImageDecrypt(
        context: Context?,
        saveFilePath: String?,
        deviceId: String,
        thumbnail: String,
        secretEventName: String?,
        onComplete: (String) -> Unit
    ) {
        // With no context or no path, onComplete("") runs right away on the caller's thread and no
        // job is started.
        if (context == null || saveFilePath.isNullOrEmpty()) {
            onComplete("")
            return
        }

        // 创建独立的 Job 管理此次解密请求
        val currentJob = SupervisorJob()
        // Each call gets its own scope, so cancelling one request leaves the others running.
        val scope = CoroutineScope(Dispatchers.IO + currentJob)

        val job = scope.launch {
            try {
                // The 3000 ms limit covers every download, retry and delay together. A timeout
                // throws, and the catch below reports "".
                withTimeout(3000) {
                    handleImageDecrypt(context, saveFilePath, deviceId, thumbnail, secretEventName) { result ->
                        onComplete(result)
                    }
                }
            } catch (e: Exception) {
                LogUtil.e("Image_Decrypt", "Global Error: ${e.message}")
                // Errors are reported on the main thread, like success results.
                withContext(Dispatchers.Main) { onComplete("") }
            } finally {
                // 流程结束后，取消当前作用域
                cancel()
            }
        }

        // 任务结束后，从待执行列表中移除
        synchronized(pendingJobs) { pendingJobs.add(job) }
        // Runs on success, failure or cancellation alike, so finished jobs never stay in the list.
        job.invokeOnCompletion {
            synchronized(pendingJobs) { pendingJobs.remove(job) }
        }
    }

    fun clearLocalCacheTasks() {
        // The list is copied and cleared under the lock, then jobs are cancelled outside it. Their
        // completion handlers then remove entries from the already-empty list harmlessly.
        val jobs = synchronized(pendingJobs) { pendingJobs.toList().also { pendingJobs.clear() } }
        runCatching {
            jobs.forEach { runCatching { it.cancel() } }
        }
    }

    /**
     * Turns the OSS callback into a suspend call. An empty callback string becomes null, and
     * callbacks that arrive after cancellation or timeout are ignored.
     */
    private suspend fun downloadFromOss(objectKey: String, localPath: String): String? = suspendCancellableCoroutine { continuation ->
        OssUtils.downFromOSSDefault(objectKey, localPath) {
            if (continuation.isActive) {
                if (it.isNotEmpty()) continuation.resume(it) else continuation.resume(null)
            }
        }
    }

    @JvmStatic
    fun saveFileToAlbum(context: Context, filePath: String?, isVideoType: Boolean) {
        if (StringUtils.isEmpty(filePath)) return
        // The copy keeps the source's last path segment as its name, inside
        // PathConfig.downloadDir.
        val fileName = filePath!!.substringAfterLast("/")
        val downloadFile = File(PathConfig.downloadDir)
        FileUtils.createOrExistsDir(downloadFile)
        val localPath = File(downloadFile, fileName).path
        CommonUtils.copyMediaAndNotify(context, isVideoType, filePath, localPath, context.resources.getString(R.string.file_download_success_to_album))
    }

    /**
     * Derives the same download-folder path as saveFileToAlbum without copying anything; empty
     * input gives "".
     */
    fun getLocalFilePath(filePath: String?): String {
        if (filePath.isNullOrEmpty()) return ""
        val fileName = filePath.substringAfterLast("/")
        val downloadFile = File(PathConfig.downloadDir)
        FileUtils.createOrExistsDir(downloadFile)
        return File(downloadFile, fileName).path
    }

    /**
     * 核心处理逻辑：下载并解密图片，结果在主线程回调
     */
    private suspend fun handleImageDecrypt(
        context: Context?,
        saveFilePath: String?,
        deviceId: String,
        filePath: String,
        secretEventName: String?,
        onComplete: (String) -> Unit
    ) {
        val userUid = SpUtils.getString2(context, "USERUID")

        // Slashes are flattened so an object key becomes one file name: "x/y/img" becomes
        // "x_y_img.jpg", and its decrypted name becomes "x_y_img_decrypt.jpg".
        val normalizedName = if (filePath.contains("/")) filePath.replace("/", "_") else filePath
        val jpgName = if (normalizedName.endsWith(".jpg")) normalizedName else "$normalizedName.jpg"
        // Every ".jpg" in the name is replaced, not only the last one.
        val decryptJpgName = jpgName.replace(".jpg", "_decrypt.jpg")

        // Files are cached per user UID and device id.
        val dir = "$saveFilePath/$userUid/$deviceId"
        FileUtils.createOrExistsDir(dir)
        val encryptPath = "$dir/$jpgName"
        val decryptPath = "$dir/$decryptJpgName"

        // An already decrypted file ends the call without any download.
        if (FileUtils.isFile(decryptPath)) {
            LogUtil.i("Image_Decrypt", "Hit cache: $decryptPath")
            withContext(Dispatchers.Main) { 
                onComplete(decryptPath)
            }
            return
        }

        if (!secretEventName.isNullOrEmpty()) {
            // A non-numeric secretEventName gives type code 0.
            val typeCode = secretEventName.toIntOrNull() ?: 0
            var retries = 0
            // retries runs from 0 to 3, which allows up to four attempts with 200 ms between them
            // and no wait after the last one.
            while (retries <= 3) {
                // An encrypted file already on disk is reused instead of being downloaded again.
                val localPath = if (FileUtils.isFileExists(encryptPath)) {
                    encryptPath
                } else {
                    downloadFromOss(filePath, encryptPath)
                }

                if (localPath != null) {
                    // Decrypts the file at encryptPath using the device id bytes as key material;
                    // a result of 0 means success.
                    val result = ImageDecrypt.decryptFile(encryptPath, decryptPath, typeCode, deviceId.toByteArray())
                    if (result == 0) {
                        LogUtil.i("Image_Decrypt", "Decrypt success: $decryptPath")
                        // Only the decrypted copy is kept after success.
                        FileUtils.delete(encryptPath)

                        withContext(Dispatchers.Main) { 
                            onComplete(decryptPath)
                        }
                        return
                    } else {
                        LogUtil.e("Image_Decrypt", "Decrypt failed code: $result, retry: $retries")
                        // Both files are removed so the next attempt starts from a fresh download.
                        FileUtils.delete(decryptPath)
                        FileUtils.delete(encryptPath)
                    }
                } else {
                    LogUtil.e("Image_Decrypt", "Download failed, retry: $retries")
                }

                retries++
                if (retries <= 3) delay(200)
            }
            withContext(Dispatchers.Main) { 
                onComplete("")
            }
            return
        }

        // Without a secretEventName, the encrypted file is returned as it is.
        if (FileUtils.isFileExists(encryptPath)) {
            withContext(Dispatchers.Main) { 
                onComplete(encryptPath)
            }
            return
        }

        // A failed download gives null, which is reported as "".
        val downloadedUrl = downloadFromOss(filePath, encryptPath)
        withContext(Dispatchers.Main) { 
            onComplete(downloadedUrl ?: "")
        }
    }
}
