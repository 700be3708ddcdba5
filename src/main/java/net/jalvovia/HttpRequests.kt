/*
 * Turns callback-based OkHttp3Utils GET and POST calls into suspend functions that return
 * HttpResponse. Each request goes through awaitCall, which suspends, lets the caller start the
 * Call with a callback wrapping the continuation, and cancels that Call if the coroutine is
 * cancelled. ResponseCallback resumes with the raw body on success. Non-2xx statuses, bodies
 * declared above 10 MB and read errors instead resume normally with a serialized BaseBean whose
 * is_success is -1. Only transport failures resume with an exception.
 */
package net.jalvovia

import com.blankj.utilcode.util.GsonUtils
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.scope.HttpResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Coroutine HTTP facade backed by [OkHttp3Utils] and OkHttp's native callbacks.
 */
object HttpRequests {

    suspend fun requestGet(
        url: String,
        params: Map<String, String>,
        appendSign: Boolean = true
    ): HttpResponse {
        return awaitCall { continuation ->
            OkHttp3Utils.getInstance().getWithParamsMode(
                url,
                params,
                appendSign,
                continuation.toCallback()
            )
        }
    }

    suspend fun requestPost(
        url: String,
        params: Map<String, String>,
        appendSign: Boolean = true
    ): HttpResponse {
        return awaitCall { continuation ->
            OkHttp3Utils.getInstance().postWithParamsMode(
                url,
                params,
                appendSign,
                continuation.toCallback()
            )
        }
    }

    suspend fun awaitCall(
        start: (CancellableContinuation<HttpResponse>) -> Call
    ): HttpResponse = suspendCancellableCoroutine { continuation ->
        val call = start(continuation)
        // The handler runs when the coroutine is cancelled and cancels the Call unless it is
        // already cancelled, so an abandoned request stops.
        continuation.invokeOnCancellation(CancelOnError(call))
    }

    /**
     * Adapts the continuation into the OkHttp Callback that OkHttp3Utils expects.
     */
    fun CancellableContinuation<HttpResponse>.toCallback(): Callback =
        ResponseCallback(this)

    private class ResponseCallback(
        private val continuation: CancellableContinuation<HttpResponse>
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // A cancelled coroutine is already completed, so it is not resumed again; otherwise
            // the IOException reaches the caller as a thrown exception.
            if (!continuation.isCancelled) {
                continuation.resumeWithException(e)
            }
        }

        override fun onResponse(call: Call, response: Response) {
            // use closes the response on every path, including both early returns and the catch
            // branch.
            response.use { response ->
                try {
                    if (!response.isSuccessful) {
                        val base = BaseBean()
                        base.setIs_success(-1)
                        base.setMessage(response.message)
                        continuation.resume(
                            HttpResponse(
                                response.code,
                                GsonUtils.toJson(base),
                                false
                            )
                        )
                        return
                    }

                    // contentLength is -1 when the size is unknown, so such bodies pass this check
                    // and are read in full. For example, 12,000,000 bytes exceeds 10,485,760, and
                    // the message reports 11718KB.
                    val contentLength = response.body?.contentLength() ?: 0L
                    // 10 MB
                    if (contentLength > 10485760L) {
                        val base = BaseBean()
                        base.setIs_success(-1)
                        base.setMessage("Response too large: ${contentLength / 1024}KB")
                        continuation.resume(
                            HttpResponse(
                                response.code,
                                GsonUtils.toJson(base),
                                false
                            )
                        )
                        return
                    }

                    // isSuccessful is already known to be true here, so the success flag on this
                    // path is always true.
                    continuation.resume(
                        HttpResponse(
                            response.code,
                            response.body?.string().orEmpty(),
                            response.isSuccessful
                        )
                    )
                } catch (throwable: Exception) {
                    // Failures while building the result, such as a failed body read, become a -1
                    // BaseBean response rather than an exception.
                    if (!continuation.isCancelled) {
                        val base = BaseBean()
                        base.setIs_success(-1)
                        base.setMessage(throwable.message)
                        continuation.resume(
                            HttpResponse(
                                response.code,
                                GsonUtils.toJson(base),
                                false
                            )
                        )
                    }
                }
            }
        }
    }

    private class CancelOnError(
        private val call: Call
    ) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            if (!call.isCanceled()) {
                call.cancel()
            }
        }
    }
}
