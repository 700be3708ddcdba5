/*
 * Checks whether a device is online by sending a report command over the shared MQTT client and
 * waiting for a matching report. The listener is called through withDefault. It gets false at once
 * when there is no client or the client is disconnected. Otherwise it gets one call for each
 * matching report. If no report marks the device online before the timeout, it gets a final false.
 */
package com.bridarex.mqtt.aliyun.magicbox

import app.coroutine.withDefault
import com.blankj.utilcode.util.GsonUtils
import com.bridarex.mqtt.aliyun.AliyunMqttApplication
import com.bridarex.mqtt.aliyun.magicbox.model.CmdRespReport
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CheckMqttOnline {

    private val scope = CoroutineScope(Dispatchers.Default)

    /** 发送 report 返回在线状态 */
    fun checkMqttOnline(mDeviceId: String, isDelayCheck: Boolean, timeoutMs: Long = 20_000, mqttOnlineListener: TouchListener) {
        scope.launch {
            if (isDelayCheck) {
                delay(1.seconds)
            }
            val mqtt = AliyunMqttApplication.getInstance().mqttClient
            if (mqtt == null) {
                withDefault { mqttOnlineListener.onOnlineResult(mDeviceId, false) }
                return@launch
            }
            // A disconnected client gets a reconnect attempt, but this call still reports false at
            // once and does not wait for the reconnect.
            if (mqtt.isMqttConnected().not()) {
                mqtt.reconnectIfNeeded()
                withDefault { mqttOnlineListener.onOnlineResult(mDeviceId, false) }
                return@launch
            }
            val isOnline = AtomicBoolean(false)
            val callback = object : AliyunMqttListener {
                override fun onDevReport(deviceId: String, topic: String, payload: String) {
                    if (mDeviceId == deviceId) {
                        val data = GsonUtils.fromJson(payload, CmdRespReport::class.java)
                        isOnline.set(data.wifi > 0)
                        scope.launch {
                            withDefault { mqttOnlineListener.onOnlineResult(mDeviceId, isOnline.get()) }
                        }
                    }
                }
            }
            mqtt.addCallback(callback)
            mqtt.sendReportCommand(mDeviceId)
            // The callback stays registered for timeoutMs, 20 s by default. If any report had wifi
            // > 0, no trailing false is sent. Otherwise false follows any earlier offline reports.
            delay(timeoutMs)
            mqtt.removeCallback(callback)
            if (isOnline.get().not()) {
                withDefault { mqttOnlineListener.onOnlineResult(mDeviceId, false) }
            }
        }
    }

}
