package com.bridarex.cloud.manager

/**
 * This is passed as resume's onCancellation handler, so a result arriving after cancellation is
 * dropped.
 */
object CacheImageIgnoreError : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // Nothing to undo when the download is cancelled.
    }

}
