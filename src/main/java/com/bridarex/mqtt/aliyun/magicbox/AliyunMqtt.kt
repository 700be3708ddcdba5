/*
 * Keeps one MQTT connection to the IoT broker for a set of printer devices. It subscribes each
 * device's response and report topics, publishes JSON commands to their request topics and
 * forwards incoming messages to registered listeners. connectWithCredentialsFromServer fetches
 * credentials over HTTP for the device list and runs a retry loop in the IO scope. The callback
 * from setupMqttCallbacks resubscribes every device after a successful connect, and starts a new
 * connect after a failure or disconnect. subscribedDeviceIds is the list restored on every
 * reconnect, subscribedTopics prevents duplicate subscribes and is cleared on each reset, and
 * connectInProgress keeps a single retry loop running.
 */
package com.bridarex.mqtt.aliyun.magicbox

import android.content.Context
import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.mqtt.aliyun.AliyunMqttClientManager
import com.bridarex.mqtt.aliyun.http.MqttHttpUtils
import com.bridarex.mqtt.aliyun.magicbox.model.CmdReqOta
import com.bridarex.mqtt.aliyun.magicbox.model.CmdReqPrint
import com.bridarex.mqtt.aliyun.magicbox.model.CmdReqReport
import com.bridarex.mqtt.aliyun.magicbox.model.CmdReqUnbind

import app.coroutine.withIO as withIo

import mqttcallback.MqttClientCallback

import mqtt.aliyun.AliyunCredentials
import mqtt.aliyun.AliyunMqttConfig
import mqtt.aliyun.AliyunMqttMessage

import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 阿里云 IoT MQTT 客户端
 */
class AliyunMqtt(private val context: Context) {
    /**
     * Cached between attempts; setting it to null forces a new fetch, which happens on refresh
     * requests, on every retry and when isExpired is true.
     */
    private var credentials: AliyunCredentials? = null

    /**
     * Every connect, subscribe, publish and status check goes through this manager; after reset()
     * on it, this class also clears callbacksRegistered and subscribedTopics.
     */
    private val clientManager = AliyunMqttClientManager.getInstance()
    /**
     * Runs the 5 s reconnect delay, the per-device wait loops and the connect retry loop; a wait
     * loop ends only when a connection is seen or this scope is cancelled.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /** 当前订阅的所有设备ID */
    private val subscribedDeviceIds = CopyOnWriteArrayList<String>()

    /** 当前已订阅的 MQTT 主题 */
    private val subscribedTopics: MutableSet<String> = Collections.synchronizedSet(mutableSetOf<String>())

    /** 回调列表 */
    private val callbacks = CopyOnWriteArrayList<AliyunMqttListener>()

    /** 是否已注册过内部 MqttClientCallback（防止重复注册） */
    private var callbacksRegistered = false

    /** 是否正在执行连接流程（防止并发调用） */
    @Volatile
    private var connectInProgress = false

    /**
     * All four send methods share one flow. Each builds the command with its type and an id of
     * type name plus a 6-digit time suffix, serializes it with Gson, publishes it to the device's
     * request topic and returns the id so a later response can be matched. The id is returned even
     * if the publish fails, since publishMessage reports nothing back.
     */
    fun sendOtaCommand(deviceId: String, url: String, hw: String): String {
        val cmd = CmdReqOta("UPGRADE", "UPGRADE-" + makeCmdSuffix(), url, hw)
        val payload = GsonUtils.toJson(cmd)
        publishToDevice(deviceId, payload)
        return cmd.cmd_id
    }

    /**
     * Same flow as sendOtaCommand; the payload carries the image id besides type and id.
     */
    fun sendPrintCommand(deviceId: String, imageId: String): String {
        val cmd = CmdReqPrint("PRINT", "PRINT-" + makeCmdSuffix(), imageId)
        val payload = GsonUtils.toJson(cmd)
        publishToDevice(deviceId, payload)
        return cmd.cmd_id
    }

    /**
     * The payload holds only the type and the id, e.g. REPORT-123456.
     */
    fun sendReportCommand(deviceId: String): String {
        val cmd = CmdReqReport("REPORT", "REPORT-" + makeCmdSuffix())
        val payload = GsonUtils.toJson(cmd)
        publishToDevice(deviceId, payload)
        return cmd.cmd_id
    }

    /**
     * Like sendReportCommand, the payload has no fields beyond type and id.
     */
    fun sendUnbindCommand(deviceId: String): String {
        val cmd = CmdReqUnbind("UNBIND", "UNBIND-" + makeCmdSuffix())
        val payload = GsonUtils.toJson(cmd)
        publishToDevice(deviceId, payload)
        return cmd.cmd_id
    }

    /**
     * 设置 MQTT 回调
     *
     * 注意：MqttClientCallback 内部注册只执行一次（callbacksRegistered 保护）。
     * 回调通过 callbacks（CopyOnWriteArrayList）转发给所有已注册的 AliyunMqttListener。
     */
    fun setupMqttCallbacks() {
        // Connect paths set this flag back to false after reset(), so the next call adds a fresh
        // MqttClientCallback to the manager.
        if (callbacksRegistered) {
            return
        }
        callbacksRegistered = true

        clientManager.addCallback(object : MqttClientCallback {
            override fun onConnectSuccess() {

                // 通知所有监听者连接成功
                for (cb in callbacks) {
                    cb.onConnected()
                }

                // 连接成功后重新订阅所有设备主题
                scope.launch {
                    // Runs off the callback thread; subscribedTopics was cleared before the
                    // connect, so both topics of every stored device are subscribed again.
                    withIo {
                        for (deviceId in subscribedDeviceIds) {
                            subscribeDeviceTopics(deviceId)
                        }
                    }
                }
            }

            override fun onConnectFailed(error: String, throwable: Throwable?) {
                // 连接流程进行中时忽略
                if (connectInProgress) {
                    return
                }

                // 如果是「已连接客户机」错误，说明客户端已连接，跳过此次连接尝试
                if (error.contains("已连接客户机")) {
                    return
                }

                // 其他连接失败，尝试重新连接
                if (!clientManager.currentStatus().isConnecting) {
                    // Reconnects with the stored device list and fresh credentials, but only when
                    // the manager is not already connecting.
                    connectWithCredentialsFromServer(subscribedDeviceIds.toList(), true)
                }
            }

            override fun onDisconnected(reason: String) {
                // 保存当前设备列表用于重连
                val deviceIdsToReconnect = subscribedDeviceIds.toList()

                // 延迟后尝试重新连接
                scope.launch {
                    // The device list was snapshotted before the wait, so later changes don't
                    // alter this attempt; after 5 s it is skipped if a connect loop has started or
                    // the manager is reconnecting by itself.
                    delay(5.seconds)
                    if (connectInProgress) {
                        return@launch
                    }
                    if (!clientManager.currentStatus().isConnecting) {
                        connectWithCredentialsFromServer(deviceIdsToReconnect, true)
                    } else {
                        Log.w("AliyunMqtt", "SDK 正在自动重连，不手动干预")
                    }
                }
            }

            override fun onMessageArrived(topic: String, message: AliyunMqttMessage) {
                // Only topics under printer/ that end in /cmd/response or /cmd/report are
                // forwarded; others are dropped silently. The device id is what remains after
                // removing prefix and suffix, e.g. printer/AB12/cmd/response gives AB12; replace
                // removes every occurrence, so an id containing those fragments is shortened as
                // well.
                val payloadStr = message.getPayloadText()

                // 判断是哪种类型的消息：response 或 report
                when {
                    topic.startsWith("printer/") && topic.endsWith("/cmd/response") -> {
                        val response = payloadStr
                        "收到设备订阅的response响应消息: $response"
                        // 提取 deviceId
                        val deviceId = topic.replace("printer/", "").replace("/cmd/response", "")
                        // 转发给所有监听者
                        for (cb in callbacks) {
                            cb.onDevResp(deviceId, topic, response)
                        }
                    }
                    topic.startsWith("printer/") && topic.endsWith("/cmd/report") -> {
                        val report = payloadStr
                        "收到设备订阅的report响应消息: $report"
                        // 提取 deviceId
                        val deviceId = topic.replace("printer/", "").replace("/cmd/report", "")
                        // 转发给所有监听者
                        for (cb in callbacks) {
                            cb.onDevReport(deviceId, topic, report)
                        }
                    }
                }
            }

            override fun onSubscribed(topic: String) {
                "订阅成功: $topic"

                // 判断是哪种类型的订阅
                when {
                    // The two booleans passed to onTopicSubscribed are true,false for a response
                    // topic and false,true for a report topic.
                    topic.startsWith("printer/") && topic.endsWith("/cmd/response") -> {
                        val deviceId = topic.replace("printer/", "").replace("/cmd/response", "")
                        for (cb in callbacks) {
                            cb.onTopicSubscribed(deviceId, topic, true, false)
                        }
                    }
                    topic.startsWith("printer/") && topic.endsWith("/cmd/report") -> {
                        val deviceId = topic.replace("printer/", "").replace("/cmd/report", "")
                        for (cb in callbacks) {
                            cb.onTopicSubscribed(deviceId, topic, false, true)
                        }
                    }
                }
            }

            override fun onSubscribeFailed(topic: String, error: String) {
                "订阅失败 $topic: $error"
            }

            override fun onPublishSuccess(topic: String, messageId: Int) {
            }

            override fun onPublishFailed(topic: String, error: String) {
            }
        })
    }

    /**
     * 订阅设备相关主题（response 和 report）
     */
    fun subscribeDeviceTopics(deviceId: String) {
        // 订阅 response 主题
        val responseTopic = "printer/$deviceId/cmd/response"
        // 订阅 report 主题
        val reportTopic = "printer/$deviceId/cmd/report"

        // A topic is recorded as soon as subscribe is called, without checking the result; a topic
        // already in the set is skipped until a reset or new connect clears it.
        if (!subscribedTopics.contains(responseTopic)) {
            clientManager.subscribe(responseTopic, 1)
            subscribedTopics.add(responseTopic)
            "订阅设备命令响应主题：$responseTopic"
        }

        if (!subscribedTopics.contains(reportTopic)) {
            clientManager.subscribe(reportTopic, 1)
            subscribedTopics.add(reportTopic)
            "订阅设备报告主题：$reportTopic"
        }
    }

    /**
     * 根据当前设备ID订阅 MQTT 主题
     */
    fun subscribeToTopicsForDevice(deviceId: String) {
        // Duplicate ids return here, so each id gets at most one waiting coroutine and appears
        // once in the list used for reconnects.
        if (subscribedDeviceIds.contains(deviceId)) {
            return
        }
        subscribedDeviceIds.add(deviceId)

        // 启动等待协程，连接成功后订阅该设备主题
        scope.launch {
            // Polls once per second; when connected it subscribes and stops. If onConnectSuccess
            // already subscribed the device, the topic set makes this call a no-op.
            withIo {
                while (isActive) {
                    if (isMqttConnected()) {
                        subscribeDeviceTopics(deviceId)
                        break
                    }
                    delay(1.seconds)
                }
            }
        }
    }

    /**
     * 添加回调监听者
     */
    fun addCallback(callback: AliyunMqttListener) {
        // Keeps a listener from being registered twice, so each event reaches it once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    /**
     * 移除回调监听者
     */
    fun removeCallback(callback: AliyunMqttListener) {
        callbacks.remove(callback)
    }

    /**
     * 连接到阿里云 IoT
     * 1. 获取 MQTT 凭证
     * 2. 初始化客户端
     * 3. 构建连接配置
     * 4. 注册回调
     * 5. 连接到云端
     */
    fun connectWithCredentialsFromServer(
        deviceIds: List<String>,
        refreshCredentials: Boolean
    ) {
        // 检查 token
        val token = SpUtils.getString2(Utils.getApp(), "TOKEN")
        // Without a stored login token no credential request is made, so nothing is attempted and
        // nothing is rescheduled.
        if (token == null || token.isEmpty()) {
            return
        }

        // A second flow started while the manager is connecting would compete with it.
        if (clientManager.currentStatus().isConnecting) {
            return
        }
        // Only a fast path; the synchronized block inside the coroutine is what stops two loops
        // from both starting.
        if (connectInProgress) {
            return
        }

        // 确定最终使用的设备列表
        val finalDeviceIds = deviceIds.toList()
            .ifEmpty { subscribedDeviceIds.toList() }

        // An empty argument falls back to the stored list; if that is empty too there are no
        // topics to authorize.
        if (finalDeviceIds.isEmpty()) {
            return
        }

        // 主题授权跟随设备列表：列表变化时断开重连
        if (isMqttConnected()) {
            // Credentials grant topics per device list. An unchanged set keeps the connection and,
            // if asked, refreshes credentials in the background; any change resets the client so
            // new credentials cover the new topics.
            val newSet = finalDeviceIds.toSet()
            val oldSet = subscribedDeviceIds.toSet()
            if (newSet == oldSet || newSet.isEmpty()) {
                // 设备列表不变且已连接时：refreshCredentials=true 只刷新凭证
                if (refreshCredentials) {
                    scope.launch {
                        credentials = getCredentialsFromServer(finalDeviceIds)
                    }
                }
                return
            }
            "设备列表变更(old=${oldSet.size} new=${newSet.size})，断开重连以更新 topics 授权"
            try {
                clientManager.reset()
            } catch (e: Exception) {
                // 断开失败时忽略，继续重连
            }
            // After reset the topics, callback registration and cached credentials are stale, so
            // they are cleared to be rebuilt by the connect below.
            subscribedTopics.clear()
            callbacksRegistered = false
            credentials = null
        }

        // 更新已订阅设备列表（用于重连恢复）
        subscribedDeviceIds.clear()
        subscribedDeviceIds.addAll(finalDeviceIds)
        // Clearing the set lets onConnectSuccess subscribe every listed device afresh.
        subscribedTopics.clear()

        scope.launch {
            // Checking and setting the flag under the instance lock lets only the first of several
            // launched coroutines run the loop; the others exit.
            synchronized(this@AliyunMqtt) {
                if (connectInProgress) {
                    return@launch
                }
                connectInProgress = true
            }
            // Up to 3 counted attempts with backoff of retryCount × 2000 ms: 2000 ms after the
            // first failure, 4000 ms after the second, no wait after the third.
            val maxRetries = 3
            var retryCount = 0
            val retryDelayMs = 2000L
            var connectingCount = 0
            try {
                while (retryCount < maxRetries) {
                    try {
                        // 获取凭证（失败重连/刷新时强制刷新）
                        if (refreshCredentials || retryCount > 0) {
                            credentials = null
                        }
                        if (credentials == null || credentials?.isExpired == true) {
                            credentials = getCredentialsFromServer(finalDeviceIds)
                        }

                        // A failed fetch counts as an attempt and backs off before the next pass.
                        if (credentials == null) {
                            retryCount++
                            "获取凭证失败，第 $retryCount 次尝试"
                            if (retryCount < maxRetries) {
                                delay((retryCount * retryDelayMs).milliseconds)
                            }
                            continue
                        }

                        // 初始化和连接 MQTT 客户端
                        clientManager.initialize(context)

                        // The endpoint is read from the app.mqtt.endpoint system property with a
                        // local default; the client id comes from buildGroupId, so it follows the
                        // first device in the list.
                        val config = AliyunMqttConfig(
                            endpoint = System.getProperty("app.mqtt.endpoint", "tcp://127.0.0.1:1883"),
                            clientId = buildGroupId(finalDeviceIds),
                            connectionTimeout = 30000, // 30秒连接超时
                            keepAliveInterval = 60,  // 60秒心跳
                            defaultQos = 1,
                            cleanSession = true  // 清理会话
                        )

                        // 设置 MQTT 回调
                        setupMqttCallbacks()

                        // 连接到阿里云
                        val result = clientManager.connectSuspend(config, credentials!!)
                        if (result.isSuccess) {
                            break
                        } else {
                            val errMsg = result.exceptionOrNull()?.message ?: ""
                            // Already connecting is not counted at first: the loop waits 2000 ms
                            // and retries. After 3 such answers in a row the client is treated as
                            // stuck, reset, and one attempt is counted with the normal backoff.
                            if (errMsg.contains("Already connecting")) {
                                connectingCount++
                                if (connectingCount >= maxRetries) {
                                    "连接状态卡住($connectingCount 次)，强制销毁后重试"
                                    try {
                                        clientManager.reset()
                                    } catch (e: Exception) {
                                        // 销毁失败时忽略，继续重试
                                    }
                                    subscribedTopics.clear()
                                    callbacksRegistered = false
                                    delay(500.milliseconds)
                                    retryCount++
                                    connectingCount = 0
                                    credentials = null
                                    if (retryCount < maxRetries) {
                                        delay((retryCount * retryDelayMs).milliseconds)
                                    }
                                } else {
                                    "连接进行中，等待 ${retryDelayMs}ms 后重试"
                                    delay(retryDelayMs.milliseconds)
                                }
                                continue
                            }
                            // An already-connected-client error also resets the client and counts
                            // as an attempt, so the next pass starts from a fresh client with new
                            // credentials.
                            if (errMsg.contains("已连接客户机")) {
                                try {
                                    clientManager.reset()
                                } catch (e: Exception) {
                                    // 销毁失败时忽略，继续重试
                                }
                                subscribedTopics.clear()
                                callbacksRegistered = false
                                delay(500.milliseconds)
                                connectingCount = 0
                                retryCount++
                                credentials = null
                                if (retryCount < maxRetries) {
                                    delay((retryCount * retryDelayMs).milliseconds)
                                }
                            } else {
                                "连接失败：$errMsg"
                                // Any other failure counts an attempt, drops credentials and backs
                                // off.
                                retryCount++
                                credentials = null
                                if (retryCount < maxRetries) {
                                    delay((retryCount * retryDelayMs).milliseconds)
                                }
                                connectingCount = 0
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions from fetching, initializing or connecting count as an attempt
                        // the same way, so the loop ends after 3 counted failures.
                        retryCount++
                        credentials = null
                        if (retryCount < maxRetries) {
                            delay((retryCount * retryDelayMs).milliseconds)
                        }
                    }
                }
            } finally {
                // Cleared in finally so an exception or cancellation inside the loop cannot block
                // later connects.
                connectInProgress = false
            }

            // The flag is already cleared, so other triggers may connect during the 60 s wait; the
            // call after it starts a new cycle with fresh credentials, repeating until connected
            // or the token is gone.
            if (!isMqttConnected()) {
                "重试 $maxRetries 次后仍未连接成功，60s 后再次尝试"
                delay(60.seconds)
                connectWithCredentialsFromServer(finalDeviceIds, true)
            }
        }
    }

    /**
     * 检查 MQTT 连接状态，如果断开则重新连接
     */
    fun reconnectIfNeeded() {
        // Starts a connect only when the client is neither connected nor connecting, reusing the
        // stored device list.
        if (!isMqttConnected() && !clientManager.currentStatus().isConnecting) {
            connectWithCredentialsFromServer(subscribedDeviceIds.toList(), true)
        }
    }

    fun buildGroupId(deviceIds: List<String>): String {
        // For [A1, B2] the result is GID_PRINTER@@@printer/A1, so only the first device shapes the
        // client id; an empty list uses unknown.
        val deviceId = deviceIds.firstOrNull() ?: "unknown"
        return "GID_PRINTER@@@printer/$deviceId"
    }

    /**
     * 取当前毫秒时间戳的后 6 位作为 cmd_id 后缀
     */
    fun makeCmdSuffix(): String {
        // For a millisecond value ending in 123456 the suffix is 123456; it repeats every
        // 1,000,000 ms and is the same for calls in the same millisecond.
        val ts = System.currentTimeMillis().toString()
        return ts.substring(ts.length - 6, ts.length)
    }

    /**
     * 从服务器获取 MQTT 凭证
     * 需要传递设备ID列表
     */
    suspend fun getCredentialsFromServer(deviceIds: List<String>): AliyunCredentials? {
        return withContext(Dispatchers.IO) {
            // Returns null when the HTTP helper returns nothing or the response has no data; the
            // connect loop treats null as a failed attempt. The password is the token prefixed
            // with RW|.
            val ali = MqttHttpUtils.getMqttCreds(deviceIds) ?: return@withContext null
            val data = ali.data ?: return@withContext null
            AliyunCredentials(
                userName = data.userName,
                token = data.token,
                password = "RW|${data.token}",
                clientId = data.clientId,
                expireTime = data.expireTime
            )
        }
    }

    /**
     * 检查 MQTT 连接状态
     */
    fun isMqttConnected(): Boolean {
        return clientManager.currentStatus().isConnected
    }

    /**
     * 发布消息
     */
    fun publishMessage(topic: String, message: String, qos: Int = 1) {
        // Published with retained set to false; the result is only examined here, so callers
        // cannot tell whether the publish succeeded.
        val result = clientManager.publish(topic, message, qos, false)
        if (result.isSuccess) {
            val messageId = result.getOrNull()
            "消息已发送，MessageId: $messageId, topic=$topic, payload=$message"
        } else {
            val error = result.exceptionOrNull()
            "发送失败: ${error?.message}"
        }
    }

    /**
     * 发布消息到设备
     * 推送到主题：printer/${deviceId}/cmd/request
     */
    fun publishToDevice(deviceId: String, jsonPayload: String) {
        // Commands go out on the request topic, while replies come back on the response and report
        // topics subscribed in subscribeDeviceTopics.
        val pubTopic = "printer/$deviceId/cmd/request"
        publishMessage(pubTopic, jsonPayload)
    }

    companion object
}
