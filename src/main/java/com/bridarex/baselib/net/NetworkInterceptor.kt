package com.bridarex.baselib.net

import com.bridarex.baselib.util.LogUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network-level interceptor: logs each request that actually goes on the wire (after redirects and
 * retries) with its status and time taken. It changes nothing.
 */
class NetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        LogUtil.logTagPlain(TAG, "${request.method} ${request.url} -> ${response.code} (${tookMs}ms)")
        return response
    }

    companion object {
        private const val TAG = "NetworkInterceptor"
    }
}
