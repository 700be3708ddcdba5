/*
 * Uploads an encrypted image and its encrypted thumbnail to OSS under the user's album folder, one
 * after the other, on the calling coroutine. The result callbacks run on the main dispatcher. The
 * encrypted copies are removed afterwards whatever the outcome.
 */
package com.bridarex.cloud.manager

import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

suspend fun encryptImageUpload(
    cacheEncryptPath: String,
    cacheThumbEncryptPath: String,
    userId: String,
    cachePath: String,
    cacheThumbPath: String,
    onSuccess: (String, String, String) -> Unit,
    onFailed: () -> Unit,
) {
    // Every "_encrypt" in the file name is dropped, so "a_encrypt.jpg" for user "u1" becomes the
    // key "cloud/BabyCam/u1/Album/a.jpg".
    val originPath = File(cacheEncryptPath).name.replace("_encrypt", "")
    val thumpPath = File(cacheThumbEncryptPath).name.replace("_encrypt", "")
    val urlPath = String.format(Locale.getDefault(), "cloud/BabyCam/%s/Album/%s", userId, originPath)
    val thumbPath = String.format(Locale.getDefault(), "cloud/BabyCam/%s/Album/%s", userId, thumpPath)
    val urlResult = com.bridarex.baselib.util.oss.OssUtils.uploadFile(File(cacheEncryptPath), urlPath)
    val thumbResult = com.bridarex.baselib.util.oss.OssUtils.uploadFile(File(cacheThumbEncryptPath), thumbPath)
    // If either upload gives null or an empty result, the whole pair counts as failed, and the
    // plain cached copies are deleted too.
    if (urlResult.isNullOrEmpty() || thumbResult.isNullOrEmpty()) {
        FileUtils.delete(cachePath)
        FileUtils.delete(cacheThumbPath)
        withContext(Dispatchers.Main) { onFailed() }
    } else {
        withContext(Dispatchers.Main) {
            onSuccess(urlPath, cacheEncryptPath, cacheThumbEncryptPath)
        }
    }
    // withContext suspends until the callback returns, so the encrypted paths handed to onSuccess
    // stay readable only inside the callback.
    FileUtils.delete(cacheEncryptPath)
    FileUtils.delete(cacheThumbEncryptPath)
}
