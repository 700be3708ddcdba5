/*
 * Opens one OkHttp WebSocket to the given URL as soon as an instance is constructed. Open,
 * text-message and failure events are passed to the optional callback on the main thread. Binary
 * frames and closing are only logged. Messages are sent straight through the socket. disconnect
 * closes it with code 1000 and cancels the scope, so deliveries not yet run are dropped.
 */
package com.bridarex.baselib.net

import com.blankj.utilcode.util.LogUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WebSocketManager(private val url: String, private val listener: ConnectionCallback?) {

    private var client: OkHttpClient? = null
    private var webSocket: WebSocket? = null
    /**
     * SupervisorJob keeps one failed callback coroutine from cancelling the others, while
     * cancelling the scope stops them all.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        connect()
    }

    private fun connect() {
        run {
            // Pings every second, so a peer that stops answering is reported through onFailure.
            client = OkHttpClient.Builder().pingInterval(1, TimeUnit.SECONDS).retryOnConnectionFailure(true).build()

            val request = Request.Builder().url(url).build()

            webSocket = client?.newWebSocket(request, object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    LogUtils.iTag("WebSocketManager", "WebSocket opened")
                    scope.launch(Dispatchers.Main) {
                        listener?.onOpen()
                    }
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    LogUtils.iTag("WebSocketManager", "Received bytes: ${bytes.hex()}")
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    LogUtils.iTag("WebSocketManager", "Received message: $text")
                    scope.launch(Dispatchers.Main) {
                        listener?.onMessage(text)
                    }
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    // Replies to the peer's close with a normal code, and because onClosed is not
                    // overridden the callback never hears of a clean close.
                    webSocket.close(1000, null)
                    LogUtils.iTag("WebSocketManager", "WebSocket is closing: $code / $reason")
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    LogUtils.iTag("WebSocketManager", "WebSocket error: ${t.message}")
                    scope.launch(Dispatchers.Main) {
                        listener?.onFailure(t)
                    }
                }
            })

            client?.dispatcher?.executorService?.shutdown()
        }
    }

    fun sendMessage(message: String) {
        // Once the socket is closing, send returns false and the message is dropped, and that
        // result is ignored here.
        webSocket?.send(message)
    }

    fun sendBytes(data: ByteArray) {
        webSocket?.send(ByteString.of(*data))
    }

    fun disconnect() {
        webSocket?.close(1000, "disconnect")
        scope.cancel()
    }

    /**
     * Each method is invoked on the main thread through the manager's scope.
     */
    interface ConnectionCallback {
        fun onOpen()
        fun onFailure(error: Throwable)
        fun onMessage(text: String)
    }

    companion object
}
