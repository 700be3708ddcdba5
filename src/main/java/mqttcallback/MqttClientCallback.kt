/*
 * Lets a callback serve directly as the manager's Logger. Every Logger method has a default body
 * that forwards to one of the eight event methods, so an implementer writes only those event
 * methods.
 */
package mqttcallback

import app.logging.Logger
import mqtt.aliyun.AliyunMqttMessage

/**
 * Connection, subscription, message and publish events of AliyunMqttClientManager, under the
 * names AliyunMqtt uses; the manager reports them through the [Logger] sink it keeps.
 */
interface MqttClientCallback : Logger {
    fun onConnectSuccess()
    fun onConnectFailed(error: String, throwable: Throwable?)
    fun onDisconnected(reason: String)
    fun onMessageArrived(topic: String, message: AliyunMqttMessage)
    fun onSubscribed(topic: String)
    fun onSubscribeFailed(topic: String, error: String)
    fun onPublishSuccess(topic: String, messageId: Int)
    fun onPublishFailed(topic: String, error: String)

    override fun flush() = onConnectSuccess()
    override fun error(msg: String, throwable: Throwable?) = onConnectFailed(msg, throwable)
    override fun debug(msg: String) = onDisconnected(msg)
    override fun info(msg: String) = onSubscribed(msg)
    /**
     * The logged type is passed on as the topic, and the logged value is the message itself.
     */
    override fun logEvent(type: String, what: AliyunMqttMessage) = onMessageArrived(type, what)
    override fun warn(tag: String, msg: String) = onPublishFailed(tag, msg)
    /**
     * The logged code is passed on as the published message id.
     */
    override fun logCode(tag: String, code: Int) = onPublishSuccess(tag, code)
    override fun verbose(tag: String, msg: String) = onSubscribeFailed(tag, msg)
}
