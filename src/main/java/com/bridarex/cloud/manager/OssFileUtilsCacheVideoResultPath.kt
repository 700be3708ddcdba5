/*
 * Looks up an already cached video for a cloud URL. When a copy passing the size check exists, it
 * is reported to onComplete on the main thread and returned. Otherwise the function returns null
 * without calling onComplete.
 */
package com.bridarex.cloud.manager

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.util.FileSizeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 返回已缓存的视频地址，不存在或已删除时返回空
 */
suspend fun cacheVideoResultPath(
    videoUrl: String,
    userId: String?,
    deviceId: String?,
    date: String,
    onComplete: (path: String) -> Unit,): String? {
    val arrStr = videoUrl.split("/")
    val uid = userId ?: AccountUtils.getUserUid(Utils.getApp())
    // A null or empty deviceId falls back to the uid, giving the path .../cloud/uid/uid/date.
    val deviceId0 = deviceId.takeIf { it.isNullOrEmpty().not() } ?: uid
    val dirPath = OssFileUtils.basePath + "/cloud/$uid/$deviceId0/$date"
    // The date directory is created even when nothing is cached.
    FileUtils.createOrExistsDir(dirPath)
    val videoFilePath = dirPath + "/" + arrStr.first()

    // 判断缓存文件是否存在
    if (FileUtils.isFileExists(videoFilePath)) {
        if (FileSizeUtil.getFileSize(videoFilePath, 1) > 1f){
            withContext(Dispatchers.Main) {
                cacheVideoResultNotify(onComplete, videoFilePath)
            }
            return videoFilePath
        } else {
            // A file that fails the size check is deleted, and null is returned.
            FileUtils.delete(videoFilePath)
        }
    }
    return null
}
