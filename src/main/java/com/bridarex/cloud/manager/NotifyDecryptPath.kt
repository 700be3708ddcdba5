/*
 * Passes the decrypted path to onComplete in the caller's context.
 */
package com.bridarex.cloud.manager

suspend fun notifyDecryptPath( onComplete: (String) -> Unit,decryptPath: String) {
    onComplete(decryptPath)
}
