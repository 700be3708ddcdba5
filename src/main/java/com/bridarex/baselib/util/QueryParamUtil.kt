package com.bridarex.baselib.util

import java.net.URLEncoder
import api.UrlBuilder

/** URL/查询串与加密请求体的统一构建与编码。 */
object QueryParamUtil {

    /**
     * 将 params 转为查询串（key=value 用 & 连接，value 做 UTF-8 编码；编码失败的项被跳过）。
     */
    @JvmStatic
    fun toQueryString(params: Map<String, String>?): String {
        // Null or empty gives "", so buildRequestUrl yields "?" or "?data=" + postBody("").
        if (params.isNullOrEmpty()) return ""
        // Only values are encoded, keys are used as given; {a="x y"} becomes "a=x+y".
        val pairs = params.mapNotNull { (key, value) ->
            try {
                "$key=${URLEncoder.encode(value, "UTF-8")}"
            } catch (_: Exception) {
                "编码参数异常: $key"
                // Failing entries become null and mapNotNull drops them.
                null
            }
        }
        return pairs.joinToString("&")
    }

    /**
     * 构建最终请求路径：加密开启时为 "?data=" + postBody(queryString)，否则仅 "?queryString"。
     */
    @JvmStatic
    fun buildRequestUrl(params: Map<String, String>, type: Int, isEncrypt: Boolean): String {
        val qs = toQueryString(params)
        return if (isEncrypt) {
            "?data=" + UrlBuilder.postBody(qs, type)
        } else {
            "?$qs"
        }
    }

    /**
     * 以加密类型 2 将明文包装为 {"data": postBody(message)}。
     */
    @JvmStatic
    fun wrapEncryptedData(message: String?): Map<String, String> {
        // The encryption type is fixed at 2; encryptToDataMap takes it as a parameter.
        val encrypted = UrlBuilder.postBody(message, 2)
        return HashMap<String, String>().apply { put("data", encrypted) }
    }

    /**
     * 将明文 message 包装为 {"data": postBody(message)} 并返回该 Map。
     */
    fun encryptToDataMap(message: String?, encryptionType: Int): Map<String, String> {
        val encrypted = UrlBuilder.postBody(message, encryptionType)
        return HashMap<String, String>().apply { put("data", encrypted) }
    }

    /**
     * 请求体编码：加密开启时返回加密后的字符串，否则返回原字符串（null 视为空串）。
     */
    @JvmStatic
    fun encodeBody(body: String?, type: Int, isEncrypt: Boolean): String {
        val raw = body.orEmpty()
        return if (isEncrypt) UrlBuilder.postBody(raw, type) else raw
    }

    /**
     * 对请求参数做统一加密：返回用于提交的 Map。
     * 加密开启时返回 {"data": postBody(querystring)}，否则返回原始 params。
     */
    @JvmStatic
    fun encryptParams(params: Map<String, String>, type: Int, isEncrypt: Boolean): Map<String, String> {
        // Returns the same params instance, not a copy.
        if (!isEncrypt) return params
        val qs = toQueryString(params)
        val out = HashMap<String, String>()
        out["data"] = UrlBuilder.postBody(qs, type)
        return out
    }

    /** A ready query string wrapped as the encoded data= parameter, as wrapEncryptedData. */
    @JvmStatic
    fun build(message: String?): Map<String, String> = wrapEncryptedData(message)

    /** A ready query string as the encoded data= parameter map (the names other screens call). */
    @JvmStatic
    fun toParamMap(query: String?): Map<String, String> = wrapEncryptedData(query)

    @JvmStatic
    fun toMap(query: String?): Map<String, String> = wrapEncryptedData(query)

    @JvmStatic
    fun toQueryMap(query: String?): Map<String, String> = wrapEncryptedData(query)

    @JvmStatic
    fun encode(query: String?): Map<String, String> = wrapEncryptedData(query)

    /** Type-2 encryption of params, as encryptParams with encryption on. */
    @JvmStatic
    fun encryptParams(params: Map<String, String>): Map<String, String> = encryptParams(params, 2, true)

    @JvmStatic
    fun buildParams(params: Map<String, String>): String = toQueryString(params)

    /** Form body data=<encoded query>, as post sends wrapEncryptedData. */
    @JvmStatic
    fun toBody(query: String?): okhttp3.RequestBody =
        okhttp3.FormBody.Builder().add("data", UrlBuilder.postBody(query, 2)).build()

    @JvmStatic
    fun buildOtaParams(deviceType: String): String = DeviceApiSigner.signDeviceType(deviceType)

    @JvmStatic
    fun deviceTypeParams(deviceType: String): Map<String, String> = mapOf("deviceType" to deviceType)

    @JvmStatic
    fun buildMarvellousParams(deviceId: String, pageNum: String, pageSize: String, userId: String): String =
        DeviceApiSigner.signDeviceQuery(deviceId, pageNum, pageSize, userId)
}
