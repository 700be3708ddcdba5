package com.bridarex.mqtt.aliyun.model

/**
 * State of the MQTT client connection kept by AliyunMqttClientManager.
 */
enum class ConnectionStatus {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    ERROR;

    val isConnected: Boolean
        get() = this == CONNECTED

    val isConnecting: Boolean
        get() = this == CONNECTING
}
