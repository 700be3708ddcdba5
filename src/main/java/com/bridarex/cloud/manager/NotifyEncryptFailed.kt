/*
 * Invokes onFailed directly, in whatever context the caller runs.
 */
package com.bridarex.cloud.manager

/**
 * 加密文件失败
 */
suspend fun notifyEncryptFailed(onFailed: () -> Unit) {
    onFailed()
}
