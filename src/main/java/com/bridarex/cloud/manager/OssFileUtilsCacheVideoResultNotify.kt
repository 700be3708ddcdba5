/*
 * Hands a cached video path to onComplete unchanged on the caller's thread.
 */
package com.bridarex.cloud.manager

internal fun cacheVideoResultNotify(onComplete: (path: String) -> Unit, cachePath: String) {
    onComplete(cachePath)
}
