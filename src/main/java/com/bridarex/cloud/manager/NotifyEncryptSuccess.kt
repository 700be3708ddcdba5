/*
 * Passes the remote path, cached encrypted file and cached encrypted thumbnail to onSuccess, in
 * that order.
 */
package com.bridarex.cloud.manager

suspend fun notifyEncryptSuccess(onSuccess: (String, String, String) -> Unit,remotePath:String,   cacheEncryptPath: String,cacheThumbEncryptPath: String) {
    onSuccess.invoke(remotePath, cacheEncryptPath,cacheThumbEncryptPath)
}
