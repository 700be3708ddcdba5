/*
 * Builds device topic strings and asks the HTTP service for MQTT credentials. getMqttCreds joins
 * the buildTopics output for every device id into one deviceId field and posts it with a fixed
 * expiry and actions. It returns the parsed data only when both the HTTP status and the data's own
 * isSuccess check pass.
 */
package com.bridarex.mqtt.aliyun.http

import com.blankj.utilcode.util.GsonUtils
import com.bridarex.baselib.scope.HttpResponse
import extensions.isSuccess
import net.jalvovia.HttpRequests
import kotlin.coroutines.cancellation.CancellationException

object MqttHttpUtils {

    /** 拼接设备的 request、response、report 三个 topic */
    fun buildTopics(mDeviceId: String): String {
        val subTopic: String = "printer/$mDeviceId/cmd/request"
        val pubTopic: String = "printer/$mDeviceId/cmd/response"
        val reportTopic: String = "printer/$mDeviceId/cmd/report"
        return "$subTopic,$pubTopic,$reportTopic"
    }

    /** 申请 token */
    suspend fun getMqttCreds(mDeviceIds: List<String>): MqttCredRespData? {
        var deviceId = ""
        // For ids [a, b], deviceId becomes the three topics of a, then a comma, then the three
        // topics of b, giving six topics with no trailing comma. An empty list sends an empty
        // string.
        mDeviceIds.forEachIndexed { index: Int, s: String ->
            deviceId += "${buildTopics(s)}"
            if (index < mDeviceIds.size - 1) {
                deviceId += "," // 最后一个不加逗号
            }
        }
        val url: String = MqttApiUrls.applyTokenUrl
        val bodyMap = mutableMapOf<String, String>().apply {
            this["deviceId"] = deviceId
            // The expiry is sent as a string; 900 seconds is 15 minutes.
            this["expireSeconds"] = "900"
            this["actions"] = "R,W"
        }

        // Every failure returns null: an unsuccessful response, a failed business code, or any
        // exception other than cancellation, including the NullPointerException from the !! on a null parse.
        return try {
            val response: HttpResponse = HttpRequests.requestPost(url = url, params = bodyMap)
            if (response.isSuccessful) {
                val data: MqttCredRespData = GsonUtils.fromJson(response.body, MqttCredRespData::class.java)!!
                if (data.isSuccess().not()) {
                    null
                } else {
                    data
                }
            } else {
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

}
