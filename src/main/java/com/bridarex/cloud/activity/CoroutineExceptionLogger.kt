/*
 * Formats an uncaught coroutine exception as "download error:[message]" and passes it to the
 * callback; it acts as the context's CoroutineExceptionHandler.
 */
package com.bridarex.cloud.activity

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineExceptionLogger(private val onError: (String) -> Unit) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError("download error:[${exception.message}]")
    }
}
