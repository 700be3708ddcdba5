/*
 * Keeps one OkHttpClient in the companion, built on first use and shared by every NetClient, with
 * no proxy and 30-second timeouts. HeaderInterceptor is registered as an application interceptor
 * ahead of NetworkInterceptor. Each request helper builds a request, enqueues it on that client
 * and returns the Call so the caller can cancel it; results arrive only through the given
 * callback.
 */
package com.bridarex.baselib.net

import com.bridarex.baselib.util.QueryParamUtil
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class NetClient {
    fun getClient(): OkHttpClient {
        // Because the client lives in the companion, every instance reuses the same connection
        // pool and interceptors.
        if (client != null) return client!!
        client = OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(HeaderInterceptor())
            .addNetworkInterceptor(NetworkInterceptor())
            .build()
        return client!!
    }

    /**
     * Returns null when building or enqueuing throws, for example when Request.Builder rejects a
     * malformed URL; the exception does not reach the caller.
     */
    fun doGet(url: String, callback: okhttp3.Callback): okhttp3.Call? {
        var call: okhttp3.Call? = null
        try {
            val request: Request = Request.Builder().url(url).build()
            call = getClient().newCall(request)
            call.enqueue(callback)
        } catch (e: Exception) {
            "doGet error->${e.message}"
        }
        return call
    }

    fun doPost(url: String, params: MutableMap<String, String>, callback: okhttp3.Callback): okhttp3.Call? {
        var call: okhttp3.Call? = null
        try {
            val builder = FormBody.Builder()
            // Each map entry becomes one form field, in the map's iteration order.
            for (key in params.keys) {
                builder.add(key, params[key].toString())
            }
            val requestBody: RequestBody = builder.build()
            val request: Request = Request.Builder().url(url).post(requestBody).build()
            call = getClient().newCall(request)
            call.enqueue(callback)
        } catch (e: Exception) {
            "doPost error->${e.message}"
        }
        return call
    }

    /**
     * Nothing is caught here, so a failure in QueryParamUtil.encodeBody or in building the request
     * reaches the caller.
     */
    fun doPostJson(urlStr: String, jsonPost: String?, hasEncryptAnnotations: Boolean, callback: okhttp3.Callback): okhttp3.Call {
        val encodeData: String = QueryParamUtil.encodeBody(jsonPost, 2, hasEncryptAnnotations)
        val requestBody: RequestBody = encodeData.toRequestBody("application/json; charset=utf-8".toMediaType())
        val request: Request = Request.Builder().url(urlStr).post(requestBody).build()
        val call = getClient().newCall(request)
        call.enqueue(callback)
        return call
    }

    companion object {
        private var client: OkHttpClient? = null
        private val lazyInstance: Lazy<NetClient> = lazy { NetClient() }
        val instance: NetClient by lazyInstance
    }
}
