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
}
