/*
 * Declares level-based logging with flush, plus logging of Aliyun MQTT messages by event type and
 * numeric codes by tag.
 */
package app.logging

import mqtt.aliyun.AliyunMqttMessage

interface Logger {
    fun flush()

    fun error(msg: String, throwable: Throwable?)
    fun debug(msg: String)
    fun info(msg: String)
    fun logEvent(type: String, what: AliyunMqttMessage)
    fun warn(tag: String, msg: String)
    fun logCode(tag: String, code: Int)
    fun verbose(tag: String, msg: String)
}
