/*
 * Deletes the cached file for a cloud URL and its thumbnail. It rebuilds the same folder layout
 * that cacheVideoFile downloads into.
 */
package com.bridarex.cloud.manager

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils

/**
 * 清除缓存文件
 */
suspend fun clearCacheFiles(
            url: String, userId: String?, deviceId: String?,date: String,
) {
    val videoPath = url.split("/")
    var tempUserId = userId
    if (tempUserId == null) {
        tempUserId = AccountUtils.getUserUid(Utils.getApp())
    }
    var tempDeviceId = deviceId
    // A null or empty deviceId reuses the user id, matching cacheVideoFile.
    if (tempDeviceId.isNullOrEmpty()){
        tempDeviceId = tempUserId
    }
    val basePath = OssFileUtils.basePath + "/cloud/" + tempUserId + "/" + tempDeviceId + "/" + date
    val path = basePath + "/" + videoPath.last()
    // Every ".jpg" or ".mp4" becomes "_thumb.jpg", so "d/clip.mp4" becomes "d/clip_thumb.jpg".
    val thumbPath = path.replace(if (path.endsWith(".jpg")) ".jpg" else ".mp4", "_thumb.jpg")

     FileUtils.delete(path)
     FileUtils.delete(thumbPath)
}
