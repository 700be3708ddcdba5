package com.bridarex.baselib.util

/**
 * The names other screens call for the query strings that device API calls send
 * (QueryParamUtil.wrapEncryptedData then encodes them for the backend); BleManager builds them.
 */
object DeviceApiSigner {
    /** Device detail and reset requests: deviceId only. */
    @JvmStatic
    fun signDeviceInfo(deviceId: String?): String = BleManager.signDeviceInfo(deviceId.orEmpty())

    @JvmStatic
    fun signDeviceId(deviceId: String?): String = BleManager.signDeviceId(deviceId.orEmpty())

    @JvmStatic
    fun signDeviceType(deviceType: String?): String = BleManager.signDeviceType(deviceType.orEmpty())

    @JvmStatic
    fun signUserId(userId: String?): String = BleManager.signUserId(userId.orEmpty())

    /** Event requests on a device: the device and a comma-separated list of event ids. */
    @JvmStatic
    fun signEventIds(deviceId: String?, eventIds: String?): String =
        BleManager.signEventIds(deviceId.orEmpty(), eventIds.orEmpty())

    @JvmStatic
    fun signEventQuery(deviceId: String?, eventIds: String?): String =
        BleManager.signEventQuery(deviceId.orEmpty(), eventIds.orEmpty())

    /** One page of a device's data for a user (pages are 1-based). */
    @JvmStatic
    fun signDeviceQuery(deviceId: String?, pageNum: String?, pageSize: String?, userId: String?): String =
        BleManager.signDeviceQuery(deviceId.orEmpty(), pageNum.orEmpty(), pageSize.orEmpty(), userId.orEmpty())

    /** A Tencent device's XP2P info from the backend (BleManager does the request). */
    @JvmStatic
    fun fetchP2pInfo(deviceName: String, productId: String, onResult: (String) -> Unit) =
        BleManager.fetchP2pInfo(deviceName, productId, onResult)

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
