/*
 * Plays a stream URL through an IjkMediaPlayer onto a TencentMonitor's surface, with the probe
 * size and nominal resolution chosen from a quality string. startPlayer stores the Cmd and monitor
 * and hooks a pre-draw listener that mutes audio while the view is hidden. It then builds and
 * configures the player on an IO coroutine while holding a lock on this Player. SEI info goes to
 * every registered callback and marks the Cmd, decoded PCM goes to audioRecordUtil when speakAble
 * is true, and player errors or unsupported URLs report status 1005 through onStatus. stopPlayer
 * cancels the pending job, then under the same lock releases the player and clears the monitor,
 * recorder, status hook and Cmd.
 */
package com.bridarex.tencent_iot.stream

import android.util.Size
import android.view.ViewTreeObserver
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.iot.video.link.util.audio.AudioRecordUtil
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class Player {
    companion object {
        val SIZE_4K = Size(3840, 2160)
        val SIZE_3K = Size(2880, 1620)
        val SIZE_2K = Size(2560, 1440)

        val SIZE_1080 = Size(1920, 1080)
        val SIZE_360 = Size(640, 360)

        // ijkplayer option categories
        private const val FORMAT = 1
        private const val CODEC = 2
        private const val PLAYER = 4
    }

    private var cmd: Cmd? = null

    private var monitor: TencentMonitor? = null
    private var ijkMediaPlayer: IjkMediaPlayer? = null

    var onStatus: ((Int) -> Unit)? = null

    var audioRecordUtil: AudioRecordUtil? = null

    private var playerJod: Job? = null

    var voicePermission = 0
    var speakAble: Boolean = false
    var size = SIZE_1080

    /**
     * The setter applies the level to the current player right away, even while the monitor is
     * hidden. The pre-draw listener only reapplies it when visibility changes.
     */
    var volume = 0.00f
        set(value) {
            field = value
            ijkMediaPlayer?.setVolume(value, value)
        }

    /**
     * The visibility last seen by the pre-draw listener, so volume is set only on a change and not
     * on every frame.
     */
    private var isSurfaceVisible = false
    private val callbackList = CopyOnWriteArrayList<TencentIOT.OnCommandCallback>()

    private val onInitListener = object : IMediaPlayer.OnInfoListener {

        override fun onInfoSEI(iMediaPlayer: IMediaPlayer, what: Int, extra: Int, content: String?): Boolean {
            cmd?.setOnSeiReceived(true)
            for (callback in callbackList) {
                callback.onInfoSEI(content)
            }
            return true
        }

        override fun onInfoAudioPcmData(iMediaPlayer: IMediaPlayer, bs: ByteArray, samplerate: Int) {
            if (audioRecordUtil != null && samplerate > 0 && speakAble) {
                audioRecordUtil!!.setPlayerPcmData(bs)
            }
        }

        override fun onInfo(iMediaPlayer: IMediaPlayer, what: Int, extra: Int): Boolean {
            return true
        }
    }

    private val onErrorListener = IMediaPlayer.OnErrorListener { iMediaPlayer, what, extra ->
        onStatus?.invoke(1005)
        true
    }

    // Mutes the player while the monitor view is not shown
    private val onPreDrawListener = ViewTreeObserver.OnPreDrawListener {
        // A null monitor always takes this branch and mutes, because isSurfaceVisible becomes
        // false. For example, a visible view that turns hidden gives isShown false against true,
        // so volume 0 is applied.
        if (monitor == null || isSurfaceVisible != monitor!!.isShown) {
            isSurfaceVisible = monitor?.isShown ?: false

            val value = if (isSurfaceVisible) volume else 0.0f
            ijkMediaPlayer?.setVolume(value, value)
        }
        true
    }

    fun registerCallback(onCommandCallback: TencentIOT.OnCommandCallback) {
        // Duplicates are ignored. The copy-on-write list lets onInfoSEI iterate while callbacks
        // are added or removed.
        if (callbackList.contains(onCommandCallback)) return
        callbackList.add(onCommandCallback)
    }

    private fun settingPlayer(probeSize: Long) {
        ijkMediaPlayer?.apply {
            setOption(FORMAT, "analyzemaxduration", 100L)
            setOption(FORMAT, "probesize", probeSize)
            setOption(PLAYER, "packet-buffering", 0L)
            setOption(PLAYER, "start-on-prepared", 1L)

            setOption(CODEC, "threads", 2L)
            setOption(PLAYER, "sync-av-start", 0L)

            //硬解码
            setOption(PLAYER, "mediacodec", 1L)
            setOption(PLAYER, "mediacodec-auto-rotate", 1L)
            setOption(PLAYER, "mediacodec-handle-resolution-change", 1L)

            // This option is 1 whenever voicePermission is non-zero and 0 only when it is exactly
            // 0.
            setOption(PLAYER, "an", if (voicePermission != 0) 1L else 0L)
            setFrameSpeed(1.05F)
            setMaxPacketNum(5)
        }
    }

    fun startPlayer(cmd: Cmd, monitor: TencentMonitor, url: String, quality: String, mask: Boolean) {
        this.cmd = cmd

        this.monitor = monitor
        monitor.viewTreeObserver?.addOnPreDrawListener(onPreDrawListener)

        // Unknown quality strings fall to the smallest case, a 10 KiB probe and SIZE_360. For
        // example, "high" gives a 51200-byte probe and 1920x1080.
        val pair = when (quality) {
            "super/2k" -> Pair(100 * 1024L, SIZE_2K)
            "super/3k" -> Pair(100 * 1024L, SIZE_3K)
            "super/4k" -> Pair(100 * 1024L, SIZE_4K)
            "high" -> Pair(50 * 1024L, SIZE_1080)
            else -> Pair(10 * 1024L, SIZE_360)
        }

        val probeSize = pair.first
        this.size = pair.second

        // A cancelled job that has not yet entered the lock sees isActive false there and creates
        // nothing.
        playerJod?.cancel()
        playerJod = GlobalScope.launch(Dispatchers.IO) {
            // This lock is shared with stopPlayer, so creating a player and releasing one never
            // interleave.
            synchronized(this@Player) {
                if (!isActive) return@launch
                ijkMediaPlayer = IjkMediaPlayer()
                ijkMediaPlayer?.apply {
                    reset()
                    setOnInfoListener(onInitListener)
                    setOnPreparedListener { }
                    setOnErrorListener(onErrorListener)
                    setOnCompletionListener { }
                }

                settingPlayer(probeSize)

                // Only URLs containing "app.xnet" get a data source. Any other URL reports 1005,
                // and the newly built player stays assigned.
                if (url.contains("app.xnet")) {
                    ijkMediaPlayer?.apply {
                        setDataSource(url)
                        setSurface(monitor.surface)
                        prepareAsync()
                        start()
                    }
                    // Assigning through the setter pushes the level into the new player.
                    volume = if (mask) 0.00f else 1.00f
                } else {
                    onStatus?.invoke(1005)
                }
            }
        }
    }

    fun startRecord(path: String): Int {
        // Returns -1 when no player exists, otherwise whatever the player's startRecord returns.
        return ijkMediaPlayer?.startRecord(path) ?: -1
    }

    fun stopPlayer() {
        // Cancelling before taking the lock makes a job still waiting on it return at its isActive
        // check, instead of building a player after the stop.
        playerJod?.cancel()
        synchronized(this) {
            try {
                // Exceptions from stop or release are swallowed, so the cleanup below always runs.
                ijkMediaPlayer?.stop()
                ijkMediaPlayer?.release()
            } catch (e: Exception) {
                // stop failures are ignored
            }

            monitor?.viewTreeObserver?.removeOnPreDrawListener(onPreDrawListener)
            monitor = null

            ijkMediaPlayer = null
            audioRecordUtil = null
            // callbackList is not cleared here, so registered callbacks stay in place for the next
            // startPlayer.
            onStatus = null
            cmd = null
        }
    }

    fun stopRecord(): Int {
        return ijkMediaPlayer?.stopRecord() ?: -1
    }

    fun unregisterCallback(onCommandCallback: TencentIOT.OnCommandCallback) {
        callbackList.remove(onCommandCallback)
    }
}
