/*
 * Runs one live camera stream for a floating window. init stores the camera, the video monitor and
 * three callbacks, and must run before start, which reads them. start hooks the monitor's render
 * events, opens a new CameraClient session, starts video and optional audio on channel 0, and
 * attaches the monitor. Every callback is relayed through FloatWindowReceiver.scope on the main
 * dispatcher. close undoes start by detaching the monitor, then stopping and disconnecting the
 * client.
 */
package com.bridarex.decoding.floatWindow

import android.content.Context
import app.camera.stream.CameraClient
import app.camera.stream.IoCtrlCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.DalleNex.IOTC.MyCamera
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.decoding.R
import com.bridarex.simtutk.widget.SVideoMonitor
import com.tutk.IOTC.IOTCAPIs

class SimTuTkHelper {
    private var camera: MyCamera? = null
    private var sVideoMonitor: SVideoMonitor? = null
    private var sCamera: CameraClient? = null
    var onReady: (() -> Unit)? = null
    var onConnect: (() -> Unit)? = null
    private var onPlay: (() -> Unit)? = null
    var context: Context? = null


    /**
     * One listener instance is kept so that close can remove the same object that start added.
     */
    private val simpleIRegisterIOTCListener = object : IoCtrlCallback() {


        override fun receiveSessionInfo(camera: CameraClient, resultCode: Int) {
            // result code 2 means the session is connected
            if (resultCode == 2) {
                FloatWindowReceiver.scope.launch(Dispatchers.Main) {
                    onConnect?.invoke()
                }
            }
        }

        override fun receiveFrameInfo(
            camera: CameraClient,
            avChannel: Int,
            avFrameCount: Int,
            onLine: Boolean,
            hasVideo: Boolean,
            hasAudio: Boolean,
            playIndex: Int,
            data: ByteArray
        ) {
            // This runs for every frame notification, not just the first, so onPlay must tolerate
            // being called repeatedly.
            FloatWindowReceiver.scope.launch(Dispatchers.Main) { onPlay?.invoke() }
        }

        override fun receiveIOCtrlData(camera: CameraClient, avChannel: Int, avIOCtrlMsgType: Int, data: ByteArray) {
        }
    }


    /**
     * The listener is removed before the streams stop, so teardown does not fire onConnect or
     * onPlay.
     */
    fun close() {
        sVideoMonitor?.apply {
            detachCamera()
        }
        sCamera?.apply {
            removeListener(simpleIRegisterIOTCListener)
            stopShow()
            stopSoundToPhone(0)
            stopAll()
            disconnect()
        }
    }

    /**
     * Only stores references. If camera is null, start skips connect but still starts the channel
     * and the show.
     */
    fun init(
        camera: MyCamera?,
        sVideoMonitor: SVideoMonitor?,
        onConnect: () -> Unit,
        onReady: () -> Unit,
        onPlay: () -> Unit
    ) {
        this.camera = camera
        this.sVideoMonitor = sVideoMonitor
        this.onConnect = onConnect
        this.onReady = onReady
        this.onPlay = onPlay
    }


    fun start(mute: Boolean) {
        sVideoMonitor?.apply {
            setOnSurfaceRenderListener(object : SVideoMonitor.SurfaceRenderListener {


                override fun error() {
                    FloatWindowReceiver.scope.launch(Dispatchers.Main) {
                        ToastUtil.showCenter(context, context!!.getString(R.string.decoder_init_failed))
                    }
                }

                override fun start() {
                    FloatWindowReceiver.scope.launch(Dispatchers.Main) {
                        onReady?.invoke()
                    }
                }
            })
        }
        sCamera = CameraClient()
        // This is set before connect so that it applies to this session.
        IOTCAPIs.IOTC_Setup_Session_Alive_Timeout(30);
        sCamera?.addListener(simpleIRegisterIOTCListener)
        camera?.apply {
            sCamera?.connect(tutkId, getmAcc(), password)
        }
        // Channel 0 is used throughout: the show, the sound and attachCamera all use index 0.
        sCamera?.startChannel(0)
        sCamera?.startShow(0, false, false, false)
        if (! mute) {
            sCamera?.startSoundToPhone(0, true)
        }
        sVideoMonitor?.apply {
            attachCamera(sCamera, 0)
        }
    }
}
