/*
 * Records mono 16 kHz Opus audio into a timestamp-named .ogg file under AUDIO_DIR and reports the
 * outcome through two callbacks. start builds and configures a MediaRecorder, then sets
 * isRecording. stop ends the recording, hands the file path to onRecordComplete and then calls
 * release, which resets the recorder and drops it. The isRecording flag turns a repeated start, or
 * a stop with nothing recording, into a no-op. Failures are reported to onError as a message
 * string rather than thrown.
 */
package com.bridarex.smart_frame.utils

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import com.blankj.utilcode.util.FileUtils
import config.PathConfig
import java.io.File
import java.io.IOException

class AudioRecorder(
    private val context: Context,
    private val onRecordComplete: (String) -> Unit,
    private val onError: (String) -> Unit
) {
    companion object {
        val AUDIO_DIR = "${PathConfig.rootPath}/FenriTec/Audio"

        fun getAudioDir(): String {
            return AUDIO_DIR
        }
    }

    private var recorder: MediaRecorder? = null
    private var isRecording = false
    /**
     * Set in start and read in stop to report or delete the file; release does not clear it.
     */
    private var outputPath: String = ""

    /**
     * 释放录音资源
     */
    fun release() {
        // reset before release returns the recorder to idle first; the safe calls let release run
        // harmlessly when no recorder exists, such as after a failed start.
        recorder?.reset()
        recorder?.release()
        recorder = null
        isRecording = false
    }

    /**
     * 开始录音
     */
    fun start() {
        // 防止重复开启录音
        if (isRecording) return
        // 创建录音文件（确保目录存在）
        val audioDir = AUDIO_DIR
        FileUtils.createOrExistsDir(audioDir)

        // 生成唯一文件名（时间戳+.ogg后缀）
        val outputFile = File(audioDir, "${System.currentTimeMillis()}.ogg")
        // The name is the current epoch millisecond count plus .ogg, so each start normally writes
        // a new file.
        outputPath = outputFile.absolutePath

        // Android 12 (API 31) 及以上：使用带Context的构造方法
        val mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            // Android 12以下：使用无参构造方法
            MediaRecorder()
        }
        // Stored before configuration so the catch block's release can free it if any setter,
        // prepare or start throws.
        recorder = mediaRecorder
        mediaRecorder.apply {
            try {
                setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
                setOutputFormat(MediaRecorder.OutputFormat.OGG)
                setAudioEncoder(MediaRecorder.AudioEncoder.OPUS)
                setAudioSamplingRate(16000) // 16000Hz采样率
                setAudioChannels(1) // 单声道
                setOutputFile(outputPath)

                setOnInfoListener { _, what, _ ->
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        // Routes the max-duration event through the normal stop path, so the file
                        // is reported and the recorder released.
                        this@AudioRecorder.stop()// 触发录音停止
                    }
                }
                setOnErrorListener { _, _, _ ->
                    onError("录制出现异常，请退出重试")
                }

                // 准备并开始录音
                prepare()
                // Inside apply this is MediaRecorder.start, not AudioRecorder.start; isRecording
                // is set only after it returns.
                start()
                isRecording = true

            } catch (e: Exception) {
                onError("录音开启异常，请退出重试")
                this@AudioRecorder.release()
            }
        }
    }

    /**
     * 结束录音
     */
    fun stop() {
        if (!isRecording) return

        try {
            recorder?.apply {
                stop()// 停止录音
            }
            // Runs only after MediaRecorder.stop returned, so the path names a finished file.
            onRecordComplete.invoke(outputPath)

        } catch (e: RuntimeException) {
            // MediaRecorder.stop throws RuntimeException when no valid audio was captured, for
            // example when stop follows start almost at once.
            File(outputPath).delete()// 删除可能的残缺文件
            onError("录音结束异常，请退出重试")
        } finally {
            // Runs after both outcomes, so a later stop returns at the guard instead of touching a
            // released recorder.
            release()
        }
    }

}
