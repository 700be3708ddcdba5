/*
 * Encrypts a video, or else an image, through OssFileUtils. Any thrown exception is routed to
 * onFailed on the main dispatcher.
 */
package com.bridarex.cloud.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun encryptFileJob(
            path: String?, video: String?, userId: String?, date: String,
            onSuccess: (String, String, String) -> Unit, onFailed: () -> Unit,
) {
    try {
        // A non-empty video takes priority even when path is also set.
        if (!video.isNullOrEmpty()) {
            OssFileUtils.encryptVideoStatic(userId, date, video,onSuccess, onFailed)
        } else {
            OssFileUtils.encryptImageStatic(userId, date,path,onSuccess, onFailed)
        }
    } catch (e: Exception) {
        "encryptFile error:[" + e.message + "]"
        withContext(Dispatchers.Main) {
            notifyEncryptFailed(onFailed)
        }
    }
}
