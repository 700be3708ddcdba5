package com.bridarex.mqtt.aliyun.magicbox

/**
 * What AliyunMqtt hands on to the screens: connection, the printer's command responses and
 * reports (by device id), and topic subscriptions. Each has an empty default.
 */
interface AliyunMqttListener {
    fun onConnected() {}
    fun onDevResp(deviceId: String, topic: String, payload: String) {}
    fun onDevReport(deviceId: String, topic: String, payload: String) {}
    fun onTopicSubscribed(deviceId: String, topic: String, isResponse: Boolean, isReport: Boolean) {}
}
