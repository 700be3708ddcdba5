/*
 * Decodes H264 frames on a background coroutine. Callers push byte arrays into a blocking queue,
 * and an IO-dispatcher loop takes each one and hands it to onFrame. onFrame creates a VideoDecoder
 * at the first frame whose header nibble is 7, then decodes every frame. stop() sets a volatile
 * flag, releases the decoder, cancels the job and queues an empty frame so that a blocked take
 * returns. onFrame and the decoder release are synchronized, so they never touch the decoder field
 * at the same time.
 */
package com.DalleNex.decoder.util

import android.media.MediaFormat
import android.view.Surface
import android.view.TextureView

import media.DisplayConfig
import media.VideoDecoder

import java.util.concurrent.LinkedBlockingDeque

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.experimental.and

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ThreadDecodeH264(
    private val textureView: TextureView?,
    width: Int,
    height: Int
) {
    companion object {
        /**
         * Installed in the decode coroutine's context, so an exception escaping the loop is handed
         * here rather than to the default handler.
         */
        private class ErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                val errMsg = exception.message
                StringBuilder().append("解码H264视频出现异常 error:[$errMsg]")
            }
        }
    }
    // 视频数据队列
    private val frameQueue = LinkedBlockingDeque<ByteArray>()
    // H264解码器
    private var decoder: VideoDecoder? = null
    // 视频格式
    private val format: MediaFormat = DisplayConfig.createVideoFormat(width, height, true)
    // 是否停止
    @Volatile
    private var stopped = false

    /**
     * Cancelling this does not interrupt a blocking take, which is why stop() also enqueues a
     * frame.
     */
    private var job: Job? = null

    init {
        job = GlobalScope.launch(Dispatchers.IO + ErrorHandler(CoroutineExceptionHandler)) {
            while (true) {
                // stopped is checked before and after each take; stop() puts an empty frame to
                // wake a waiting take.
                if (stopped) {
                    break
                }
                // 从队列中取出视频帧数据
                val h264Data = frameQueue.take()
                // Skipping here keeps the zero-length wake-up frame away from onFrame, where
                // frame[4] would throw.
                if (stopped) {
                    break
                }
                try {
                    onFrame(h264Data)
                } catch (e: Exception) {
                    StringBuilder().append("解码H264视频出现异常 error:[${e.message}]")
                }
            }
            releaseDecoderInstance()
        }
    }

    // 视频帧数据入队
    fun pushVideoData(videoData: ByteArray) {
        // The deque is created without a capacity, so put returns without waiting.
        frameQueue.put(videoData)
    }

    @Synchronized
    fun onFrame(frame: ByteArray) {
        if (decoder == null) {
            // 收到类型为7的帧时初始化解码器
            if ((frame[4] and 0xF.toByte()) == 0x7.toByte()) {
                val newDecoder = VideoDecoder().apply {
                    // Without a TextureView, init is never called, so the stored decoder is
                    // uninitialized.
                    textureView?.let { init(format, Surface(it.surfaceTexture), true) }
                }
                StringBuilder().append("初始化解码器:${if (newDecoder.isInitialized()) "成功" else "失败"}")
                decoder = newDecoder
            }
        }
        decoder?.decode(frame)
    }

    @Synchronized
    private fun releaseDecoderInstance() {
        decoder?.release()
        decoder = null
    }

    fun stop() {
        stopped = true
        releaseDecoderInstance()
        job?.cancel()
        releaseDecoderInstance()
        // Clearing first means the empty frame is the next item a waiting take receives.
        frameQueue.clear()
        frameQueue.put(ByteArray(0))
    }

}
