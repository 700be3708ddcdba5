/*
 * Sorts numeric event codes into groups, holds ordered lists of event names, and wraps three POST
 * requests to the device backend. Each request builds its URL with UrlBuilder, puts its
 * identifiers into a string map, and gives OkHttp3Utils a private callback. That callback turns
 * the parsed BaseDataBean into plain lambda calls, so callers only ever see ints and strings, or a
 * bare success or failure.
 */
package com.bridarex.device.util

import com.bridarex.baselib.bean.BaseDataBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.GsonObjectCallback
import java.io.IOException
import okhttp3.Call
import api.UrlBuilder

/**
 * 设备设置查询、设备状态查询、ota 路由变更的接口帮助类。
 */
object DeviceStatusHelper {

    /**
     * The four code predicates use disjoint sets, so a code matches at most one of them, and a
     * code in none of the sets makes all four return false.
     */
    fun isCriticalCode(code: Int): Boolean =
        9 == code || 30 == code || 34 == code || 31 == code || 38 == code || 338 == code || 336 == code

    fun isOutOfFenceCode(code: Int): Boolean = 33 == code
    fun isSpecialCode(code: Int): Boolean = 37 == code || 337 == code
    fun isNoticeCode(code: Int): Boolean = 3 == code || 32 == code

    /**
     * The lists grow by prefix: extendedEvents is basicEvents plus two names, fullEvents adds
     * three more, and offbedEvents adds only "BabyOffbed" to extendedEvents. Names they share
     * therefore sit at the same index in every list.
     */
    val basicEvents = arrayOf("BabyCrying", "OutOfFence", "DeepSleep", "LightSleep", "BabyAwaken")
    val extendedEvents = arrayOf("BabyCrying", "OutOfFence", "DeepSleep", "LightSleep", "BabyAwaken", "MouthNoseBlock", "HeadFaceBlock")
    val fullEvents = arrayOf("BabyCrying", "OutOfFence", "DeepSleep", "LightSleep", "BabyAwaken", "MouthNoseBlock", "HeadFaceBlock", "Fever", "SpitUp", "QuiltOff")
    val offbedEvents = arrayOf("BabyCrying", "OutOfFence", "DeepSleep", "LightSleep", "BabyAwaken", "MouthNoseBlock", "HeadFaceBlock", "BabyOffbed")

    /** 查询设备设置 */
    fun fetchDeviceSettings(deviceId: String, onState: (Int, String?, String?) -> Unit) {
        val url = UrlBuilder.buildUrl("aibind/agora/bind/mainGetSettings", 0)
        val params = HashMap<String, String>()
        params["deviceId"] = deviceId
        OkHttp3Utils.getInstance().postWithParams(url, params, StateCallback(onState))
    }

    /** 查询设备状态 */
    fun queryDeviceStatus(deviceId: String, onState: (Int, String?, String?) -> Unit) {
        val url = UrlBuilder.buildUrl("getDeviceStatus", 3)
        val params = HashMap<String, String>()
        params["deviceId"] = deviceId
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, false, DeviceOnlineCallback(onState))
    }

    /** 变更 ota 路由 */
    fun changeOtaRoute(deviceName: String, productId: String, routeId: String, onSuccess: () -> Unit, onFailed: () -> Unit) {
        val url = UrlBuilder.buildUrl("ota/tencent/changeRotue", 0)
        val params = HashMap<String, String>()
        params["deviceName"] = deviceName
        params["productId"] = productId
        params["routeId"] = routeId
        OkHttp3Utils.getInstance().postWithParams(url, params, ChangeRouteCallback(onFailed, onSuccess))
    }

    private class StateCallback(private val onState: (Int, String?, String?) -> Unit) : GsonObjectCallback<BaseDataBean>() {
        /**
         * A null bean produces no callback, the third argument is an empty string on success, and an
         * IOException is reported as state 0 with the exception message as the third argument.
         */
        override fun onSuccess(bean: BaseDataBean?) = bean?.let { onState.invoke(it.is_success, it.data, "") } ?: Unit
        override fun onError(call: Call, e: IOException) = onState.invoke(0, null, e.message)
    }

    private class DeviceOnlineCallback(private val onState: (Int, String?, String?) -> Unit) : GsonObjectCallback<BaseDataBean>() {
        /**
         * A null bean, or any is_success other than 0 or 1, produces no callback. State 1 needs
         * msg to be exactly "device online" and both data and datas to be non-empty. Anything else
         * reports 0 with whatever arrived; for example, "device online" with empty datas gives 0.
         */
        override fun onSuccess(bean: BaseDataBean?) {
            if (bean == null) return
            if (bean.is_success == 1 || bean.is_success == 0) {
                if ("device online" == bean.msg && !bean.data.isNullOrEmpty() && !bean.datas.isNullOrEmpty()) {
                    onState.invoke(1, bean.data, bean.datas)
                } else {
                    onState.invoke(0, bean.data, bean.datas)
                }
            }
        }

        /**
         * A transport failure reports state 0 with both strings null, while StateCallback passes
         * the exception message instead.
         */
        override fun onError(call: Call, e: IOException) = onState.invoke(0, null, null)
    }

    /**
     * The constructor takes the failure lambda first, matching the order used in changeOtaRoute.
     */
    private class ChangeRouteCallback(private val onFailed: () -> Unit, private val onSuccess: () -> Unit) : GsonObjectCallback<BaseDataBean>() {
        override fun onSuccess(bean: BaseDataBean?) {
            // Only is_success 1 counts as success; a null bean or any other value calls onFailed.
            if (bean != null && bean.is_success == 1) onSuccess.invoke() else onFailed.invoke()
        }

        override fun onError(call: Call, e: IOException) = onFailed.invoke()
    }
}
