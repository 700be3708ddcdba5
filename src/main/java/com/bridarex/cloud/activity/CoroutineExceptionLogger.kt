package com.bridarex.cloud.activity

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Installed under the CoroutineExceptionHandler key, so uncaught failures in the download
 * coroutine are passed here.
 */
class CoroutineExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The message is built but not written anywhere.
        "download error:[${exception.message}]"
    }
}
