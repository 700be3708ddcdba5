/*
 * Builds query strings and plain parameter maps for device, event and paging requests, and makes
 * two network calls whose JSON replies arrive through nested callback classes. fetchP2pInfo adds
 * the stored USERUID preference, wraps the query string with QueryParamUtil.wrapEncryptedData and
 * posts it. fetchDeviceOnlineStatus posts plain parameters. Each callback unescapes JSON that is
 * embedded as a string in the reply, parses it with Gson and passes one value to the caller's
 * lambda.
 */
package com.bridarex.baselib.util

import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.bridarex.baselib.bean.P2PData
import com.bridarex.baselib.bean.P2PInfoData
import com.bridarex.baselib.bean.TencentDeviceData
import com.bridarex.baselib.net.OkHttp3Utils
import java.io.IOException
import okhttp3.Call

object BleManager {
    @JvmStatic
    fun signDeviceQuery(deviceId: String, pageNum: String, pageSize: String, userId: String): String =
        QueryParamUtil.toQueryString(hashMapOf(
            "deviceId" to deviceId, "pageNum" to pageNum, "pageSize" to pageSize, "userId" to userId
        ))

    @JvmStatic
    fun signDeviceType(deviceType: String): String =
        QueryParamUtil.toQueryString(hashMapOf("deviceType" to deviceType))

    @JvmStatic
    fun signDeviceId(deviceId: String): String =
        QueryParamUtil.toQueryString(hashMapOf("deviceId" to deviceId))

    @JvmStatic
    fun signEventIds(deviceId: String, eventIds: String): String =
        QueryParamUtil.toQueryString(hashMapOf("deviceId" to deviceId, "eventIds" to eventIds))

    @JvmStatic
    fun signDeviceInfo(deviceId: String): String =
        QueryParamUtil.toQueryString(hashMapOf("deviceId" to deviceId))

    @JvmStatic
    fun signEventQuery(deviceId: String, eventIds: String): String =
        QueryParamUtil.toQueryString(hashMapOf("deviceId" to deviceId, "eventIds" to eventIds))

    @JvmStatic
    fun signPagedQuery(deviceId: String, number: String, page: String, userId: String): String =
        QueryParamUtil.toQueryString(hashMapOf(
            "deviceId" to deviceId, "number" to number, "page" to page, "userId" to userId
        ))

    @JvmStatic
    fun signFmPagedQuery(deviceId: String, number: String, page: String, fmId: String): String =
        QueryParamUtil.toQueryString(hashMapOf(
            "deviceId" to deviceId, "number" to number, "page" to page, "fmId" to fmId
        ))

    @JvmStatic
    fun signFindDateQuery(deviceId: String, findDate: String, deviceType: String, pageNum: String): String {
        // The caller supplies four fields, and pageSize is always set to "10".
        val params = hashMapOf(
            "deviceId" to deviceId, "findDate" to findDate,
            "deviceType" to deviceType, "pageNum" to pageNum
        )
        params["pageSize"] = "10"
        return QueryParamUtil.toQueryString(params)
    }

    /**
     * The type parameter is always "1".
     */
    @JvmStatic
    fun signTypeQuery(deviceId: String): String =
        QueryParamUtil.toQueryString(hashMapOf("deviceId" to deviceId, "type" to "1"))

    fun fetchP2pInfo(deviceName: String, productId: String, onResult: (String) -> Unit) {
        val signed = QueryParamUtil.toQueryString(
            hashMapOf(
                "deviceName" to deviceName, "productId" to productId,
                "secret" to PreferenceHelper.getString(Utils.getApp(), "USERUID")
            ))
        // The wrapped result is sent as the body, not the plain query string.
        val body = QueryParamUtil.wrapEncryptedData(signed)
        OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("aibind/agora/bind/getScP2pInfo", 0), body, P2PInfoCallback(onResult))
    }

    fun fetchDeviceOnlineStatus(deviceName: String, productId: String, onState: (Int) -> Unit) {
        val params = hashMapOf("deviceName" to deviceName, "productId" to productId)
        OkHttp3Utils.getInstance().postWithParams(
            UrlBuilder.buildUrl("bind/bind/getTencentDeviceStatus", 0), params, TencentStatusCallback(onState))
    }

    fun signUserId(userId: String): String =
        QueryParamUtil.toQueryString(hashMapOf("userId" to userId))

    /**
     * Returns the raw map with no query-string conversion; buildUeParams works the same way.
     */
    fun buildLiveParams(userId: String, liveId: String): Map<String, String> =
        hashMapOf("userId" to userId, "liveId" to liveId)

    fun buildUeParams(userId: String, ueId: String): Map<String, String> =
        hashMapOf("userId" to userId, "ueId" to ueId)

    class P2PInfoCallback(private val onResult: (String) -> Unit) : GsonObjectCallback<P2PInfoData>() {

        // On a network error the lambda receives "", so callers must treat an empty string as
        // failure.
        override fun onError(call: Call, e: IOException) {
            onResult("")
        }

        override fun onSuccess(data: P2PInfoData?) {
            // Only is_success() == 1 proceeds. In the failure branch a toast is shown and onResult
            // is never called, so the caller gets no callback.
            if (data != null && data.is_success() == 1) {
                // The payload is JSON embedded as an escaped string; unescape it before parsing
                val payload = data.data
                    ?.replace("\\", "")?.replace("\"{", "{")?.replace("}\"", "}") ?: ""
                // If the payload is empty after unescaping, onResult is not called.
                if (payload.isEmpty()) return
                val xp2p = Gson().fromJson(payload, P2PData::class.java)
                    .data?.get_sys_xp2p_info()?.value ?: ""
                onResult(xp2p)
            } else {
                // One exact server message is swapped for a fixed retry prompt; any other message,
                // including null, is shown as it came.
                if (data?.msg == "请勿重复验证签名") {
                    ToastUtil.showCenter(Utils.getApp(), "获取数据失败，请退出重试")
                } else {
                    ToastUtil.showCenter(Utils.getApp(), data?.msg)
                }
            }
        }
    }

    class TencentStatusCallback(private val onState: (Int) -> Unit) : GsonObjectCallback<P2PInfoData>() {

        override fun onError(call: Call, e: IOException) {
            // -1 signals a network error, while onSuccess passes along whatever online value the
            // server parsed.
            onState(-1)
        }

        override fun onSuccess(data: P2PInfoData?) {
            // If the reply or its data is null, the method returns without calling onState.
            var payload = data?.data ?: return
            // Example: {"d":"{\"online\":1}"} loses its backslashes to become
            // {"d":"{"online":1}"}, and the quote replacements then give {"d":{"online":1}}.
            // Backslashes inside string values are removed as well.
            payload = payload.replace("\\", "").replace("\"{", "{").replace("}\"", "}")
            if (payload.isEmpty()) return
            val statusData = Gson().fromJson(payload, TencentDeviceData::class.java)
            onState(statusData.online)
        }
    }
}
