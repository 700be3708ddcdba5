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

    /**
     * Full URL of an API path with a ready query string ("" for none): the query goes as the
     * encoded data= parameter, as QueryParamUtil.buildRequestUrl sends GET parameters.
     */
    @JvmStatic
    fun buildUrl(path: String, query: String?, type: Int): String =
        buildUrl(path, type) + if (query.isNullOrEmpty()) "" else "?data=" + postBody(query, type)

    /** Encodes request content for the backend with the native codec (type picks the key). */
    @JvmStatic
    fun postBody(content: String?, type: Int): String = HttpUtils.postBody(content.orEmpty(), type)

    /** Device types of the cameras on Tencent's XP2P (the others, 336/337/338, are on Agora RTC). */
    private val TENCENT_TYPES = intArrayOf(30, 31, 32, 33, 34, 37)

    /** Whether a camera of this device type runs on Tencent XP2P (callers pass the device type as "channel"). */
    @JvmStatic
    fun isTencentChannel(deviceType: Int): Boolean = deviceType in TENCENT_TYPES

    /** Whether this device type is an Agora camera, whose after-unbind request uses the second body encoding. */
    @JvmStatic
    fun isSecondServerChannel(deviceType: Int): Boolean = deviceType == 336 || deviceType == 337 || deviceType == 338

    // --- Names other screens call: each is buildUrl with the same arguments ---
    @JvmStatic fun build(path: String, type: Int): String = buildUrl(path, type)
    @JvmStatic fun build(path: String, query: String?, type: Int): String = buildUrl(path, query, type)
    @JvmStatic fun getUrl(path: String, type: Int): String = buildUrl(path, type)
    @JvmStatic fun getApiUrl(path: String, type: Int): String = buildUrl(path, type)
    @JvmStatic fun doGetUrl(path: String, type: Int): String = buildUrl(path, type)
    @JvmStatic fun doPostUrl(path: String, type: Int): String = buildUrl(path, type)
    @JvmStatic fun buildPostUrl(path: String, type: Int): String = buildUrl(path, type)
    @JvmStatic fun buildPlainUrl(path: String, type: Int): String = buildUrl(path, type)
    @JvmStatic fun buildAiUrl(path: String, type: Int): String = buildUrl(path, type)
    @JvmStatic fun buildUrl2(path: String, type: Int): String = buildUrl(path, type)
    @JvmStatic fun buildUrlPath(path: String, type: Int): String = buildUrl(path, type)
    @JvmStatic fun buildGetUrl(path: String, query: String?, type: Int): String = buildUrl(path, query, type)
    @JvmStatic fun buildQueryUrl(path: String, query: String?, type: Int): String = buildUrl(path, query, type)
    @JvmStatic fun buildSignedUrl(path: String, query: String?, type: Int): String = buildUrl(path, query, type)
    @JvmStatic fun buildUrlWithParams(path: String, query: String?, type: Int): String = buildUrl(path, query, type)
    @JvmStatic fun buildUrlWithQuery(path: String, query: String?, type: Int): String = buildUrl(path, query, type)
    @JvmStatic fun getUrlWithQuery(path: String, query: String?, type: Int): String = buildUrl(path, query, type)

    /** Cameras on Tencent XP2P, the same types as isTencentChannel. */
    @JvmStatic
    fun isTencentDevice(deviceType: Int): Boolean = isTencentChannel(deviceType)

    /** Cameras on Agora RTC (336/337/338). */
    @JvmStatic
    fun isAgoraDevice(deviceType: Int): Boolean = isSecondServerChannel(deviceType)

    @JvmStatic
    fun isBabyDevice(deviceType: Int): Boolean = deviceType in babyDevices
}
