/*
 * Gives onComplete a local path for a cloud video. It first asks resolveResultPath, on the IO
 * dispatcher, for an existing result. Otherwise it downloads the file into a folder per user,
 * device and date, and publishes the path on the main dispatcher.
 */
package com.bridarex.cloud.manager

import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.util.oss.OssUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 缓存云端视频文件
 */
suspend fun cacheVideoFile(
            onComplete: (String) -> Unit,
            videoUrl: String,
            userId: String?,
            deviceId: String?,
            date: String,
) {
    val hit = withContext(Dispatchers.IO) {
        resolveResultPath(videoUrl, userId, deviceId, date, onComplete)
    }
    // A non-null result ends here, so no download starts.
    if (hit != null) {
        onComplete(hit)
        return
    }
    // The last segment after the final slash names the local file, so "x/y/clip.mp4" gives
    // "clip.mp4".
    val videoPath = videoUrl.split("/")
    var tempUserId = userId
    // Only null falls back to the account uid; an empty userId is kept.
    if (tempUserId == null) {
        tempUserId = AccountUtils.getUserUid(Utils.getApp())
    }
    var tempDeviceId = deviceId
    if (tempDeviceId.isNullOrEmpty()) {
        tempDeviceId = tempUserId
    }
    val res = OssFileUtils.basePath + "/cloud/" + tempUserId + "/" + tempDeviceId + "/" + date + "/" + videoPath.last()

    OssUtils.downFromOSSDefault(
        videoUrl, res
    ) { path: String ->
        OssFileUtils.scope.launch(Dispatchers.Main) {
            // The download callback switches to the main dispatcher before publishing.
            publishCachePath(onComplete, path)
        }
    }
}
