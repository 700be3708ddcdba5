/*
 * Uploads a video file unchanged together with its encrypted thumbnail to the user's OSS album
 * folder. The video keeps its own file name as the key. The thumbnail key has "_encrypt" removed,
 * so "v_encrypt.jpg" becomes "v.jpg".
 */
package com.bridarex.cloud.manager

import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

suspend fun encryptVideoThumbUpload(
    cachePath: String,
    cacheThumbEncryptPath: String,
    userId: String,
    cacheThumbPath: String,
    onSuccess: (String, String, String) -> Unit,
    onFailed: () -> Unit,
) {
    val urlPath =
        String.format(Locale.getDefault(), "cloud/BabyCam/%s/Album/%s", userId, cachePath.substringAfterLast("/"))
    val thumbPath = String.format(
        Locale.getDefault(),
        "cloud/BabyCam/%s/Album/%s",
        userId,
        cacheThumbEncryptPath.substringAfterLast("/").replace("_encrypt", "")
    )
    val urlResult = com.bridarex.baselib.util.oss.OssUtils.uploadFile(File(cachePath), urlPath)
    val thumbResult = com.bridarex.baselib.util.oss.OssUtils.uploadFile(File(cacheThumbEncryptPath), thumbPath)
    if (urlResult.isNullOrEmpty() || thumbResult.isNullOrEmpty()) {
        // On failure both the video and the plain thumbnail are deleted, but on success the video
        // file at cachePath is kept.
        FileUtils.delete(cachePath)
        FileUtils.delete(cacheThumbPath)
        withContext(Dispatchers.Main) { onFailed() }
    } else {
        withContext(Dispatchers.Main) {
            onSuccess(urlPath, cachePath, cacheThumbEncryptPath)
        }
    }
    // Only the encrypted thumbnail is always removed.
    FileUtils.delete(cacheThumbEncryptPath)
}
