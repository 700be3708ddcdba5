/*
 * Adds the stored token and secret, plus lang, appType, ua and version headers, to every request
 * before passing it down the OkHttp chain. From each response it passes the Date header to
 * NetUtils. It also saves any non-empty token header under the same TOKEN key the next request
 * reads, so a token sent back by the server is used from the following call on. An IOException
 * from the chain is not rethrown; it becomes a synthetic HTTP 200 response whose JSON body carries
 * code 504 and a readable message.
 */
package com.bridarex.baselib.net

import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.LogUtil
import com.bridarex.baselib.util.PreferenceHelper
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class HeaderInterceptor : Interceptor {

    companion object {
        private const val TAG = "LoggingInterceptor"
    }

    /**
     * Runs only after a real response arrives; any exception here is logged and swallowed, so
     * header bookkeeping never fails the call.
     */
    private fun saveHeaderData(response: Response) {
        try {
            val headers = response.headers

            // 1. 同步服务器时间（Date / date）
            val dateStr = headers["Date"] ?: headers["date"]
            NetUtils.parseServerDate(dateStr)

            // 2. 更新 token
            val token = headers["token"]
            if (!token.isNullOrEmpty()) {
                PreferenceHelper.putString(Utils.getApp(), "TOKEN", token)
            }

        } catch (e: Exception) {
            LogUtil.logTagPlain(TAG, "缓存网络时间戳和token出现异常【${e.message}】")
        }
    }

    private fun buildFailureResponse(request: Request, e: IOException?): Response {
        // 返回一个“安全响应”代替异常
        LogUtil.logTagPlain(TAG, "返回安全响应[${request.url}]: ${e?.message ?: "Unknown error"}")
        // Checks run in order, so a message containing both "timeout" and "reset" gets the timeout
        // text; a null or other message falls through to the generic text.
        val errorMessage = when {
            e?.message?.contains("timeout") == true -> "请求超时，请重试"
            e?.message?.contains("reset") == true -> "网络连接被重置"
            else -> "网络连接异常，请检查网络后重试"
        }
        // Callers see a successful HTTP response and must read the body's code field to notice the
        // failure.
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body("{\"code\":504,\"message\":\"$errorMessage\",\"data\":null}".toResponseBody("application/json; charset=utf-8".toMediaType()))
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = PreferenceHelper.getString2(Utils.getApp(), "TOKEN")
        val secret = PreferenceHelper.getString2(Utils.getApp(), "USERUID")
        var builder = chain.request().newBuilder()
            .addHeader("token", token!!)
            .addHeader("lang", "cn")
            .addHeader("appType", "1")
            .addHeader("ua", "0")
            .addHeader("secret", secret!!)
            .addHeader("version", CommonUtils.getVersionName())
        val request = builder.build()

        val startTime = System.nanoTime()
        try {
            val response = chain.proceed(request)
            // 保存响应头信息
            saveHeaderData(response)
            return response
        } catch (exception: IOException) {
            return buildFailureResponse(request, exception)
        }

    }


}
