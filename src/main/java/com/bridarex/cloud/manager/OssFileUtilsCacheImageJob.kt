/*
 * Fetches one cloud image into the local cache and reports its local path to onComplete on the
 * main thread, or an empty string on failure. A non-empty file at the target path is reused.
 * Otherwise the encrypted copy is found or downloaded, then passed with onComplete to
 * OssFileUtils.encryptCachedImage.
 */
package com.bridarex.cloud.manager

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.util.FileSizeUtil
import com.bridarex.baselib.util.LogUtil
import com.bridarex.baselib.util.oss.OssUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun cacheImageJob(
    userId: String?,
    imageUrl: String,
    deviceId: String,
    date: String,
    secretName: String,
    retryTime: Int,
    onComplete: (String) -> Unit, ) {
    try {
        // uid only feeds dirPath; the raw userId is what is passed on.
        var uid = userId
        if (uid == null) {
            uid = AccountUtils.getUserUid(Utils.getApp())
        }

        // Only the text before the first "/" names the file, e.g. "123.jpg" gives 123.jpg and the
        // temp name 123_encrypt.jpg.
        val arrStr = imageUrl.split("/")
        val fileName = arrStr.first()
        val dirPath = OssFileUtils.basePath + "/cloud/$uid/$deviceId/$date"
        FileUtils.createOrExistsDir(dirPath)
        val targetPath = "$dirPath/$fileName"
        val fileName0 = fileName.replace(".jpg", "_encrypt.jpg")
        val tempPath = "$dirPath/$fileName0"

        // 判断原始文件是否存在
        if (FileUtils.isFileExists(targetPath)) {
            // A file that fails this size check is deleted so it is rebuilt below.
            if (FileSizeUtil.getFileSize(targetPath, 1) > 1) {
                withContext(Dispatchers.Main) {
                    onComplete(targetPath)
                }
                return
            } else {
                FileUtils.delete(targetPath)
            }
        }

        // 判断缓存文件是否存在
        if (FileUtils.isFileExists(tempPath)) { // 文件存在准备解密写入
            // encryptCachedImage receives onComplete, so reporting on this path is left to it.
            OssFileUtils.encryptCachedImage(imageUrl, userId, date, tempPath, targetPath, secretName, deviceId, retryTime, onComplete)
        } else { // 文件不存在准备下载
            // 先下载文件
            val tempImgPath: String? = suspendCancellableCoroutine { continuation ->
                OssUtils.downFromOSSDefault(imageUrl, tempPath) {
                    continuation.resume(it)
                }
            }
            if (!tempImgPath.isNullOrEmpty()){
                // 解密
                OssFileUtils.encryptCachedImage(imageUrl, userId, date, tempPath, targetPath, secretName, deviceId, retryTime, onComplete)
            } else {
                // 下载失败
                withContext(Dispatchers.Main) {
                    onComplete("")
                }
            }
        }
    } catch (e: Exception) {
        // Any exception ends in the same empty-string result as a failed download.
        LogUtil.d("OssFileUtils", "cacheImage error: ${e.message}")
        withContext(Dispatchers.Main) {
            onComplete("")
        }
    }
}
