package com.bridarex.mqtt.aliyun.magicbox

/**
 * Result of CheckMqttOnline.checkMqttOnline: whether the printer answered a report over MQTT.
 */
fun interface TouchListener {
    fun onOnlineResult(deviceId: String, isOnline: Boolean)
}
