/*
 * Passes the cached video path straight to onComplete on the caller's thread.
 */
package com.bridarex.cloud.manager

internal fun cacheVideoNotify(onComplete: (String) -> Unit, videoFilePath: String) {
    onComplete(videoFilePath)
}
