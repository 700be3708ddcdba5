/*
 * Plays up to two video streams, each on a background coroutine that waits until the connection is
 * ready and then hands a built URL to a player. The loops read connectCode, urlPrefix and deviceId
 * every 50 ms, so these can be set after a start call. startStream first calls stopStream, which
 * cancels both jobs and stops the stored player. startSecondStream stops nothing and does not
 * store its player. Once the URL reaches the player, the loop breaks and the job cancels itself.
 */
package com.bridarex.tencent_iot.stream

import com.bridarex.tencent_iot.view.TencentMonitor
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 功能: 视频流控制
 */
class Stream {
    /**
     * 流URL前缀
     */
    var urlPrefix = ""
    /**
     * 连接码
     */
    var connectCode: Int = -1
    /**
     * 第一视频流
     */
    private var streamJob: Job? = null
    /**
     * 第二视频流
     */
    private var secondStreamJob: Job? = null

    //视频播放器
    private var player: Player? = null
    //部件sn
    var deviceId: String = ""

    /**
     * 播放第二段视频流
     */
    fun startSecondStream(cmd: Cmd, player: Player, monitor: TencentMonitor?, quality: String, channel: Int, isMuted: Boolean = true) {
        // The empty exception handler means any exception thrown inside the loop ends the job
        // without being reported.
        secondStreamJob = MainScope().launch(Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }) {
            while (isActive) {
                ensureActive()
                // Polls every 50 ms until connected (code 0), a URL prefix is set and the surface
                // is valid (a monitor on screen whose surface is not there yet waits for it); a null
                // monitor does not wait here.
                if (connectCode != 0 || urlPrefix.isEmpty() || (monitor?.isAttachedToWindow == true && monitor.surface?.isValid != true)) {
                    delay(50.toDuration(DurationUnit.MILLISECONDS))
                    continue
                }
                // Only the part before the first slash picks the stream. For example, quality
                // "1/720p" gives qualityId "1", while the full string still goes to the player.
                val qualityId = if (quality.contains("/")) {
                    quality.substringBefore("/")
                } else {
                    quality
                }
                val stream = StreamUtils.getStream(channel, qualityId, deviceId)
                // The URL is the prefix joined with the path that StreamUtils builds from the
                // channel, qualityId and deviceId.
                val streamUrl = urlPrefix + stream
                player.startPlayer(cmd, monitor!!, streamUrl, quality, isMuted)
                break
            }
            // The job cancels itself after the player has started, but the field still refers to
            // it until stopStream clears it.
            secondStreamJob?.cancel()
        }
    }

    /**
     * 播放第一段视频流
     */
    fun startStream(cmd: Cmd, player: Player, monitor: TencentMonitor?, quality: String, channel: Int, isMuted: Boolean = true) {
        // Stopping first means a new call replaces a running first stream and also cancels any
        // second stream.
        stopStream()
        // The player is kept so that stopStream can stop it later.
        this.player = player
        streamJob = MainScope().launch(Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }) {
            while (isActive) {
                ensureActive()
                if (connectCode != 0 || urlPrefix.isEmpty() || (monitor?.isAttachedToWindow == true && monitor.surface?.isValid != true)) {
                    delay(50.toDuration(DurationUnit.MILLISECONDS))
                    continue
                }
                val qualityId = if (quality.contains("/")) {
                    quality.substringBefore("/")
                } else {
                    quality
                }
                val stream = StreamUtils.getStream(channel, qualityId, deviceId)
                val streamUrl = urlPrefix + stream
                //播放视频流
                player.startPlayer(cmd, monitor!!, streamUrl, quality, isMuted)
                break
            }
            streamJob?.cancel()
        }
    }

    /**
     * Cancels any waiting loops, stops the player stored by startStream and clears every
     * reference, so a second call does nothing more.
     */
    fun stopStream() {
        streamJob?.cancel()
        secondStreamJob?.cancel()
        player?.stopPlayer()
        streamJob = null
        secondStreamJob = null
        player = null
    }
}
