/*
 * Turns ids, measurements, paging values and a record kind into flat string maps for the height
 * and weight record requests. Every builder starts from a fresh HashMap, and nothing is shared
 * between calls. When encryption is requested, it is applied only after all fields are set, by
 * flattening the whole map into one query string first.
 */
package cd

import com.bridarex.baselib.util.QueryParamUtil

/**
 * 功 能：构造身高/体重记录接口的请求参数。
 * type 为 0 时 abRecordEnum 取 "HEIGHT"，否则取 "WEIGHT"；
 * isEncryptApi 为 true 时返回经 [QueryParamUtil.wrapEncryptedData] 包装后的参数。
 */
object RecordParams {

    /**
     * Carries both measurements in one map and has no record-kind field, unlike the builders that
     * take type.
     */
    fun buildRecordParams(uId: String, babyId: String, babyHeight: String, babyWeight: String, isEncryptApi: Boolean): Map<String, String> {
        val data = hashMapOf(
            "uId" to uId,
            "babyId" to babyId,
            "babyHeight" to babyHeight,
            "babyWeight" to babyWeight
        )
        // Wrapping replaces the plain fields: the returned map is whatever wrapEncryptedData
        // builds from the flattened string.
        return if (isEncryptApi) QueryParamUtil.wrapEncryptedData(QueryParamUtil.toQueryString(data)) else data
    }

    fun buildBabyRecordParams(type: Int, babyId: String, abRecordId: String, isEncryptApi: Boolean): Map<String, String> {
        // Any type other than 0, including negative values, is sent as WEIGHT.
        val data = hashMapOf(
            "abRecordEnum" to if (type == 0) "HEIGHT" else "WEIGHT",
            "babyId" to babyId,
            "id" to abRecordId
        )
        return if (isEncryptApi) QueryParamUtil.wrapEncryptedData(QueryParamUtil.toQueryString(data)) else data
    }

    fun buildRecordIdParams(type: Int, abRecordId: String, isEncryptApi: Boolean): Map<String, String> {
        val data = hashMapOf(
            "abRecordEnum" to if (type == 0) "HEIGHT" else "WEIGHT",
            "id" to abRecordId
        )
        return if (isEncryptApi) QueryParamUtil.wrapEncryptedData(QueryParamUtil.toQueryString(data)) else data
    }

    fun buildBirthDateParams(type: Int, babyId: String, dateBirth: String, isEncryptApi: Boolean): Map<String, String> {
        val data = hashMapOf(
            "abRecordEnum" to if (type == 0) "HEIGHT" else "WEIGHT",
            "babyId" to babyId,
            "dateBirth" to dateBirth
        )
        return if (isEncryptApi) QueryParamUtil.wrapEncryptedData(QueryParamUtil.toQueryString(data)) else data
    }

    fun buildPagedListParams(
        type: Int, uId: String, babyId: String, pageNo: Int, pageSize: Int, isEncryptApi: Boolean
    ): Map<String, String> {
        // Paging values are sent as decimal strings, e.g. pageNo 2 and pageSize 20 become "2" and
        // "20".
        val data = hashMapOf(
            "abRecordEnum" to if (type == 0) "HEIGHT" else "WEIGHT",
            "babyId" to babyId,
            "uId" to uId,
            "pageNum" to pageNo.toString(),
            "pageSize" to pageSize.toString()
        )
        return if (isEncryptApi) QueryParamUtil.wrapEncryptedData(QueryParamUtil.toQueryString(data)) else data
    }

    fun buildBabyListParams(type: Int, babyId: String, isEncryptApi: Boolean): Map<String, String> {
        val data = hashMapOf(
            "abRecordEnum" to if (type == 0) "HEIGHT" else "WEIGHT",
            "babyId" to babyId
        )
        return if (isEncryptApi) QueryParamUtil.wrapEncryptedData(QueryParamUtil.toQueryString(data)) else data
    }

    fun buildUserListParams(type: Int, userId: String?, isEncryptApi: Boolean): Map<String, String> {
        // A null userId is sent as an empty uId rather than left out.
        val data = hashMapOf(
            "abRecordEnum" to if (type == 0) "HEIGHT" else "WEIGHT",
            "uId" to (userId ?: "")
        )
        return if (isEncryptApi) QueryParamUtil.wrapEncryptedData(QueryParamUtil.toQueryString(data)) else data
    }

    /**
     * Never wrapped for encryption; it always returns the plain two-entry map.
     */
    fun buildUserBabyParams(userId: String, babyId: String): Map<String, String> =
        hashMapOf("uId" to userId, "babyId" to babyId)

    /**
     * Returns the query string itself rather than a map, with the single key userId and no
     * encryption wrapper.
     */
    fun buildUserIdJson(userId: String): String = QueryParamUtil.toQueryString(hashMapOf("userId" to userId))

    fun buildDeleteDeviceParams(type: Int, uId: String, abRecordId: String?, isEncryptApi: Boolean): Map<String, String> {
        // The record id goes under deviceId, a null one as an empty string, and ifDelete is always
        // "1".
        val data = hashMapOf(
            "abRecordEnum" to if (type == 0) "HEIGHT" else "WEIGHT",
            "deviceId" to (abRecordId ?: ""),
            "uId" to uId,
            "ifDelete" to "1"
        )
        return if (isEncryptApi) QueryParamUtil.wrapEncryptedData(QueryParamUtil.toQueryString(data)) else data
    }
}
