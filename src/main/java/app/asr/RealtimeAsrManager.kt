/*
 * Streams microphone audio to a speech-recognition server over a WebSocket and passes the server's
 * JSON replies to a RecognitionCallback. start8 only opens the socket. Recording begins when the
 * server sends "ready", after which a background thread reads 16 kHz mono PCM in small chunks and
 * sends each one as a binary frame. stop, or the optional maxDurationMs timer on the main thread,
 * sends "stop", and the server's later "finished" reply reports whether the timer caused it.
 * release sets isAborted, which silences error callbacks for the rest of the teardown.
 */
package app.asr

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import com.bridarex.baselib.net.WebSocketManager
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.magicbox.R
import org.json.JSONObject

/**
 * 实时 ASR 管理类
 *
 * 封装 WebSocket 连接、录音、发送等核心逻辑
 */
@SuppressLint("MissingPermission")
class RealtimeAsrManager(
    private val context: Context,
    private val wsUrl: String,
    private val callback: RecognitionCallback,
    private val maxDurationMs: Long
) {

    companion object {
        private const val TAG = "RealtimeAsrManager"

        // 音频参数
        private const val SAMPLE_RATE = 16000
        private const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO
        private const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT
        private const val CHUNK_SIZE = 640  // 640字节 = 20ms @ 16kHz 16bit mono
    }

    // 组件
    private var audioRecord: AudioRecord? = null
    private var webSocket: WebSocketManager? = null
    /**
     * Created by startAudio. release joins it, with a time limit, before it releases the
     * AudioRecord this thread reads from.
     */
    private var recordThread: Thread? = null
    /**
     * Runs timeoutRunnable on the main looper, so a timeout calls stop() on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // 状态
    @Volatile private var isRecording = false
    /**
     * Set by release and cleared by start8. While it is true, socket failures, server errors and
     * recording failures are not passed to the callback.
     */
    @Volatile private var isAborted = false
    /**
     * Guards start8 against a second start. Only release clears it, so after stop the manager
     * cannot start again until it has been released.
     */
    private var isStarted = false
    private var isAutoStopped = false  // 标记是否自动停止（超时）

    /**
     * isAutoStopped is set before stop so that the later "finished" message passes true to
     * onFinished. cancel, discard and release clear the flag, so a cancelled session never reports
     * a timeout.
     */
    private val timeoutRunnable = Runnable {
        LogUtils.iTag(TAG, "Recording timeout reached, auto-stopping...")
        isAutoStopped = true
        stop()
    }

    /**
     * 识别回调接口
     */
    interface RecognitionCallback {
        fun onReady()                                   // 服务就绪
        fun onPartialResult(text: String)               // 实时中间结果
        fun onFinalResult(text: String)                 // 最终识别结果
        fun onFinished(autoStopped: Boolean)            // 服务端结束（autoStopped=true表示超时自动停止）
        fun onError(message: String)                    // 错误
    }

    /**
     * 开始识别
     */
    @SuppressLint("MissingPermission")
    fun start8() {
        if (isStarted) return

        // Clears the flags left by an earlier release. Only the socket is opened here; the
        // microphone is not touched until the server answers "ready".
        isAborted = false
        isStarted = true
        isRecording = true
        isAutoStopped = false
        connect()
    }

    /**
     * 停止识别
     */
    fun stop() {
        // Ends capture and asks the server to finish. The socket stays open to receive the
        // remaining "final" and "finished" messages, so resources are freed only by a later
        // release.
        mainHandler.removeCallbacks(timeoutRunnable)
        isRecording = false
        sendMessage("stop")
    }

    /**
     * 取消当前录音
     */
    fun cancel() {
        mainHandler.removeCallbacks(timeoutRunnable)
        isRecording = false
        isAutoStopped = false
        // The message is sent before release disconnects the socket. In the other order webSocket
        // would already be null and the message would be dropped.
        sendMessage("cancel")
        release()
    }

    /**
     * 仅丢弃当前识别资源，不向服务端发送 cancel。
     */
    fun discard() {
        // Unlike cancel, nothing is sent to the server. release removes the pending timeout and
        // disconnects the socket.
        isRecording = false
        isAutoStopped = false
        release()
    }

    /**
     * 释放资源
     */
    fun release() {
        // Set first so that any callback arriving during teardown, from the socket or from the
        // recording thread, is suppressed.
        isAborted = true
        isRecording = false
        isAutoStopped = false

        mainHandler.removeCallbacks(timeoutRunnable)
        // Interrupting the thread and clearing isRecording both end the read loop. join waits at
        // most 1000 ms, so a blocked read cannot hang the caller.
        recordThread?.interrupt()
        try {
            recordThread?.join(1000)
        } catch (_: InterruptedException) {
            // Restores the caller's interrupt status, which this catch would otherwise swallow.
            Thread.currentThread().interrupt()
        }
        recordThread = null

        try {
            // The recorder is released after the join, so the thread has normally finished reading
            // before the recorder goes away.
            audioRecord?.release()
            audioRecord = null
        } catch (e: Exception) {
            LogUtils.eTag(TAG, "Release AudioRecord failed", e)
        }

        webSocket?.disconnect()
        webSocket = null
        // Cleared last so that start8 can begin a new session.
        isStarted = false
    }

    // ==================== 内部方法 ====================

    /**
     * 连接 WebSocket
     */
    private fun connect() {
        // onOpen only logs. The session counts as ready only when the server sends a "ready"
        // message.
        webSocket = WebSocketManager(wsUrl, object : WebSocketManager.ConnectionCallback {
            override fun onOpen() {
                LogUtils.iTag(TAG, "Realtime ASR WebSocket opened")
            }

            override fun onFailure(t: Throwable) {
                LogUtils.eTag(TAG, "Realtime ASR WebSocket error", t)
                if (!isAborted) {
                    // Uses a localized message when the throwable carries none.
                    callback.onError(t.message ?: context.getString(R.string.asr_error_websocket))
                }
            }

            override fun onMessage(response: String) {
                parseMessage(response)
            }
        })
    }

    /**
     * 解析服务端消息
     */
    private fun parseMessage(message: String) {
        // Non-JSON frames and unknown or missing types are ignored. Parse errors are logged, not
        // reported to the callback.
        if (!JsonUtil.isJson(message)) return

        try {
            val json = JSONObject(message)
            val type = json.optString("type", "")

            when (type) {
                "ready" -> {
                    LogUtils.iTag(TAG, "ASR ready")
                    // Capture starts before onReady. If startAudio fails to set up the recorder,
                    // onError reaches the callback before onReady.
                    startAudio()
                    callback.onReady()
                }
                "partial" -> {
                    val text = json.optString("text", "")
                    LogUtils.iTag(TAG, "Partial: $text")
                    callback.onPartialResult(text)
                }
                "final" -> {
                    val text = json.optString("text", "")
                    LogUtils.iTag(TAG, "Final: $text")
                    callback.onFinalResult(text)
                }
                "finished" -> {
                    callback.onFinished(isAutoStopped)
                }
                "error" -> {
                    // Uses the server's message field, or a localized default when that field is
                    // absent.
                    val errMsg = json.optString("message", context.getString(R.string.asr_error_recognition))
                    LogUtils.eTag(TAG, "ASR Error: $errMsg")
                    if (!isAborted) callback.onError(errMsg)
                }
            }
        } catch (e: Exception) {
            LogUtils.eTag(TAG, "Parse ASR message failed", e)
        }
    }

    /**
     * 发送消息到服务端
     */
    private fun sendMessage(type: String) {
        val json = JSONObject()
        json.put("type", type)
        // Does nothing when no socket exists, for example after release.
        webSocket?.sendMessage(json.toString())
    }

    /**
     * 开始录音
     */
    private fun startAudio() {
        val minBufSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT)
        // getMinBufferSize returns an error code for unsupported parameters. That case is reported
        // instead of creating a recorder.
        if (minBufSize == AudioRecord.ERROR || minBufSize == AudioRecord.ERROR_BAD_VALUE) {
            if (!isAborted) callback.onError(context.getString(R.string.asr_error_init_audio))
            return
        }

        val bufSize = minBufSize

        audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            SAMPLE_RATE,
            CHANNEL_CONFIG,
            AUDIO_FORMAT,
            bufSize
        )

        // A recorder that fails to initialize stays assigned, and release frees it later.
        if (audioRecord?.state != AudioRecord.STATE_INITIALIZED) {
            if (!isAborted) callback.onError(context.getString(R.string.asr_error_init_failed))
            return
        }

        recordThread = Thread {
            try {
                audioRecord?.startRecording()

                // 验证录音状态
                if (audioRecord?.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                    if (!isAborted) callback.onError(context.getString(R.string.asr_error_start_failed))
                    return@Thread
                }

                val buffer = ByteArray(bufSize)

                // Each pass asks for CHUNK_SIZE bytes. A read of 0 just loops again, and a
                // negative error code ends the loop.
                while (isRecording && !Thread.currentThread().isInterrupted) {
                    val readCount = audioRecord?.read(buffer, 0, CHUNK_SIZE) ?: 0

                    if (readCount > 0 && readCount <= buffer.size) {
                        // Copies only the bytes that were read, so a short read of 320 bytes sends
                        // a 320-byte frame rather than the whole buffer.
                        val trimmed = buffer.copyOf(readCount)
                        // Checked again because stop can clear isRecording while read is blocked.
                        // Audio captured after stop is dropped instead of being sent after the
                        // "stop" message.
                        if (isRecording) {
                            webSocket?.sendBytes(trimmed)
                        }
                    } else if (readCount < 0) {
                        if (!isAborted) LogUtils.eTag(TAG, "AudioRecord read error: $readCount")
                        break
                    }
                }
            } catch (e: InterruptedException) {
                if (!isAborted) LogUtils.iTag(TAG, "Recording interrupted (normal exit)")
            } catch (e: IllegalStateException) {
                if (!isAborted) {
                    LogUtils.eTag(TAG, "Recording illegal state", e)
                    callback.onError(context.getString(R.string.asr_error_recording, e.message))
                }
            } catch (e: Exception) {
                if (!isAborted) {
                    LogUtils.eTag(TAG, "Recording error", e)
                    callback.onError(context.getString(R.string.asr_error_recording, e.message))
                }
            } finally {
                try {
                    // Stops the recorder on every exit path, and ignores the IllegalStateException
                    // thrown by a recorder that never started.
                    audioRecord?.stop()
                } catch (_: IllegalStateException) {}
            }
        }

        recordThread?.start()

        // A zero or negative maxDurationMs disables the timeout. Removing any pending timeout
        // first keeps at most one scheduled.
        if (maxDurationMs > 0) {
            mainHandler.removeCallbacks(timeoutRunnable)
            mainHandler.postDelayed(timeoutRunnable, maxDurationMs)
        }
    }
}
