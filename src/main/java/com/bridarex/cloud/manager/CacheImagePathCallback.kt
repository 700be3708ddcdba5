/*
 * Suspends a coroutine until a download callback delivers a local path, resuming only while the
 * coroutine is still active.
 */
package com.bridarex.cloud.manager

import kotlinx.coroutines.CancellableContinuation

class CacheImagePathCallback(
    private val continuation: CancellableContinuation<String>,
) : (String) -> Unit {

    override fun invoke(path: String) {
        if (continuation.isActive) {
            continuation.resume(path, CacheImageIgnoreError)
        }
    }

}
