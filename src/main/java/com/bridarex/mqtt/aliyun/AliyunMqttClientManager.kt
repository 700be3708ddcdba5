/*
 * Keeps one process-wide Paho MQTT Android client and turns its listener-based connect, publish
 * and subscribe calls into Result values. initialize must supply a Context before connectSuspend,
 * which checks its inputs, claims the CONNECTING state under lock, replaces any earlier client and
 * suspends until the connect listener resumes it. The connection status is shared state guarded by
 * lock. Registered Logger objects receive connection, message, publish and subscribe outcomes
 * through forEachCallback. Listeners bound to a replaced client see that it is no longer the
 * current one and return early, so late events cannot change the status.
 */
package com.bridarex.mqtt.aliyun

import android.content.Context
import app.logging.Logger
import com.bridarex.mqtt.aliyun.model.ConnectionStatus
import info.mqtt.android.service.MqttAndroidClient
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import mqtt.aliyun.AliyunCredentials
import mqtt.aliyun.AliyunMqttConfig
import mqtt.aliyun.AliyunMqttMessage
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

internal class AliyunMqttClientManager {

    companion object {
        /**
         * Volatile lets a thread that skips the synchronized block still see an instance that is
         * fully constructed.
         */
        @Volatile
        private var instance: AliyunMqttClientManager? = null

        /**
         * Double-checked locking: the second null check inside synchronized stops two racing first
         * callers from each building a manager.
         */
        fun getInstance(): AliyunMqttClientManager {
            return instance ?: synchronized(this) {
                instance ?: AliyunMqttClientManager().also { instance = it }
            }
        }
    }

    /**
     * Replaced on each fresh connect; the listeners compare against this field to detect that they
     * belong to an older client.
     */
    private var client: MqttAndroidClient? = null
    private var config: AliyunMqttConfig? = null
    private var credentials: AliyunCredentials? = null
    private var context: Context? = null
    /**
     * Read and written only inside synchronized(lock), so a check-then-set such as the one in
     * connectSuspend happens as one step.
     */
    private var status: ConnectionStatus = ConnectionStatus.DISCONNECTED
    /**
     * Guarded by its own monitor rather than lock, both when adding or clearing and while
     * iterating in forEachCallback.
     */
    private val callbacks = mutableListOf<Logger>()
    /**
     * Holds topics whose subscribe succeeded, with the topic as both key and value; emptied when a
     * new client is built and on reset.
     */
    private val subscriptions = ConcurrentHashMap<String, String>()

    private val lock = Any()

    fun initialize(context: Context) {
        // Stores the application context, so passing an Activity does not keep that Activity
        // referenced after it ends.
        this.context = context.applicationContext
    }

    /**
     * Resumes exactly once, with a failure for a missing context, invalid config or credentials,
     * or an attempt already in progress; with success at once if already connected; otherwise with
     * the outcome of the broker connect.
     */
    suspend fun connectSuspend(
        config: AliyunMqttConfig,
        credentials: AliyunCredentials
    ): Result<Unit> = suspendCancellableCoroutine { cont ->
        val appContext = context ?: run {
            // Every resume is guarded by isActive, so a caller that cancelled while waiting is not
            // resumed a second time.
            if (cont.isActive) {
                cont.resume(Result.failure(IllegalStateException("AliyunMqttClientManager not initialized")))
            }
            return@suspendCancellableCoroutine
        }

        if (!config.isValid()) {
            if (cont.isActive) {
                cont.resume(Result.failure(IllegalArgumentException("Invalid MQTT configuration")))
            }
            return@suspendCancellableCoroutine
        }

        if (!credentials.hasCredentials) {
            if (cont.isActive) {
                cont.resume(Result.failure(IllegalArgumentException("Invalid Aliyun credentials")))
            }
            return@suspendCancellableCoroutine
        }

        // The status is read and, when idle, set to CONNECTING in one locked step: if two callers
        // race, one gets 0 and proceeds, and the other gets 2 and fails.
        val currentStatus = synchronized(lock) {
            when {
                status.isConnected -> {
                    1
                }
                status.isConnecting -> 2
                else -> {
                    status = ConnectionStatus.CONNECTING
                    0
                }
            }
        }

        when (currentStatus) {
            1 -> {
                if (cont.isActive) {
                    cont.resume(Result.success(Unit))
                }
                return@suspendCancellableCoroutine
            }
            2 -> {
                if (cont.isActive) {
                    cont.resume(Result.failure(IllegalStateException("Already connecting")))
                }
                return@suspendCancellableCoroutine
            }
        }

        // Stored only after the status claim, so a call rejected as connected or connecting does
        // not overwrite the active settings.
        this.config = config
        this.credentials = credentials

        try {
            val serverUri = config.getServerUri()
            // The old client is torn down and the new one assigned under lock, so other threads
            // never see a closed client as current.
            val targetClient = synchronized(lock) {
                client?.let {
                    // Failures while releasing the old client are ignored, so a broken client
                    // cannot block building its replacement.
                    try { it.unregisterResources() } catch (_: Exception) { }
                    try { it.close() } catch (_: Exception) { }
                }
                subscriptions.clear()
                MqttAndroidClient(
                    appContext,
                    serverUri,
                    config.clientId
                ).also { client = it }
            }

            val connectOptions = MqttConnectOptions().apply {
                userName = credentials.userName
                password = credentials.password.toCharArray()
                // Paho takes this option in seconds, and integer division is used: 30000 becomes
                // 30 and 1500 becomes 1.
                connectionTimeout = config.connectionTimeout / 1000
                keepAliveInterval = config.keepAliveInterval
                isCleanSession = config.cleanSession
                // With reconnect off, a lost connection only sets DISCONNECTED, and connectSuspend
                // must be called again.
                isAutomaticReconnect = false
            }

            // Must run after client is assigned above, because it attaches the callback to
            // whatever client currently holds.
            setClientCallbacks()

            targetClient.connect(connectOptions, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    // If another connect has already replaced the client, this result is dropped
                    // and the continuation is left to the newer attempt.
                    if (client != targetClient) return
                    synchronized(lock) {
                        status = ConnectionStatus.CONNECTED
                    }
                    forEachCallback { flush() }
                    if (cont.isActive) {
                        cont.resume(Result.success(Unit))
                    }
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    if (client != targetClient) return
                    synchronized(lock) {
                        status = ConnectionStatus.ERROR
                    }
                    val message = exception?.message ?: "Unknown error"
                    forEachCallback { error(message, exception) }
                    if (cont.isActive) {
                        cont.resume(Result.failure(exception ?: Exception(message)))
                    }
                }
            })
        } catch (e: MqttException) {
            // A synchronous failure leaves ERROR rather than CONNECTING, so a later connectSuspend
            // is not refused as already connecting.
            synchronized(lock) { status = ConnectionStatus.ERROR }
            if (cont.isActive) cont.resume(Result.failure(e))
        } catch (e: Exception) {
            synchronized(lock) { status = ConnectionStatus.ERROR }
            if (cont.isActive) cont.resume(Result.failure(e))
        }
    }

    /**
     * Returns before the broker confirms. Status becomes DISCONNECTED at once, and the client is
     * closed in both listener branches whatever the outcome.
     */
    fun disconnect(): Result<Unit> {
        return try {
            client?.let { targetClient ->
                targetClient.disconnect(null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        targetClient.close()
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        targetClient.close()
                    }
                })
            }
            synchronized(lock) {
                status = ConnectionStatus.DISCONNECTED
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun currentStatus(): ConnectionStatus = synchronized(lock) { status }

    /**
     * Keeps the low 16 bits of a random UUID hash, giving 0 to 65535; for example, a hash of
     * 0x12345678 gives 0x5678, which is 22136.
     */
    fun generateMessageId(): Int = (UUID.randomUUID().hashCode() and 0xFFFF)

    /**
     * The returned id is made here and passed only to the loggers. Success means the message was
     * handed to the client; delivery is reported later through logCode or warn.
     */
    fun publishBytes(topic: String, payload: ByteArray, qos: Int, retained: Boolean): Result<Int> {
        val connected = currentStatus().isConnected
        return if (!connected) {
            Result.failure(IllegalStateException("MQTT not connected"))
        } else {
            try {
                val messageId = generateMessageId()
                val message = MqttMessage(payload)
                message.qos = qos
                message.isRetained = retained
                client?.publish(topic, message, null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        forEachCallback { logCode(topic, messageId) }
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        val error = exception ?: Exception("Unknown error")
                        forEachCallback { warn(topic, error.message ?: "Unknown error") }
                    }
                })
                Result.success(messageId)
            } catch (e: Exception) {
                forEachCallback { notifyPublishError(topic, e, this@forEachCallback) }
                Result.failure(e)
            }
        }
    }

    /**
     * Encodes the text as UTF-8 and hands the bytes to publishBytes.
     */
    fun publish(topic: String, content: String, qos: Int, retained: Boolean): Result<Int> =
        publishBytes(topic, content.toByteArray(Charsets.UTF_8), qos, retained)

    /**
     * Success only means the request was sent; the topic joins subscriptions when the broker
     * confirms in onSuccess.
     */
    fun subscribe(topic: String, qos: Int): Result<Unit> {
        val connected = currentStatus().isConnected
        if (!connected) {
            return Result.failure(IllegalStateException("MQTT not connected"))
        }

        return try {
            client?.subscribe(topic, qos, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    subscriptions[topic] = topic
                    forEachCallback { info(topic) }
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    val error = exception ?: Exception("Unknown error")
                    forEachCallback { verbose(topic, error.message ?: "Unknown error") }
                }
            })
            Result.success(Unit)
        } catch (e: MqttException) {
            // MqttException is caught before the general Exception, though both paths end up
            // calling verbose with the error message.
            forEachCallback { notifySubscribeMqttError(topic, e, this@forEachCallback) }
            Result.failure(e)
        } catch (e: Exception) {
            forEachCallback { notifySubscribeError(topic, e, this@forEachCallback) }
            Result.failure(e)
        }
    }

    /**
     * Compares with equals, so adding the same logger twice registers it once.
     */
    fun addCallback(callback: Logger) {
        synchronized(callbacks) {
            if (callback !in callbacks) {
                callbacks.add(callback)
            }
        }
    }

    /**
     * disconnect runs first, while client is still set, so the live connection is closed before
     * the reference is dropped.
     */
    fun reset() {
        disconnect()
        subscriptions.clear()
        synchronized(callbacks) {
            callbacks.clear()
        }
        client = null
        // Clearing the context means connectSuspend fails as not initialized until initialize is
        // called again.
        context = null
        config = null
        credentials = null
        synchronized(lock) {
            status = ConnectionStatus.DISCONNECTED
        }
    }

    /**
     * Each logger's exception is swallowed so the others still run. The callbacks monitor is held
     * for the whole loop, so loggers run while holding it.
     */
    private fun forEachCallback(block: Logger.() -> Unit) {
        synchronized(callbacks) {
            for (callback in callbacks) {
                try { callback.block() } catch (_: Exception) { }
            }
        }
    }

    /**
     * Binds the listener to the client current at call time; events from a client that has since
     * been replaced are ignored.
     */
    private fun setClientCallbacks() {
        val targetClient = client ?: return
        val callback = object : MqttCallback {
            override fun connectionLost(cause: Throwable?) {
                if (client != targetClient) return
                synchronized(lock) {
                    status = ConnectionStatus.DISCONNECTED
                }
                // Only DISCONNECTED is set; with automatic reconnect off, nothing here tries to
                // connect again.
                forEachCallback { debug(cause?.message ?: "Connection lost") }
            }

            override fun messageArrived(topic: String?, message: MqttMessage?) {
                if (client != targetClient) return
                // Events with a null topic or message are dropped rather than passed to the
                // loggers.
                if (topic != null && message != null) {
                    val mqttMessage = AliyunMqttMessage(
                        topic = topic,
                        payload = message.payload,
                        qos = message.qos,
                        retained = message.isRetained,
                        messageId = message.id
                    )
                    forEachCallback { logEvent(topic, mqttMessage) }
                }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {
                // Not used
            }
        }

        targetClient.setCallback(callback)
    }

    /**
     * Reports a subscribe MqttException to one logger, falling back to Unknown error when the
     * exception has no message.
     */
    private fun notifySubscribeMqttError(topic: String, e: MqttException, callback: Logger) {
        callback.verbose(topic, e.message ?: "Unknown error")
    }

    private fun notifySubscribeError(topic: String, e: Exception, callback: Logger) {
        callback.verbose(topic, e.message ?: "Unknown error")
    }

    private fun notifyPublishError(topic: String, e: Exception, callback: Logger) {
        callback.warn(topic, e.message ?: "Unknown error")
    }
}
