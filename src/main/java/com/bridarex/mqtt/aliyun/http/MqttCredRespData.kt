package com.bridarex.mqtt.aliyun.http

import com.bridarex.baselib.bean.BaseBean

/**
 * Reply of printer/api/mqtt/applyToken: the MQTT user name, token and client id with the
 * token's expiry (epoch milliseconds, as text).
 */
class MqttCredRespData : BaseBean() {
    var data: MqttCredData? = null

    data class MqttCredData(
        val userName: String = "",
        val token: String = "",
        val clientId: String = "",
        val expireTime: String = ""
    )
}
