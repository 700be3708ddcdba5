/*
 * Declares the contract for a device connection: starting and stopping the service, two video
 * streams, sound, speech, file transfer, recording, playback, snapshots and commands. Subclasses
 * do the work. Service start and file transfer report back through callbacks with integer codes.
 */
package com.bridarex.tencent_iot.stream

import android.content.Context
import android.media.MediaScannerConnection
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.view.TencentMonitor

abstract class Xp2pImpl {

    /**
     * 启动服务
     */
    abstract fun startService(context: Context, appKey: String, appSecret: String, productId: String, deviceId: String, callback: (Int) -> Unit)

    /**
     * 停止服务
     */
    abstract fun stopService(deviceId: String)

    /**
     * 播放第一段视频流程
     */
    abstract fun startStream(monitor: TencentMonitor?, quality: String, channel: Int, isMuted: Boolean)

    /**
     * 播放第二段视频流
     */
    abstract fun startSecondStream(monitor: TencentMonitor?, quality: String, channel: Int, isMuted: Boolean)

    /**
     * 停止第一段视频流
     */
    abstract fun stopStream()

    /**
     * 停止第二段视频流
     */
    abstract fun stopSecondStream()

    abstract fun setSound(isMute: Boolean)

    abstract fun registerCallback(callback: TencentIOT.OnCommandCallback)

    abstract fun unregisterCallback(callback: TencentIOT.OnCommandCallback)

    abstract fun stopSpeech(deviceId: String)

    abstract fun startSpeech(context: Context, deviceId: String, channel: Int)

    /**
     * Both deviceId and filePath may be null here. The callback receives a string and an integer
     * code.
     */
    abstract fun startFile(deviceId: String?, filePath: String?, callback: (String, Int) -> Unit)

    abstract fun stopFile(deviceId: String?)

    /**
     * Returns an integer result, as stopRecord does.
     */
    abstract fun startRecord(filePath: String): Int

    abstract fun stopRecord(): Int

    /**
     * Default values such as filePath = null are fixed here, because Kotlin does not let
     * overriding functions redeclare them.
     */
    abstract fun playFile(monitor: TencentMonitor?, channel: Int, position: Long, isLoop: Int, isMute: Boolean, filePath: String? = null)

    /**
     * Unlike the stream methods, this one needs a non-null monitor. The listener is the platform
     * media scanner's completion type.
     */
    abstract fun snapShot(monitor: TencentMonitor, filePath: String, scanCompleted: MediaScannerConnection.OnScanCompletedListener)

    /**
     * All three flags default to the values set here, and overrides inherit those defaults.
     */
    abstract fun sendCmdSync(id: String?, key: String?, cmdSource: String?, channel: Int, needCallback: Boolean = true, rePost: Boolean = true, silent: Boolean = false)

}
