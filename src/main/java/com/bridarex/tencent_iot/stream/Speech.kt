/*
 * Opens and closes a voice talk channel to a device over XP2P. startSpeech runs only when the last
 * status passed in by setConnectStatus is 1004. It posts a speech command on an IO coroutine with
 * retries, and on a reply of exactly one DeviceStatus with status 0 it calls runService on the
 * main thread. runService starts the XP2P send service and an audio recorder shared with the
 * Player, and stopSpeech tears all of this down.
 */
package com.bridarex.tencent_iot.stream

import android.content.Context
import android.media.AudioFormat
import com.alibaba.fastjson.JSON
import com.tencent.iot.video.link.entity.DeviceStatus
import com.tencent.iot.video.link.util.audio.AudioRecordUtil
import com.tencent.xnet.XP2P
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Speech {
    companion object {
        private const val SAMPLE_RATE = 16000
        /**
         * With all replies empty, the loop makes 4 calls and waits 100 ms after each, about 400 ms
         * of delay in total.
         */
        private const val RETRY_TIMES = 4
    }

    private var audioRecordUtil: AudioRecordUtil? = null
    private var speechJob: Job? = null
    private var connectStatus = 0
    private var player: Player? = null

    internal fun postSpeechCmd(id: String, bs: ByteArray): String? {
        // This is a blocking call, so it runs on Dispatchers.IO inside startSpeech; the timeout
        // value is passed through as given.
        return XP2P.postCommandRequestSync(id, bs, bs.size, 2000000L)
    }

    internal fun runService(context: Context, id: String, channel: Int) {
        XP2P.runSendService(id, "channel=${channel}", true)
        // The recorder captures 16000 Hz mono 16-bit PCM and is started before the player may
        // speak.
        val util = AudioRecordUtil(context, id, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT).apply { start() }
        player?.audioRecordUtil = util
        audioRecordUtil = util
        player?.speakAble = true
    }

    fun setConnectStatus(connectStatus: Int) {
        this.connectStatus = connectStatus
    }

    fun startSpeech(player: Player, context: Context, id: String, channel: Int) {
        this.player = player
        // The player is stored even on early return, so stopSpeech can still reset speakAble.
        if (connectStatus != 1004) return
        speechJob =
            MainScope().launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
                val bs = StreamUtils.getSpeech(channel).toByteArray()
                var repStatus: String? = ""
                // Retry the speech command, waiting 100 ms after each empty reply
                for (index in 0 until RETRY_TIMES) {
                    ensureActive()
                    repStatus = postSpeechCmd(id, bs)
                    if (repStatus.isNullOrEmpty()) delay(100) else break
                }
                // If parsing yields null, the ?.run guard skips everything.
                withContext(Dispatchers.Main) {
                    ((JSON.parseArray(repStatus, DeviceStatus::class.java))?.run {
                        // For example, a single entry with status 0 starts the service, while two
                        // entries or a status of 1 do nothing.
                        if (size == 1 && this[0].status == 0) {
                            runService(context, id, channel)
                        }
                    })
                }
            }
    }

    fun stopSpeech(id: String) {
        // This does nothing unless the last status is 1004 or speech is still running.
        if (connectStatus != 1004 && speechJob == null && audioRecordUtil == null) return
        // Cancelling first stops a pending reply from reaching runService if the withContext
        // switch has not happened yet.
        speechJob?.cancel()
        player?.speakAble = false
        audioRecordUtil?.stop()
        // stopSendService is called even when runService never ran.
        XP2P.stopSendService(id, null)
        this.audioRecordUtil = null
        this.speechJob = null
        this.player = null
    }
}
