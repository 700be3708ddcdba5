/*
 * Plays a Tencent IoT camera stream in a floating window. init stores the context, camera, monitor
 * view and three callbacks. start then creates a new TencentIOT and listens to the monitor's
 * surface events: a surface start triggers connectTencent, a render fires onPlay, and a destroy
 * calls close. connectTencent fetches P2P info and starts the service. Status 1004 leads to
 * streamTencent, and any other status closes and retries. init must run before start, or the
 * monitor is null and no listener is set.
 */
package com.bridarex.decoding.floatWindow

import android.content.Context
import android.view.Surface
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.decoding.R
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TencentHelper {

    private var tencentMonitor: TencentMonitor? = null

    private var tencentIOT: TencentIOT? = null

    private var iotCamera: IOTCamera? = null

    var context: Context? = null

    private var isVolumeMute: Boolean = false

    private var onConnect: (() -> Unit)? = null
    private var onReady: (() -> Unit)? = null
    var onPlay: (() -> Unit)? = null


    fun connectTencent() {
        onConnect?.invoke()
        // onConnect fires before these null checks, so it runs even when the camera or its fields
        // are missing.
        val deviceName = iotCamera?.deviceName ?: return
        val productId = iotCamera?.productId ?: return
        val deviceId = iotCamera?.deviceId ?: return
        // 获取 xp2pInfo 信息
        DeviceApiSigner.fetchP2pInfo(deviceName, productId) { xp2pInfo ->
            if (xp2pInfo.isEmpty()) {
                showErrorTips()
                return@fetchP2pInfo
            }

            // If start was never called, tencentIOT is null, this call is skipped, and the status
            // callback never runs.
            tencentIOT?.startService(
                context ?: Utils.getApp(),
                deviceId,
                productId,
                deviceName,
                xp2pInfo
            ) { code ->
                iotCamera?.babyState = code

                // The exception handler covers the block below. On failure it shows a toast, waits
                // 2 s, opens the main activity, then stops the service.
                FloatWindowReceiver.scope.launch(
                    Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
                        ToastUtil.showCenter(context,context?.resources?.getString(R.string.tencent_device_p2p_info_failed))
                        FloatWindowReceiver.scope.launch(Dispatchers.Main) {
                            delay(2000)
                            ARouter.getInstance().build("/app/MainActivity")
                                .navigation()

                            close()
                        }
                    }) {
                    // Only code 1004 leads to streaming, and every other code takes the retry
                    // path.
                    if (code == 1004) {
                        streamTencent()
                        return@launch
                    }

                    // 连接失败：断开后重连
                    delay(2000)
                    // The retry waits 2 s, stops the service, waits 2 s more and reconnects. This
                    // loops until 1004 arrives, and each pass invokes onConnect again.
                    close()

                    delay(2000)
                    connectTencent()
                }
            }
        }
    }

    private fun showErrorTips() {
        ToastUtil.showCenter(context ?: Utils.getApp(), "获取数据失败，请退出重试")

    }

    fun streamTencent() {
        tencentMonitor?.run {
            // The stream starts only if both the monitor and tencentIOT are set, but onReady below
            // still fires either way.
            tencentIOT?.startStream(this, "high", 0, isVolumeMute)
        }

        FloatWindowReceiver.scope.launch(Dispatchers.Main) {
            // onReady fires a fixed 2 s after this call, not on a signal from the stream.
            delay(2000)
            onReady?.invoke()
        }
    }

    fun close() {
        if (tencentIOT == null) return
        iotCamera?.run {
            // The service is stopped by a key built as productId/deviceName, for example
            // "p1/camA".
            tencentIOT?.stopService("$productId/$deviceName")
        }
    }

    fun init(
        context: Context?,
        iotCamera: IOTCamera?,
        tencentMonitor: TencentMonitor?,
        onConnect: () -> Unit,
        onReady: () -> Unit,
        onPlay: () -> Unit
    ) {
        this.context = context
        this.iotCamera = iotCamera
        this.tencentMonitor = tencentMonitor

        this.onConnect = onConnect
        this.onReady = onReady
        this.onPlay = onPlay
    }

    fun start(isVolumeMute: Boolean) {
        this.isVolumeMute = isVolumeMute
        // Each call replaces tencentIOT, so close can no longer reach a service started on the
        // earlier instance.
        tencentIOT = TencentIOT()

        tencentMonitor?.run {
            // 设置surface监听
            setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
                override fun start(surface: Surface) {
                    FloatWindowReceiver.scope.launch(Dispatchers.Main) {
                        connectTencent()
                    }
                }

                override fun render() {
                    FloatWindowReceiver.scope.launch(Dispatchers.Main) {
                        onPlay?.invoke()

                    }
                }

                override fun destroy() {
                    FloatWindowReceiver.scope.launch(Dispatchers.Main) {
                        // destroy stops the service but keeps tencentIOT, so a later surface start
                        // can connect again.
                        close()
                    }
                }
            })
        }
    }

}
