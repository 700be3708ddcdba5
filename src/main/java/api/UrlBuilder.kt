package api

import com.bridarex.baselib.filter.HttpUtils

/**
 * Backend addresses and request-body encoding. Every API path is relative to baseUrl. The server
 * is a setting: the system property "app.api.base" (default this machine, port 8089). NetUtils
 * switches to its fixed fallback host when the probe fails; the setting "app.api.fallback"
 * (default: the same base) says where that fallback points on this machine.
 */
object UrlBuilder {
    private const val FIXED_FALLBACK = "http://203.0.113.10:80/"

    var baseUrl: String = System.getProperty("app.api.base", "http://127.0.0.1:8089/")
        set(value) {
            field = if (value == FIXED_FALLBACK) System.getProperty("app.api.fallback", field) else value
        }

    val BASE_URL: String
        get() = baseUrl

    /** Device types of the baby cameras. */
    @JvmField
    val babyDevices = intArrayOf(9, 30, 31, 32, 33, 34, 37, 38, 336, 337, 338)

    /** Full URL of an API path; the type is the encoding the request body uses, not part of the URL. */
    @JvmStatic
    fun buildUrl(path: String, type: Int): String = baseUrl + path.trimStart('/')

    /** Full URL of an API path followed by a ready query string ("" for none). */
    @JvmStatic
    fun buildUrl(path: String, query: String?, type: Int): String = buildUrl(path, type) + query.orEmpty()

    /** Encodes request content for the backend with the native codec (type picks the key). */
    @JvmStatic
    fun postBody(content: String?, type: Int): String = HttpUtils.postBody(content.orEmpty(), type)
}
