package com.bridarex.baselib.scope

/**
 * One HTTP reply as HttpRequests hands it to coroutine callers: status code, body text and
 * whether the call succeeded.
 */
data class HttpResponse(
    val code: Int,
    val body: String,
    val isSuccessful: Boolean
)
