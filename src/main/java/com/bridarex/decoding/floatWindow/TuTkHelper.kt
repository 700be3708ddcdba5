/*
 * Wraps one camera and one video monitor to open a session, start video and optional audio on
 * channel 0, and show the picture. Call init first to store the camera, monitor and three
 * callbacks, then call start to register the listener and reconnect. Close undoes the setup in
 * reverse. After start, the listener drives the rest: a session result of 2 starts channel 0, a
 * channel result of 2 starts video, sound and the monitor, and frame reports with positive rates
 * fire onPlay. Every callback is posted to the main dispatcher through FloatWindowReceiver.scope.
 */
package com.bridarex.decoding.floatWindow

import com.DalleNex.IOTC.MyCamera
import com.tutk.IOTC.Camera
import com.tutk.IOTC.IOTCAPIs
import com.tutk.IOTC.VideoMonitor
import com.tutk.IOTC.camera.InterfaceCtrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tutk.TouchListener

class TuTkHelper {

    /**
     * Stays null until init; each use goes through a safe call, so calls made before init do
     * nothing.
     */
    private var camera: MyCamera? = null
    private var videoMonitor: VideoMonitor? = null
    /**
     * Set by start but read only in receiveChannelInfo, so it takes effect when the channel opens,
     * not when start is called.
     */
    private var isVolumeMute = false
    private var onPlay: (() -> Unit)? = null
    private var onConnect: (() -> Unit)? = null
    private var onReady: (() -> Unit)? = null

    /**
     * Detaches the monitor, then unregisters the listener, clears queued commands, stops video,
     * channel 0 and sound, and finally disconnects.
     */
    fun close() {
        videoMonitor?.TK_deattachCamera()
        camera?.let {
            it.TK_unregisterIOTCListener(mSimpleIRegisterIOTCListener);
            it.TK_removeAllCmd();
            it.TK_stopShow();
            it.TK_stop(0);
            it.TK_stopSoundToPhone(0);
            it.TK_disconnect();
        }
    }

    fun init(camera: MyCamera?, videoMonitor: VideoMonitor?, onConnect: () -> Unit, onReady: () -> Unit, onPlay: () -> Unit) {
        this.camera = camera
        this.videoMonitor = videoMonitor
        this.onConnect = onConnect
        this.onReady = onReady
        this.onPlay = onPlay
    }

    fun start(isVolumeMute: Boolean) {
        this.isVolumeMute = isVolumeMute
        //  注册SDK监听器实例
        IOTCAPIs.IOTC_Setup_Session_Alive_Timeout(30);
        // Clears commands and disconnects before connecting, so calling start again reconnects
        // from a fresh session using the camera's own id, account and password.
        camera?.let {
            it.TK_registerIOTCListener(mSimpleIRegisterIOTCListener)
            it.TK_removeAllCmd()
            it.TK_disconnect()
            it.TK_connect(it.tutkId, it.getmAcc(), it.password)
        }
    }

    /**
     * Held as one instance so the same object that start registers is the one close unregisters.
     */
    private val mSimpleIRegisterIOTCListener: InterfaceCtrl.SimpleIRegisterIOTCListener = object : InterfaceCtrl.SimpleIRegisterIOTCListener() {
        override fun receiveFrameData(
            camera: Camera,
            avChannel: Int,
            videoWidth: Int,
            videoHeight: Int,
            printLog: Boolean
        ) {
            if (printLog) {
                val message = "receiveFrameData  videoWidth:$videoWidth  videoHeight:$videoHeight"
            }
        }

        override fun receiveFrameDataForMediaCodec(
            camera: Camera,
            avChannel: Int,
            buf: ByteArray,
            length: Int,
            pFrmNo: Int,
            pFrmInfoBuf: ByteArray,
            printLog: Boolean,
            codecId: Int
        ) {
            if (printLog) {
                val message = "receiveFrameDataForMediaCodec  buf:${buf.size} length:$length pFrmNo:$pFrmNo pFrmInfoBuf:${pFrmInfoBuf.size} codecId:$codecId"
            }
        }


        override fun receiveSessionInfo(cam: Camera, resultCode: Int) {
            // Acts on the helper's camera field rather than the cam argument.
            if (resultCode == 2) {
                // camera 使用哪个监控通道
                camera?.TK_start(0)
                TouchListener.report(camera, "start")
            }
        }

        override fun receiveChannelInfo(cam: Camera, avChannel: Int, resultCode: Int) {
            // 连接成功，播放视频
            if (resultCode == 2) {
                // 摄像头在线
                FloatWindowReceiver.scope.launch(Dispatchers.Main) { onConnect?.invoke() }
                // 上报数据
                TouchListener.report(camera, "start")
                // 视频通道（普通）
                camera?.TK_startShow(0, false, false, false)
                // 音频通道（非静音）
                if (!isVolumeMute)
                    camera?.TK_startSoundToPhone(0, true)

                // 播放器使用的监控通道
                videoMonitor?.TK_deattachCamera()
                videoMonitor?.TK_attachCamera(camera, 0)
                videoMonitor?.TK_setMonitorListener(object : InterfaceCtrl.SimpleMonitorListener() {
                    override fun monitorIsReady(channel: Int, monitirReady: Boolean) {
                        // 播放器准备就绪
                        FloatWindowReceiver.scope.launch(Dispatchers.Main) { onReady?.invoke() }
                    }
                })
            }
        }



        override fun receiveFrameInfo(
            camera: Camera,
            avChannel: Int,
            bitRate: Long,
            frameRate: Int,
            onlineNm: Int,
            frameCount: Int,
            incompleteFrameCount: Int
        ) {
            // Posts to Main, and fires on every report where all three
            // values are positive, so onPlay can run repeatedly.
            if (bitRate > 0 && frameRate > 0 && onlineNm > 0) {
                // 视频有画面
                FloatWindowReceiver.scope.launch(Dispatchers.Main) { onPlay?.invoke() }
            }
        }


        // IO control messages are received but ignored.
        override fun receiveIOCtrlData(
            camera: Camera,
            avChannel: Int,
            avIOCtrlMsgType: Int,
            data: ByteArray
        ) {
        }
    }


}
