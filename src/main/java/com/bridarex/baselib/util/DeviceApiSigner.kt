package com.bridarex.baselib.util

/**
 * Builds the query strings that device API calls send (QueryParamUtil.wrapEncryptedData then
 * encodes them for the backend): each function names the parameters of one kind of request.
 */
object DeviceApiSigner {
    /** Device detail and reset requests: deviceId only. */
    @JvmStatic
    fun signDeviceInfo(deviceId: String?): String = query("deviceId" to deviceId)

    @JvmStatic
    fun signDeviceId(deviceId: String?): String = query("deviceId" to deviceId)

    @JvmStatic
    fun signDeviceType(deviceType: String?): String = query("deviceType" to deviceType)

    @JvmStatic
    fun signUserId(userId: String?): String = query("userId" to userId)

    /** Event requests on a device: the device and a comma-separated list of event ids. */
    @JvmStatic
    fun signEventIds(deviceId: String?, eventIds: String?): String =
        query("deviceId" to deviceId, "eventIds" to eventIds)

    @JvmStatic
    fun signEventQuery(deviceId: String?, eventIds: String?): String =
        query("deviceId" to deviceId, "eventIds" to eventIds)

    /** One page of a device's data for a user (pages are 1-based). */
    @JvmStatic
    fun signDeviceQuery(deviceId: String?, pageNum: String?, pageSize: String?, userId: String?): String =
        query("deviceId" to deviceId, "pageNum" to pageNum, "pageSize" to pageSize, "userId" to userId)

    /** A Tencent device's XP2P info from the backend (BleManager does the request). */
    @JvmStatic
    fun fetchP2pInfo(deviceName: String, productId: String, onResult: (String) -> Unit) =
        BleManager.fetchP2pInfo(deviceName, productId, onResult)

    private fun query(vararg pairs: Pair<String, String?>): String {
        val map = LinkedHashMap<String, String>()
        for ((key, value) in pairs) {
            map[key] = value.orEmpty()
        }
        return QueryParamUtil.toQueryString(map)
    }

    // --- 其他页面使用的名称 ---

    /** The OTA content request: signed over the device type. */
    @JvmStatic
    fun sign(deviceType: String?): String = signDeviceType(deviceType)

    @JvmStatic
    fun sign(params: Map<String, String>): String = QueryParamUtil.toQueryString(params)

    /** One page (10 events) of a device's events on a date. */
    @JvmStatic
    fun signFindDateQuery(deviceId: String?, findDate: String?, deviceType: String?, pageNum: String?): String =
        BleManager.signFindDateQuery(deviceId.orEmpty(), findDate.orEmpty(), deviceType.orEmpty(), pageNum.orEmpty())

    @JvmStatic
    fun signFindTypeDataQuery(deviceId: String?, findDate: String?, deviceType: String?, pageNum: String?): String =
        signFindDateQuery(deviceId, findDate, deviceType, pageNum)

    @JvmStatic
    fun getEventListParams(deviceId: String?, findDate: String?, deviceType: String?, pageNum: String?): String =
        signFindDateQuery(deviceId, findDate, deviceType, pageNum)

    @JvmStatic
    fun buildBabyEventsParams(deviceId: String?, findDate: String?, deviceType: String?, pageNum: String?): String =
        signFindDateQuery(deviceId, findDate, deviceType, pageNum)

    /** The same event-page query as signFindDateQuery, as a map for QueryParamUtil.encryptParams. */
    @JvmStatic
    fun buildUeParams(deviceId: String?, findDate: String?, deviceType: String?, pageNum: String?): Map<String, String> =
        hashMapOf("deviceId" to deviceId.orEmpty(), "findDate" to findDate.orEmpty(),
            "deviceType" to deviceType.orEmpty(), "pageNum" to pageNum.orEmpty(), "pageSize" to "10")

    @JvmStatic
    fun buildUeParams(userId: String, ueId: String): Map<String, String> = BleManager.buildUeParams(userId, ueId)

    @JvmStatic
    fun buildLiveParams(userId: String, liveId: String): Map<String, String> = BleManager.buildLiveParams(userId, liveId)

    @JvmStatic
    fun signPagedQuery(deviceId: String, number: String, page: String, userId: String?): String =
        BleManager.signPagedQuery(deviceId, number, page, userId.orEmpty())

    @JvmStatic
    fun signFmPagedQuery(deviceId: String?, number: String, page: String, fmId: String): String =
        BleManager.signFmPagedQuery(deviceId.orEmpty(), number, page, fmId)

    @JvmStatic
    fun signTypeQuery(deviceId: String?): String = BleManager.signTypeQuery(deviceId.orEmpty())

    /** Event deletions: the device and the comma-separated event ids. */
    @JvmStatic
    fun signDeleteEvents(deviceId: String?, eventIds: String?): String = signEventIds(deviceId, eventIds)

    @JvmStatic
    fun signDeleteBabyEvents(deviceId: String?, eventIds: String?): String = signEventIds(deviceId, eventIds)

    @JvmStatic
    fun getDeleteEventsParams(deviceId: String?, eventIds: String?): String = signEventIds(deviceId, eventIds)

    @JvmStatic
    fun getDeleteBabyEventParams(deviceId: String?, eventIds: String?): String = signEventIds(deviceId, eventIds)

    @JvmStatic
    fun buildDeleteEventsParams(deviceId: String?, eventIds: String?): String = signEventIds(deviceId, eventIds)

    @JvmStatic
    fun buildDeleteBabyEventParams(deviceId: String?, eventIds: String?): String = signEventIds(deviceId, eventIds)

    @JvmStatic
    fun signDeviceQuery(deviceId: String?, eventIds: String?): String = signEventIds(deviceId, eventIds)

    @JvmStatic
    fun signDeviceIdQuery(deviceId: String?): String = signDeviceId(deviceId)

    @JvmStatic
    fun buildGreenPointsParams(deviceId: String?): String = signDeviceId(deviceId)

    @JvmStatic
    fun buildDeviceIdParams(deviceId: String?): String = signDeviceId(deviceId)
}
