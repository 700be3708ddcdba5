/*
 * Adapts an OkHttp Callback to a suspended coroutine by resuming the given continuation with a
 * Result that holds either the response text or an exception. A reply counts as success only when
 * its HTTP status is successful and the is_success code in the JSON body is in the accepted set.
 * Code 500713 becomes HttpUtils.TokenExpiredException, and any other code becomes a generic
 * IOException.
 */
package com.bridarex.cloud.http

import com.google.gson.Gson
import com.bridarex.cloud.data.Base
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume

class ContinuationCallback(private val continuation: CancellableContinuation<Result<String>>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Transport errors resume with the original IOException unchanged.
        continuation.resume(Result.failure(e))
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the body after the block runs; when the body is null, the elvis branch
        // resumes with its own IOException instead.
        response.body?.use { responseBody ->
            try {
                // Read inside try, so a connection lost mid-body resumes as a failure.
                val responseText = responseBody.string()
                // The body is read before the status is checked, so a non-successful reply throws
                // here and the catch block resumes with this exception.
                if (!response.isSuccessful) {
                    throw IOException("HTTP Error: ${response.code}")
                }

                // Body text that is not valid JSON throws at this point and, through the catch,
                // ends up as a failed Result.
                when (Gson().fromJson(responseText, Base::class.java).is_success) {
                    1, 60031, 500612 -> {
                        // 返回响应文本
                        continuation.resume(Result.success(responseText))
                    }

                    500713 -> {
                        // token过期
                        continuation.resume(Result.failure(HttpUtils.TokenExpiredException()))
                    }

                    509800 -> {
                        // 返回响应文本
                        continuation.resume(Result.success(responseText))
                    }

                    else -> {
                        // 其他错误情况
                        continuation.resume(Result.failure(IOException("Api Failed")))
                    }
                }
            } catch (e: Exception) {
                // This guard keeps a continuation that has already been resumed or cancelled from
                // being resumed a second time.
                if (continuation.isActive) {
                    continuation.resume(Result.failure(e))
                }
            }
        } ?: continuation.resume(Result.failure(IOException("Response body is null")))
    }
}
