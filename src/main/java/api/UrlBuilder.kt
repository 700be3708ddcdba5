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

    /** The legacy TUTK IOTC cameras. */
    @JvmStatic
    fun isTutkDevice(deviceType: Int): Boolean = deviceType == 3 || deviceType == 5 || deviceType == 9

    /** Tencent XP2P camera (Baby2New's type 38) whose list entry shows no online state but still gets a Tencent monitor. */
    @JvmStatic
    fun isStatuslessTencentDevice(deviceType: Int): Boolean = deviceType == 38

    /** Cameras with the parlor/learning/alone modes (babyMode): Baby2, Baby2Plus, Baby3, Baby2New, Baby4. */
    @JvmStatic
    fun isBabyProSeries(deviceType: Int): Boolean = deviceType in intArrayOf(30, 31, 33, 34, 37, 38)

    /** Baby cameras, under the names the home, me, baby-info and album screens use. */
    @JvmStatic fun isBabyDeviceType(deviceType: Int): Boolean = isBabyDevice(deviceType)
    @JvmStatic fun isGuardDeviceType(deviceType: Int): Boolean = isBabyDevice(deviceType)
    @JvmStatic fun isNursingDevice(deviceType: Int): Boolean = isBabyDevice(deviceType)
    @JvmStatic fun isVideoTypeDevice(deviceType: Int): Boolean = isBabyDevice(deviceType)

    /** Shared cameras whose share has no live row: the Tencent ones (the share screen's 30, 31, 32 / 37, 33, 34) ... */
    @JvmStatic
    fun isLiveDisabledType(deviceType: Int): Boolean = deviceType in intArrayOf(30, 31, 32, 33, 34, 37)

    /** ... and 38 with the Agora ones. */
    @JvmStatic
    fun isLiveDisabledModel(deviceType: Int): Boolean = deviceType in intArrayOf(38, 336, 337, 338)

    /** Types some screen of the app handles: the cameras, TUTK, reminders 6/7/11, 22, scales 23/24, MagicBox 201, frames 202/203. */
    private val HANDLED_TYPES = intArrayOf(3, 5, 6, 7, 11, 22, 23, 24, 201, 202, 203)

    /** A device of a type no screen handles is left out of the home and me lists. */
    @JvmStatic
    fun isIgnoredDeviceType(deviceType: Int): Boolean = !isBabyDevice(deviceType) && deviceType !in HANDLED_TYPES

    @JvmStatic
    fun isExcludedDeviceType(deviceType: Int): Boolean = isIgnoredDeviceType(deviceType)
}
