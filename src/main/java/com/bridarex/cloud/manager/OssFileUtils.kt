/*
 * Keeps local copies of cloud and visitor media under one private cache root, and prepares local
 * images and video thumbnails for upload. Downloads go through OssUtils.downFromOSSDefault. A
 * cloud image is then decrypted with a key built from the device id, and a failed decryption
 * triggers a fresh download, up to five times. Work runs in one Main-bound scope, and file work
 * moves to IO. Results reach callbacks on Main, an empty string meaning no file, except early
 * rejections, which call back at once on the caller's thread. Jobs from cacheImage,
 * cacheHeadImage, cacheVideo and encryptFile go into one shared list so cancelAllJobs can stop
 * them.
 */
package com.bridarex.cloud.manager

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.util.FileSizeUtil
import com.bridarex.baselib.filter.ImageDecrypt
import com.bridarex.baselib.util.LogUtil
import com.bridarex.baselib.util.oss.OssUtils
import config.PathConfig
import java.net.URLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object OssFileUtils {

    /**
     * The SupervisorJob keeps a failure in one launched task from cancelling the scope or its
     * other tasks. cancelAllJobs cancels only children, never the scope, so new work can still
     * start afterwards.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Every access locks on the list itself. Finished jobs are pruned on each trackJob call, so
     * the list holds live work plus jobs that ended since the last call.
     */
    private val jobs = ArrayList<Job>()

    private val basePath: String = PathConfig.BASE_LOCAL_ROOT_CACHE_PRIVATE

    /**
     * Folder of a cloud file's local copy: cloud/<uid>/<deviceId>/<date>. A null user is the
     * logged-in account, and a missing device id falls back to the user id.
     */
    private fun cloudDir(userId: String?, deviceId: String?, date: String): String {
        val uid = userId ?: AccountUtils.getUserUid(Utils.getApp())
        val device = if (deviceId.isNullOrEmpty()) uid else deviceId
        return "$basePath/cloud/$uid/$device/$date/"
    }

    /** An existing copy of 1 KB or less counts as broken: it is deleted and fetched again. */
    private fun usableCopy(path: String): Boolean {
        if (!FileUtils.isFileExists(path)) return false
        if (FileSizeUtil.getFileSize(path, 1) > 1) return true
        FileUtils.delete(path)
        return false
    }

    fun cacheImage(
        userId: String?,
        imageUrl: String,
        secretName: String,
        deviceId: String,
        date: String,
        retryCount: Int = 0,
        onComplete: (String) -> Unit,
    ) {
        val job = scope.launch(Dispatchers.IO) {
            val decryptPath = cloudDir(userId, deviceId, date)
            if (!FileUtils.isFileExists(decryptPath)) {
                FileUtils.createOrExistsDir(decryptPath)
            }
            // The local name is the URL's last segment: "x/y/img.jpg" becomes <cloudDir>/img.jpg.
            // A URL without "/" keeps its whole text, because lastIndexOf returns -1.
            val decryptImagePath =
                decryptPath + imageUrl.substring(imageUrl.lastIndexOf("/") + 1)
            // The cached copy is checked before the device id, so an existing file is returned
            // even when deviceId is empty.
            if (usableCopy(decryptImagePath)) {
                withContext(Dispatchers.Main) {
                    onComplete.invoke(decryptImagePath)
                }
                return@launch
            }

            // The device id's bytes are the decryption key in handleDecryption, so nothing is
            // downloaded without it.
            if (deviceId.isEmpty()) {
                withContext(Dispatchers.Main) {
                    onComplete.invoke("")
                }
                return@launch
            }

            // The encrypted download gets its own name per attempt so a retry never reuses a broken file.
            val encryptedPath = decryptImagePath + "." + retryCount
            // With retryCount 2 the download goes to img.jpg.2. If the job is cancelled while
            // waiting, this call throws and nothing below runs; a late callback is dropped by
            // CacheImagePathCallback.
            val downloaded = suspendCancellableCoroutine<String> { continuation ->
                OssUtils.downFromOSSDefault(
                    imageUrl,
                    encryptedPath,
                    CacheImagePathCallback(continuation)
                )
            }

            // An empty path from the download is treated as failure and ends this attempt without
            // a retry.
            if (downloaded.isEmpty()) {
                withContext(Dispatchers.Main) {
                    onComplete.invoke("")
                }
                return@launch
            }

            // handleDecryption may call cacheImage again, which starts a separate tracked job,
            // while this job ends either way.
            handleDecryption(
                imageUrl,
                userId,
                date,
                encryptedPath,
                decryptImagePath,
                secretName,
                deviceId,
                retryCount,
                onComplete,
            )
        }

        trackJob(job)
    }

    /**
     * Only jobs recorded by trackJob are cancelled. Tasks launched directly on scope keep running:
     * clearCache, the encrypt steps and the Main callback relaunches.
     */
    fun cancelAllJobs() {
        synchronized(jobs) {
            jobs.forEach { job ->
                job.cancel()
            }
            jobs.clear()
        }
    }

    private fun trackJob(job: Job) {
        synchronized(jobs) {
            jobs.removeAll { !it.isActive }
            jobs.add(job)
        }
    }

    fun cacheHeadImage(imgUrl: String?, onComplete: (String) -> Unit) {
        // At least one "/" is needed so the URL splits into a folder and a file name.
        if (imgUrl.isNullOrEmpty() || !imgUrl.contains("/")) {
            onComplete.invoke("")
            return
        }

        launchTracked {
            var cachePath: String = withContext(Dispatchers.IO) {
                try {
                    val split: List<String> = imgUrl.split("/")

                    if (split.size < 2) {
                        return@withContext ""
                    }

                    // All segments but the last form the folder and the last segment is the file,
                    // so "a/b/c/x.jpg" maps to "visitor/a/b/c/x.jpg".
                    val decryptPath =
                        basePath + "/visitor/" + split.dropLast(1).joinToString("/")
                    FileUtils.createOrExistsDir(decryptPath)

                    val size: Int = split.size - 1
                    val cachePath = decryptPath + "/" + split[size]

                    if (FileUtils.isFileExists(cachePath)) {
                        return@withContext cachePath
                    }

                    return@withContext cachePath

                } catch (e: Exception) {
                    LogUtil.logTagPlain("OssFileUtils", "cacheHeadImage prep error: ${e.message}")

                    return@withContext ""
                }
            }
            if (cachePath.isNullOrEmpty()) {
                onComplete.invoke("")
                return@launchTracked
            }

            // The download's result is posted to Main through a new, untracked launch, so
            // cancelAllJobs after this point does not stop the callback.
            OssUtils.downFromOSSDefault(imgUrl, cachePath!!) {
                scope.launch(Dispatchers.Main) {
                    onComplete.invoke(it)
                }
            }
        }
    }

    /**
     * Starts the block on Main and records its job, so cancelAllJobs also reaches the suspending
     * parts of cacheHeadImage and cacheVideo.
     */
    private fun launchTracked(block: suspend CoroutineScope.() -> Unit): Job {
        val job = scope.launch(Dispatchers.Main) { block() }
        trackJob(job)
        return job
    }

    fun cacheVideo(
        userId: String?,
        deviceId: String?,
        videoUrl: String?,
        date: String,
        onComplete: (String) -> Unit,
    ) {
        if (videoUrl.isNullOrEmpty() || !videoUrl.contains("/")) {
            onComplete.invoke("")
            return
        }
        launchTracked {
            // runCatching turns any exception from the folder or file checks into null, which is
            // reported as "".
            val cachePath: String? = runCatching {
                val decryptPath = cloudDir(userId, deviceId, date)

                if (!FileUtils.isFileExists(decryptPath)) {
                    FileUtils.createOrExistsDir(decryptPath)
                }
                val endsPath =
                    decryptPath + videoUrl.substring(videoUrl.lastIndexOf("/") + 1)
                if (usableCopy(endsPath)) {
                    // runCatching is inline, so this return leaves the whole launched block after
                    // reporting the cached copy, and no download follows.
                    return@launchTracked onComplete.invoke(endsPath)
                }

                endsPath
            }.getOrNull()

            if (cachePath == null) {
                onComplete.invoke("")
                return@launchTracked
            }

            OssUtils.downFromOSSDefault(videoUrl, cachePath) {
                scope.launch(Dispatchers.Main) {
                    onComplete.invoke(it)
                }
            }
        }
    }

    /**
     * Reports three paths to onSuccess, or calls onFailed, both on Main: the source path, the
     * encrypted thumbnail, then a third path that depends on the media type.
     */
    fun encryptFile(
        userId: String,
        date: String,
        path: String,
        fileName: String?,
        onSuccess: (String, String, String) -> Unit,
        onFailed: () -> Unit,
    ) {
        val job = scope.launch(Dispatchers.IO) {
            val decryptPath = basePath + "/visitor/" + userId + "/" + date + "/"
            if (!FileUtils.isFileExists(decryptPath)) {
                FileUtils.createOrExistsDir(decryptPath)
            }

            // Without a fileName the source's last path segment is used: "/sdcard/a/b.jpg" gives
            // "b.jpg".
            val fileNameAll = fileName ?: path.substring(path.lastIndexOf("/") + 1)

            // Videos only get their thumbnail encrypted.
            val isVideo = URLConnection.guessContentTypeFromName(path)?.startsWith("video") == true
            if (isVideo) {
                performEncryptVideoThumb(path, fileNameAll, decryptPath, onSuccess, onFailed)
            } else {
                performEncryptImage(path, fileNameAll, decryptPath, onSuccess, onFailed)
            }
        }

        trackJob(job)
    }

    /**
     * Deletes a cached cloud file and its thumbnail sibling without any callback and without
     * tracking the job. Paths without "/" are ignored.
     */
    fun clearCache(userId: String?, deviceId: String?, path: String?, date: String) {
        if (path.isNullOrEmpty() || !path.contains("/")) {
            return
        }
        scope.launch(Dispatchers.IO) {
            try {
                // For "dir/x.png" the name ends neither in .jpg nor holds ".mp4", so the replace
                // changes nothing and the second delete targets the file already removed.
                val decryptPath =
                    cloudDir(userId, deviceId, date) + path.substring(path.lastIndexOf("/") + 1)
                FileUtils.delete(decryptPath)
                // A video's thumbnail lies beside it: x.mp4 has x_thumb.jpg.
                FileUtils.delete(
                    decryptPath.replace(if (decryptPath.endsWith(".jpg")) ".jpg" else ".mp4", "_thumb.jpg")
                )
            } catch (e: Exception) {
                // Clearing the cache is best effort.
            }
        }
    }

    private fun performEncryptImage(
        sourcePath: String,
        fileName: String,
        folder: String,
        onSuccess: (String, String, String) -> Unit,
        onFailed: () -> Unit,
    ) {
        // encryptLocalImage supplies four paths. The success lambda hands all of them to
        // encryptImageAsync, and the failure lambda posts onFailed on Main.
        LocalFileUtils.encryptLocalImage(sourcePath, fileName, folder,
            { cachePath, cacheEncryptPath, cacheThumbPath, cacheThumbEncryptPath ->
                encryptImageAsync(
                    sourcePath,
                    onSuccess,
                    onFailed,
                    cachePath,
                    cacheEncryptPath,
                    cacheThumbPath,
                    cacheThumbEncryptPath
                )
            },
            { onEncryptImageFailed(onFailed) }
        )
    }

    private fun performEncryptVideoThumb(
        sourcePath: String,
        fileName: String,
        folder: String,
        onSuccess: (String, String, String) -> Unit,
        onFailed: () -> Unit,
    ) {
        // encryptLocalVideo supplies three paths, which go to encryptVideoThumbAsync. Its failure
        // lambda posts onFailed on Main.
        LocalFileUtils.encryptLocalVideo(sourcePath, fileName, folder,
            { cachePath, cacheThumbPath, cacheThumbEncryptPath ->
                encryptVideoThumbAsync(
                    sourcePath,
                    onSuccess,
                    onFailed,
                    cachePath,
                    cacheThumbPath,
                    cacheThumbEncryptPath
                )
            },
            { onEncryptVideoThumbFailed(onFailed) }
        )
    }

    /**
     * Only the full image's result decides the outcome: 0 is success and any other code fails,
     * while the thumbnail's result is only logged. onSuccess receives the source, the encrypted
     * thumbnail and the encrypted image, in that order.
     */
    private fun encryptImageAsync(
        sourcePath: String,
        onSuccess: (String, String, String) -> Unit,
        onFailed: () -> Unit,
        cachePath: String,
        cacheEncryptPath: String,
        cacheThumbPath: String,
        cacheThumbEncryptPath: String,
    ) {
        scope.launch(Dispatchers.IO) {
            val encryptCache: Int = ImageDecrypt.encryptFile(cacheEncryptPath, cachePath)
            val encryptThumb: Int = ImageDecrypt.encryptFile(cacheThumbEncryptPath, cacheThumbPath)
            LogUtil.logTagPlain(
                "加密缩略图",
                "encryptCache=$encryptCache encryptThumb=$encryptThumb",
            )
            if (encryptCache == 0) {
                scope.launch(Dispatchers.Main) {
                    onSuccess.invoke(sourcePath, cacheThumbEncryptPath, cacheEncryptPath)
                }
            } else {
                scope.launch(Dispatchers.Main) {
                    onFailed.invoke()
                }
            }
        }
    }

    private fun onEncryptImageFailed(onFailed: () -> Unit) {
        scope.launch(Dispatchers.Main) {
            onFailed.invoke()
        }
    }

    /**
     * Only the thumbnail is encrypted and its code decides success. The third onSuccess argument
     * is cachePath exactly as encryptLocalVideo gave it, not an encrypted file.
     */
    private fun encryptVideoThumbAsync(
        sourcePath: String,
        onSuccess: (String, String, String) -> Unit,
        onFailed: () -> Unit,
        cachePath: String,
        cacheThumbPath: String,
        cacheThumbEncryptPath: String,
    ) {
        scope.launch(Dispatchers.IO) {
            val decryptFile: Int = ImageDecrypt.encryptFile(cacheThumbEncryptPath, cacheThumbPath)
            LogUtil.logTagPlain("加密缩略图", decryptFile.toString() + "")
            if (decryptFile == 0) {
                scope.launch(Dispatchers.Main) {
                    onSuccess.invoke(sourcePath, cacheThumbEncryptPath, cachePath)
                }
            } else {
                scope.launch(Dispatchers.Main) {
                    onFailed.invoke()
                }
            }
        }
    }

    private fun onEncryptVideoThumbFailed(onFailed: () -> Unit) {
        scope.launch(Dispatchers.Main) {
            onFailed.invoke()
        }
    }

    /**
     * Runs inside the cacheImage job on IO after a non-empty download. secretName must parse to a
     * positive Int: "7" decrypts with code 7, while "abc" or "0" becomes 0.
     */
    private suspend fun handleDecryption(
        imageUrl: String,
        userId: String?,
        date: String,
        encryptedPath: String,
        decryptPath: String,
        secretName: String,
        deviceId: String,
        retryCount: Int,
        onComplete: (String) -> Unit,
    ) {
        val secretCode = secretName.toIntOrNull() ?: 0
        // Without a valid secret the downloaded file is handed back as it is.
        if (secretCode <= 0) {
            withContext(Dispatchers.Main) {
                onComplete.invoke(encryptedPath)
            }
            return
        }

        // The code and the device id's bytes go to decryptFile, and a result of 0 means success.
        val decryptFile = ImageDecrypt.decryptFile(
            encryptedPath,
            decryptPath,
            secretCode,
            deviceId.toByteArray()
        )
        // The encrypted file is removed whatever the result, so each attempt's .N file exists only
        // until its decryption ends.
        FileUtils.delete(encryptedPath)
        if (decryptFile == 0) {
            LogUtil.logTagPlain("Image_Decrypt", "图片解密成功 = $decryptPath")
            withContext(Dispatchers.Main) {
                onComplete.invoke(decryptPath)
            }
            return
        }

        LogUtil.logTagPlain("Image_Decrypt", "图片解密失败 = $decryptFile")
        // Removing the failed output keeps usableCopy from returning it on the retry.
        FileUtils.delete(decryptPath)
        // retryCount runs from 0 to 5, so at most six downloads and decryptions happen before ""
        // is reported.
        if (retryCount >= 5) {
            withContext(Dispatchers.Main) {
                onComplete.invoke("")
            }
            return
        }

        // The retry re-enters cacheImage with the next count, so the new download gets the next .N
        // suffix and its own tracked job.
        cacheImage(userId, imageUrl, secretName, deviceId, date, retryCount + 1, onComplete)

    }

}
