/*
 * Coroutine exception handler whose handleException does nothing, so an uncaught exception
 * silently ends the coroutine using it.
 */
package com.bridarex.cloud.database

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 忽略后台上传任务中的异常
    }
}
