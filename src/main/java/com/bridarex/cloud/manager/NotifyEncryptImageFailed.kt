/*
 * Invokes onFailed directly, in whatever context the caller runs.
 */
package com.bridarex.cloud.manager

suspend fun notifyEncryptImageFailed(onFailed: () -> Unit) {
    onFailed()
}
